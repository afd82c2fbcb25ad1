// Stand-in for the shield security API.
package com.melnelor.dcc.security.api.account;

import java.io.Serializable;

public interface BaseUser extends Serializable {
}
