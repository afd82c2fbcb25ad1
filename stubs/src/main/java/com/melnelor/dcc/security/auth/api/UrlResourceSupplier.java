// Stand-in for the shield security API.
package com.melnelor.dcc.security.auth.api;

import java.util.Set;

public interface UrlResourceSupplier {

    App getApp(String appIdentity);

    Set<UrlResource> getManagedResources(String appIdentity);

    Set<UrlResource> getPassedResources();
}
