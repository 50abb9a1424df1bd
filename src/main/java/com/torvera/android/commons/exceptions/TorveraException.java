/*
 * Checked exception type; each of the four constructors hands its message and cause, when given,
 * unchanged to Exception.
 */
package com.torvera.android.commons.exceptions;

public class TorveraException extends Exception {

    public TorveraException() {
    }

    public TorveraException(String detailMessage) {
        super(detailMessage);
    }

    public TorveraException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public TorveraException(Throwable throwable) {
        super(throwable);
    }

}
