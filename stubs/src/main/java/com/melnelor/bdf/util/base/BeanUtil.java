// Stand-in for the bdf base library.
package com.melnelor.bdf.util.base;

import org.springframework.beans.BeanUtils;

public class BeanUtil {

    public static <T> T copyProperties(Object source, Class<T> type) {
        if (source == null) {
            return null;
        }
        T target = BeanUtils.instantiateClass(type);
        BeanUtils.copyProperties(source, target);
        return target;
    }
}
