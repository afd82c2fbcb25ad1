// Stand-in for the shield security API.
package com.melnelor.dcc.security.auth.api;

import java.util.Set;

public interface PermissionSupplier {

    Set<BasePermission> getPermissions(String loginName);
}
