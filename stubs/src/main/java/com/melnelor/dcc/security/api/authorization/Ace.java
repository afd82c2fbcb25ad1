// Stand-in for the shield security API.
package com.melnelor.dcc.security.api.authorization;

public interface Ace {

    String getResourceGuid();

    int getOperationMasks();
}
