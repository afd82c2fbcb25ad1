/*
 * Pairs two resolved users, an agent and a client, and exposes each one's GUID, login name and
 * user name through flat getters. Both users must be non-null, because every getter reads straight
 * through to them. UserAgentSvcImpl.convertToVo builds it only after it has checked that both
 * GUIDs are present.
 */
package com.melnelor.dasc.account.api;

import com.melnelor.dcc.security.api.account.User;

public class UserAgentDTO {

    private final User agent;
    private final User client;

    public UserAgentDTO(User agent, User client) {
        this.agent = agent;
        this.client = client;
    }

    public String getAgentGuid() {
        return agent.getGuid();
    }

    public String getAgentLoginName() {
        return agent.getLoginName();
    }

    public String getAgentName() {
        return agent.getUserName();
    }

    public String getClientGuid() {
        return client.getGuid();
    }

    public String getClientLoginName() {
        return client.getLoginName();
    }

    public String getClientName() {
        return client.getUserName();
    }
}
