/*
 * JPA row with a generated id that holds one string value for a field name and subject identity.
 * fieldName and subjectIdentity are write-only here: they are set before save and matched by the
 * derived lookup in ExtendedInfoDmn.
 */
package com.melnelor.dasc.extended.impl.jpa;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;

@Entity
public class ExtendedInfoEntity implements ExtendedInfo {

    @Id
    @GeneratedValue
    private Long id;
    private String fieldName;
    private String subjectIdentity;
    private String strValue;

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setSubjectIdentity(String subjectIdentity) {
        this.subjectIdentity = subjectIdentity;
    }

    public String getStrValue() {
        return strValue;
    }

    public void setStrValue(String strValue) {
        this.strValue = strValue;
    }
}
