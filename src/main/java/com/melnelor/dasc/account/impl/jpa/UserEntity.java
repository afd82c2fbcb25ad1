/*
 * JPA user record keyed by GUID and exposed as User through getters only. loginName is the key for
 * the login-name queries in UserDmn, AceSvc and UserAgentSvcImpl, and status feeds
 * UserDmn.isNormal.
 */
package com.melnelor.dasc.account.impl.jpa;

import com.melnelor.dcc.security.api.account.User;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;

@Entity
public class UserEntity implements User {

    @Id
    private String guid;
    private String loginName;
    private String userName;
    private String loginPwd;
    private int status;

    public String getGuid() {
        return guid;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getUserName() {
        return userName;
    }

    public String getLoginPwd() {
        return loginPwd;
    }

    public int getStatus() {
        return status;
    }
}
