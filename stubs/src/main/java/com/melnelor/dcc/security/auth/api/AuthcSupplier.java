// Stand-in for the shield security API.
package com.melnelor.dcc.security.auth.api;

public interface AuthcSupplier {

    boolean authenticate(String loginName, String loginpwd);
}
