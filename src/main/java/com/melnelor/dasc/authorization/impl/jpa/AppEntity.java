/*
 * JPA app record keyed by GUID. AppDmn finds it by its separate identity string, and it is exposed
 * read-only through getters.
 */
package com.melnelor.dasc.authorization.impl.jpa;

import com.melnelor.dcc.security.auth.api.App;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;

@Entity
public class AppEntity implements App {

    @Id
    private String guid;
    private String identity;
    private String name;

    public String getGuid() {
        return guid;
    }

    public String getIdentity() {
        return identity;
    }

    public String getName() {
        return name;
    }
}
