/*
 * MalformedURLException subtype for a users URL that has no device guest id.
 */
package com.torvera.android.pantryman.requests;

import java.net.MalformedURLException;

public class DeviceGuestUrlConverter$MalformedDeviceGuestUrlException extends MalformedURLException {
}
