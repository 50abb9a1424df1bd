package com.torvera.android.commons.exceptions;

/**
 * Unchecked counterpart of TorveraException; the two types are unrelated, so catching one never
 * catches the other.
 */
public class TorveraRuntimeException extends RuntimeException {

    public TorveraRuntimeException() {
    }

    public TorveraRuntimeException(String detailMessage) {
        super(detailMessage);
    }

    public TorveraRuntimeException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public TorveraRuntimeException(Throwable throwable) {
        super(throwable);
    }

}
