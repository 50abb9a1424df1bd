/*
 * Checked exception built only from a message, usable wherever Apache's HttpException is caught.
 */
package com.torvera.android.incident.notification.exceptions;

import org.apache.http.HttpException;

public class RequestFailureException extends HttpException {
    public RequestFailureException(String s) {
        super(s);
    }
}
