/*
 * Derived query that returns every function whose appGuid matches, typed as the Function
 * interface.
 */
package com.melnelor.dasc.authorization.api;

import com.melnelor.dasc.authorization.impl.jpa.FunctionEntity;
import com.melnelor.dcc.security.api.authorization.Function;

import java.util.List;

import org.springframework.data.repository.Repository;

public interface FunctionDmn extends Repository<FunctionEntity, String> {

    List<Function> getByAppGuid(String appGuid);
}
