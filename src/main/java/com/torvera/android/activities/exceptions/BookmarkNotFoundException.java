/*
 * Marker subclass of TorveraRuntimeException with no fields and only the implicit no-argument
 * constructor.
 */
package com.torvera.android.activities.exceptions;

import com.torvera.android.commons.exceptions.TorveraRuntimeException;

public class BookmarkNotFoundException extends TorveraRuntimeException {
}
