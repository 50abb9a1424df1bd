/*
 * Subclass of TorveraException with three constructors: one taking nothing, one taking a message
 * string and one taking a cause, each passed to the matching superclass constructor.
 */
package com.torvera.android.activities.exceptions;

import com.torvera.android.commons.exceptions.TorveraException;

public class BitmapLoadFailedException extends TorveraException {

    public BitmapLoadFailedException() {
    }

    public BitmapLoadFailedException(String msg) {
        super(msg);
    }

    public BitmapLoadFailedException(Throwable e) {
        super(e);
    }

}
