// Stand-in for the shield security API.
package com.melnelor.dcc.security.auth.api;

public class BasePermissionDTO implements BasePermission {

    private final String resourceGuid;
    private final int operationMasks;

    public BasePermissionDTO(String resourceGuid, int operationMasks) {
        this.resourceGuid = resourceGuid;
        this.operationMasks = operationMasks;
    }

    public String getResourceGuid() {
        return resourceGuid;
    }

    public int getOperationMasks() {
        return operationMasks;
    }
}
