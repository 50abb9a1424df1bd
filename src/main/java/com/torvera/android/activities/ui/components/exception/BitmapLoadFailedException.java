/*
 * Exception that ImageUtils throws when a bitmap cannot be loaded, built either from a cause or
 * from a message.
 */
package com.torvera.android.activities.ui.components.exception;

import com.torvera.android.activities.infra.commons.exceptions.TorveraException;

public class BitmapLoadFailedException extends TorveraException {
    public BitmapLoadFailedException(Throwable e) {
        super(e);
    }

    public BitmapLoadFailedException(String s) {
        super(s);
    }
}
