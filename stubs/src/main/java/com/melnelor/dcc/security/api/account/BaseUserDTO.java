// Stand-in for the shield security API.
package com.melnelor.dcc.security.api.account;

public class BaseUserDTO implements BaseUser {

    private final String loginName;
    private final String userName;
    private final String guid;

    public BaseUserDTO(String loginName, String userName, String guid) {
        this.loginName = loginName;
        this.userName = userName;
        this.guid = guid;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getUserName() {
        return userName;
    }

    public String getGuid() {
        return guid;
    }
}
