// Stand-in for the shield security API.
package com.melnelor.dcc.security.auth.api;

import com.melnelor.dcc.security.api.account.BaseUser;

import java.util.Set;

public interface AuthUserSupplier {

    Set<BaseUser> getUsers();

    BaseUser getUserByIdentity(String identity);

    BaseUser getUserByLoginName(String loginName);

    BaseUser getUserByExternalIdentity(String externalSystemName, String externalUserIdentity);

    void addExtendedInfoByExternalIdentity(String externalSystemName, String externalUserIdentity, String strValue);

    boolean existsUserByIdentity(String identity);

    boolean existsUserByLoginName(String loginName);
}
