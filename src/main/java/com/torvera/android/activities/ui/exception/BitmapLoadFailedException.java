/*
 * Exception for a failed bitmap load, which passes either a message or the underlying cause to
 * TorveraException.
 */
package com.torvera.android.activities.ui.exception;

import com.torvera.android.activities.infra.commons.exceptions.TorveraException;

public class BitmapLoadFailedException extends TorveraException {
    public BitmapLoadFailedException(String message) {
        super(message);
    }

    public BitmapLoadFailedException(Throwable throwable) {
        super(throwable);
    }
}
