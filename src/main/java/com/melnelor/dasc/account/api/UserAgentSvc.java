/*
 * Service contract for agent-client relations: look them up by either side's login name, join them
 * with user records into DTOs, check whether a grant exists, and list or switch the caller's
 * run-as identities.
 */
package com.melnelor.dasc.account.api;

import com.melnelor.dcc.security.api.account.BaseUser;
import com.melnelor.dcc.security.api.account.User;
import com.melnelor.dcc.security.auth.api.CurrentAction;

import java.util.List;

public interface UserAgentSvc {

    List<UserAgent> findAgentsOfClientByLoginname(String loginName, boolean enabled);

    List<UserAgent> findClientsOfAgentByLoginname(String loginName, boolean enabled);

    List<UserAgentDTO> convertToVo(List<UserAgent> userAgents, List<User> users);

    boolean existsAgentByLoginname(String grantorLoginname, String agentLoginname);

    List<BaseUser> getIdentities(CurrentAction currentAction);

    void runas(CurrentAction currentAction, String switchToUserIdentity);
}
