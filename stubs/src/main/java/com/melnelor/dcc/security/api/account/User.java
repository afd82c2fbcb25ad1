// Stand-in for the shield security API.
package com.melnelor.dcc.security.api.account;

public interface User {

    String getGuid();

    String getLoginName();

    String getUserName();

    String getLoginPwd();

    int getStatus();
}
