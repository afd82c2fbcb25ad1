// Stand-in for the shield security API.
package com.melnelor.dcc.security.auth.api;

import java.io.Serializable;

public interface App extends Serializable {

    String getGuid();
}
