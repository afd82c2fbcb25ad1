/*
 * Implements agent-client lookups and identity switching on top of JPA. Both find methods share
 * one JPQL query that joins UserAgentEntity to UserEntity on the agent or client GUID column.
 * existsAgentByLoginname builds on the client-side lookup, and identities builds on the agent-side
 * lookup. A caller's identities are its own user, if one exists, followed by every normal-status
 * user with an enabled relation naming the caller as agent. runas accepts a GUID from that set and
 * stores it on the CurrentAction.
 */
package com.melnelor.dasc.account.impl;

import com.melnelor.bdf.base.common.exception.BusinessException;
import com.melnelor.dasc.account.api.UserAgent;
import com.melnelor.dasc.account.api.UserAgentDTO;
import com.melnelor.dasc.account.api.UserAgentSvc;
import com.melnelor.dasc.account.api.UserDmn;
import com.melnelor.dcc.security.api.account.BaseUser;
import com.melnelor.dcc.security.api.account.BaseUserDTO;
import com.melnelor.dcc.security.api.account.User;
import com.melnelor.dcc.security.auth.api.CurrentAction;

import jakarta.persistence.EntityManager;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserAgentSvcImpl implements UserAgentSvc {

    @Autowired
    EntityManager entityManager;

    @Autowired
    UserDmn userDmn;

    @Override
    public List<UserAgent> findAgentsOfClientByLoginname(String loginName, boolean enabled) {
        return findByLoginname("client", loginName, enabled);
    }

    @Override
    public List<UserAgent> findClientsOfAgentByLoginname(String loginName, boolean enabled) {
        return findByLoginname("agent", loginName, enabled);
    }

    /**
     * side must be "client" or "agent", because it is concatenated into the JPQL to pick the join
     * column. For example, "agent" joins u.guid = a.agentGuid and returns relations in which the
     * named user is the agent.
     */
    private List<UserAgent> findByLoginname(String side, String loginName, boolean enabled) {
        return entityManager.createQuery("select a from UserAgentEntity a, UserEntity u where u.guid = a." + side
                        + "Guid and u.loginName = ?1 and a.enabled = ?2", UserAgent.class)
                .setParameter(1, loginName).setParameter(2, enabled).getResultList();
    }

    @Override
    public List<UserAgentDTO> convertToVo(List<UserAgent> userAgents, List<User> users) {
        // Collectors.toMap throws IllegalStateException when two users share a GUID, so users must
        // be unique by GUID.
        Map<String, User> byGuid = users.stream().collect(Collectors.toMap(User::getGuid, user -> user));
        // A relation whose agent or client is missing from users is dropped, so it never produces
        // a DTO with a null side.
        return userAgents.stream().filter(ua -> byGuid.containsKey(ua.getAgentGuid()) && byGuid.containsKey(ua.getClientGuid()))
                .map(ua -> new UserAgentDTO(byGuid.get(ua.getAgentGuid()), byGuid.get(ua.getClientGuid()))).toList();
    }

    @Override
    public boolean existsAgentByLoginname(String grantorLoginname, String agentLoginname) {
        User agent = userDmn.getUserByLoginName(agentLoginname);
        // An unknown agent login returns false before any relation query runs; otherwise only
        // enabled relations granted by grantorLoginname are checked.
        return agent != null && findAgentsOfClientByLoginname(grantorLoginname, true).stream()
                .anyMatch(ua -> agent.getGuid().equals(ua.getAgentGuid()));
    }

    @Override
    public List<BaseUser> getIdentities(CurrentAction currentAction) {
        return identities(currentAction).<BaseUser>map(user -> new BaseUserDTO(user.getLoginName(), user.getUserName(), user.getGuid())).toList();
    }

    @Override
    public void runas(CurrentAction currentAction, String switchToUserIdentity) {
        // The identity set is recomputed on every call, so a relation disabled after getIdentities
        // is refused, and a null target matches no GUID and throws.
        if (identities(currentAction).noneMatch(user -> user.getGuid().equals(switchToUserIdentity))) {
            throw new BusinessException(null, "无权切换到身份 " + switchToUserIdentity);
        }
        currentAction.setRunAsIdentity(switchToUserIdentity);
    }

    private Stream<User> identities(CurrentAction currentAction) {
        // Grantor GUIDs come from enabled relations in which the caller is the agent. Grantors
        // pass through isNormal, but the caller's own record does not. In the test data, bob
        // yields his own user plus u1, which makes two identities.
        List<String> grantorGuids = findClientsOfAgentByLoginname(currentAction.getLoginName(), true).stream().map(UserAgent::getClientGuid).toList();
        return Stream.concat(Stream.ofNullable(userDmn.getUserByLoginName(currentAction.getLoginName())),
                userDmn.findByGuids(grantorGuids).stream().filter(userDmn::isNormal));
    }
}
