/*
 * Spring Data repository over UserEntity that returns users through the User interface. Derived
 * queries look users up by GUID or login name, findByGuids uses an explicit IN query, and isNormal
 * treats status 1 as normal.
 */
package com.melnelor.dasc.account.api;

import com.melnelor.dasc.account.impl.jpa.UserEntity;
import com.melnelor.dcc.security.api.account.User;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.Repository;

public interface UserDmn extends Repository<UserEntity, String> {

    @Query("select u from UserEntity u where u.guid in ?1")
    List<User> findByGuids(List<String> guids);

    List<User> findAll();

    User getByGuid(String guid);

    User getUserByLoginName(String loginName);

    boolean existsByGuid(String guid);

    boolean existsByLoginName(String loginName);

    default boolean isNormal(User user) {
        return user.getStatus() == 1;
    }
}
