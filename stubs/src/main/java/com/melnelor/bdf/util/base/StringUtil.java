// Stand-in for the bdf base library.
package com.melnelor.bdf.util.base;

import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

public class StringUtil {

    public static boolean isNotBlank(String str) {
        return StringUtils.hasText(str);
    }

    public static boolean isNotEmpty(String str) {
        return StringUtils.hasLength(str);
    }

    public static boolean equals(String str1, String str2) {
        return ObjectUtils.nullSafeEquals(str1, str2);
    }
}
