/*
 * Holds an error code and message in public mutable fields, with a toString that prints both.
 */
package com.evtemex.app_common.ui.common.model;

public class ErrorInfo {
    public int errorCode;
    public String errorMsg;

    /**
     * The no-argument constructor leaves errorCode at 0 and errorMsg null.
     */
    public ErrorInfo() {
        super();
    }

    public ErrorInfo(int errorCode, String errorMsg) {
        this.errorCode=errorCode;
        this.errorMsg=errorMsg;
    }

    @Override
    public String toString() {
        return "ErrorInfo{" +
                "errorCode=" + errorCode +
                ", errorMsg='" + errorMsg + '\'' +
                '}';
    }
}
