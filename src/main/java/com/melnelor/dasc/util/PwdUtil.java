/*
 * Checks a plain password against a stored BCrypt hash, building a new encoder for each call.
 */
package com.melnelor.dasc.util;

import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.stereotype.Component;

@Component
public class PwdUtil {

    public boolean validate(String plain, String stored) {
        return new BCryptPasswordEncoder().matches(plain, stored);
    }
}
