/*
 * JPA access-control entry that ties a user GUID to a resource GUID and an operationMasks int.
 * userGuid has no getter and is reached through the AceSvc join.
 */
package com.melnelor.dasc.authorization.impl.jpa;

import com.melnelor.dcc.security.api.authorization.Ace;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;

@Entity
public class AceEntity implements Ace {

    @Id
    private Long id;
    private String userGuid;
    private String resourceGuid;
    private int operationMasks;

    public String getResourceGuid() {
        return resourceGuid;
    }

    public int getOperationMasks() {
        return operationMasks;
    }
}
