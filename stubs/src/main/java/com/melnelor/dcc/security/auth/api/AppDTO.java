// Stand-in for the shield security API.
package com.melnelor.dcc.security.auth.api;

public class AppDTO implements App {

    private String guid;
    private String identity;
    private String name;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
