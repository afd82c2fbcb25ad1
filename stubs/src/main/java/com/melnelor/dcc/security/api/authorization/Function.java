// Stand-in for the shield security API.
package com.melnelor.dcc.security.api.authorization;

public interface Function {

    String getGuid();

    String getName();

    String getUrl();

    Boolean getNeedLog();
}
