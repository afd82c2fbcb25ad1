/*
 * Null-tolerant check in which null and empty collections both count as empty.
 */
package com.melnelor.dasc.util;

import java.util.Collection;

public class CollectionUtil {

    public static boolean isNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }
}
