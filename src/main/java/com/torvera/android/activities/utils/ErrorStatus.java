/*
 * Carries a numeric status code paired with an ErrorCode as a checked exception, so callers can
 * throw it and read both values back; the no-argument form means no error, with code 0 and
 * ErrorCode.NONE.
 */
package com.torvera.android.activities.utils;

import com.torvera.android.pantryman.constants.ErrorCode;

public class ErrorStatus extends Exception {

    int statusCode;
    ErrorCode errorCode;

    public  ErrorStatus (){
        this.statusCode = 0;
        this.errorCode = ErrorCode.NONE;
    }

    public ErrorStatus(int statusCode, ErrorCode errorCode) {
        this.statusCode = statusCode;
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return "ErrorStatus{" +
                "statusCode=" + statusCode +
                ", errorCode=" + errorCode +
                '}';
    }

    public int getStatusCode() {
        return statusCode;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }
}
