/*
 * Subclass of TorveraRuntimeException whose single constructor needs a message string and passes
 * it to the superclass.
 */
package com.torvera.android.activities.exceptions;

import com.torvera.android.commons.exceptions.TorveraRuntimeException;

public class ImageFileNotFoundException extends TorveraRuntimeException {
    public ImageFileNotFoundException(String s) {
        super(s);
    }
}
