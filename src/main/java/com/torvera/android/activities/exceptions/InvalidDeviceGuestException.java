/*
 * Runtime exception that records a user id, a device guest token and two URL strings, and reports
 * them as its message in key=value form in place of any superclass message.
 */
package com.torvera.android.activities.exceptions;

import com.torvera.android.commons.exceptions.TorveraRuntimeException;

public class InvalidDeviceGuestException extends TorveraRuntimeException {

    private int userId;
    private String deviceGuestToken;
    private String originalUrl;
    private String url;

    public InvalidDeviceGuestException(int userId, String deviceGuestToken, String originalUrl, String url) {
        this.userId = userId;
        this.deviceGuestToken = deviceGuestToken;
        this.originalUrl = originalUrl;
        this.url = url;
    }

    @Override
    public String getMessage() {
        // Writes one key=value line per field, so the message has four lines, and trim removes the
        // final newline after the url line; a null string field is written as the text null.
        StringBuilder sb = new StringBuilder();
        sb.append("user_id=").append(String.valueOf(userId)).append("\n");
        sb.append("device_guest_token=").append(deviceGuestToken).append("\n");
        sb.append("original_url=").append(originalUrl).append("\n");
        sb.append("url=").append(url).append("\n");
        return sb.toString().trim();
    }
}
