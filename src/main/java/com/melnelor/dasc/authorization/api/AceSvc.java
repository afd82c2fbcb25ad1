/*
 * Returns a user's access-control entries by joining AceEntity.userGuid to UserEntity.guid and
 * filtering on login name. An unknown login gives an empty list.
 */
package com.melnelor.dasc.authorization.api;

import com.melnelor.dasc.authorization.impl.jpa.AceEntity;
import com.melnelor.dcc.security.api.authorization.Ace;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.Repository;

public interface AceSvc extends Repository<AceEntity, Long> {

    @Query("select a from AceEntity a, UserEntity u where u.guid = a.userGuid and u.loginName = ?1")
    List<Ace> getByLoginName(String loginName);
}
