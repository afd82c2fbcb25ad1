/*
 * JPA row linking an agent GUID to a client GUID under a numeric id. enabled has no getter and is
 * read through the JPQL filter in UserAgentSvcImpl.
 */
package com.melnelor.dasc.account.impl.jpa;

import com.melnelor.dasc.account.api.UserAgent;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;

@Entity
public class UserAgentEntity implements UserAgent {

    @Id
    private Long id;
    private String agentGuid;
    private String clientGuid;
    private boolean enabled;

    public String getAgentGuid() {
        return agentGuid;
    }

    public String getClientGuid() {
        return clientGuid;
    }
}
