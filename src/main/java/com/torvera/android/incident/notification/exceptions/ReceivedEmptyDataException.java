/*
 * Unchecked exception that always requires a message.
 */
package com.torvera.android.incident.notification.exceptions;

public class ReceivedEmptyDataException extends RuntimeException {
    public ReceivedEmptyDataException(String detailMessage) {
        super(detailMessage);
    }
}
