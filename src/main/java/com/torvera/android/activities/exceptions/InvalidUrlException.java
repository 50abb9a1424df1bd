/*
 * Subclass of TorveraException that is built either with no detail or with a message passed
 * through to the superclass.
 */
package com.torvera.android.activities.exceptions;

import com.torvera.android.commons.exceptions.TorveraException;

public class InvalidUrlException extends TorveraException {

    public InvalidUrlException() {
    }

    public InvalidUrlException(String message) {
        super(message);
    }

}
