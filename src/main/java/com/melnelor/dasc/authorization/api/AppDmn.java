/*
 * Looks up an app through a derived query on its identity column, not its GUID primary key.
 */
package com.melnelor.dasc.authorization.api;

import com.melnelor.dasc.authorization.impl.jpa.AppEntity;
import com.melnelor.dcc.security.auth.api.App;

import org.springframework.data.repository.Repository;

public interface AppDmn extends Repository<AppEntity, String> {

    App getByIdentity(String identity);
}
