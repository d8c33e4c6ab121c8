/*
 * Value object for the result of an integrity check, made of a failure flag and an error code. The
 * flag must be given to the constructor, while the code is a boxed Integer and may be null.
 */
package com.obretia.netmeds.base.model;

public class PlayIntegrityEvent {

    private Integer errorCode;

    private boolean integrityFailed;

    public PlayIntegrityEvent(boolean integrityFailed, Integer errorCode) {
        this.integrityFailed = integrityFailed;
        this.errorCode = errorCode;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public boolean isIntegrityFailed() {
        return integrityFailed;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public void setIntegrityFailed(boolean integrityFailed) {
        this.integrityFailed = integrityFailed;
    }
}
