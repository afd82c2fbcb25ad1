/*
 * JPA function record keyed by GUID and grouped by appGuid, which FunctionDmn filters on but no
 * getter exposes. needLog is a boxed Boolean, so it is null where the column is null.
 */
package com.melnelor.dasc.authorization.impl.jpa;

import com.melnelor.dcc.security.api.authorization.Function;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;

@Entity
public class FunctionEntity implements Function {

    @Id
    private String guid;
    private String appGuid;
    private String name;
    private String url;
    private Boolean needLog;

    public String getGuid() {
        return guid;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public Boolean getNeedLog() {
        return needLog;
    }
}
