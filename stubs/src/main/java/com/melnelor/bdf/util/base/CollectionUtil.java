// Stand-in for the bdf base library.
package com.melnelor.bdf.util.base;

import java.util.Collection;

import org.springframework.util.CollectionUtils;

public class CollectionUtil {

    public static boolean isEmpty(Collection<?> collection) {
        return CollectionUtils.isEmpty(collection);
    }
}
