/*
 * Exception whose message is the toString of the object it is given, so a null argument throws
 * NullPointerException while it is being built.
 */
package com.torvera.android.activities.exceptions;

import com.torvera.android.commons.exceptions.TorveraException;

public class InvalidFormatException extends TorveraException {
    public InvalidFormatException(Object o) {
        super(o.toString());
    }
}
