/*
 * Read view of an extended-info row that exposes only its string value.
 */
package com.melnelor.dasc.extended.impl.jpa;

public interface ExtendedInfo {

    String getStrValue();
}
