/*
 * Saves and fetches a string value keyed by a pair of field name and subject identity. The lookup
 * returns the ExtendedInfo view; save returns the entity.
 */
package com.melnelor.dasc.extended.api;

import com.melnelor.dasc.extended.impl.jpa.ExtendedInfo;
import com.melnelor.dasc.extended.impl.jpa.ExtendedInfoEntity;

import org.springframework.data.repository.Repository;

public interface ExtendedInfoDmn extends Repository<ExtendedInfoEntity, Long> {

    ExtendedInfo getByFieldNameAndSubjectIdentity(String fieldName, String subjectIdentity);

    ExtendedInfoEntity save(ExtendedInfoEntity extendedInfoEntity);
}
