// Stand-in for the bdf base library.
package com.melnelor.bdf.base.common.exception;

public class BusinessException extends RuntimeException {

    public BusinessException(Throwable cause, String message) {
        super(message, cause);
    }
}
