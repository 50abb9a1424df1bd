/*
 * Rewrites request URLs from a user path to a device guest path using DeviceGuestConfig's id. It
 * rejects URLs that contain the user path when no id is configured. Static helpers test URLs
 * against the two patterns.
 */
package com.torvera.android.pantryman.requests;

import com.torvera.android.pantryman.model.DeviceGuestConfig;

import java.util.regex.Pattern;

/**
 * change 'users' to 'device_guests' in url.
 *
 */
public class DeviceGuestUrlConverter implements UrlConverter {
  private static final Pattern usersPathPattern = Pattern.compile("/(users/)/");
  private static final java.util.regex.Pattern deviceGuestPathPattern =
      java.util.regex.Pattern.compile("^/v[0-9]+/device_guests/.*");
  private DeviceGuestConfig config;

  public DeviceGuestUrlConverter(DeviceGuestConfig config) {
    this.config = config;
  }

  @Override
  public String convert(String url) {
    String replacement = String.format("/device_guests/%s/", config.getDeviceGuestId());
    return usersPathPattern.matcher(url).replaceAll(replacement);
  }

  @Override
  public void validate(String url) throws DeviceGuestUrlConverter$MalformedDeviceGuestUrlException {
    if (containsUsersPath(url) && !config.hasDeviceGuestId()) {
      throw new DeviceGuestUrlConverter$MalformedDeviceGuestUrlException();
    }
  }

  public static boolean containsUsersPath(String url) {
    // find succeeds on a match anywhere in url, unlike the whole-string match in isDeviceGuestUrl.
    return usersPathPattern.matcher(url).find();
  }

  public static boolean isDeviceGuestUrl(String url) {
    // matches needs the whole string to fit, so url must be a bare path that starts with a version
    // segment, such as /v2/device_guests/abc.
    return deviceGuestPathPattern.matcher(url).matches();
  }
}
