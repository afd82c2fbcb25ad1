// Stand-in for the shield security API.
package com.melnelor.dcc.security.auth.api;

import java.io.Serializable;

public class CurrentAction implements Serializable {

    private String loginName;
    private String runAsIdentity;

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getRunAsIdentity() {
        return runAsIdentity;
    }

    public void setRunAsIdentity(String runAsIdentity) {
        this.runAsIdentity = runAsIdentity;
    }
}
