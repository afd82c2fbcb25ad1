// Stand-in for the shield security API.
package com.melnelor.dcc.security.auth.api;

public class UrlResourceDTO implements UrlResource {

    private final String url;
    private final String name;
    private final String guid;
    private final Boolean needLog;

    public UrlResourceDTO(String url, String name, String guid, Boolean needLog) {
        this.url = url;
        this.name = name;
        this.guid = guid;
        this.needLog = needLog;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getGuid() {
        return guid;
    }

    public Boolean getNeedLog() {
        return needLog;
    }
}
