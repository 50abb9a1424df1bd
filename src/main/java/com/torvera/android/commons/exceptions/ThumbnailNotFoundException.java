/*
 * Checked TorveraException subtype; its default constructor leaves message and cause null.
 */
package com.torvera.android.commons.exceptions;

public class ThumbnailNotFoundException extends TorveraException {

}
