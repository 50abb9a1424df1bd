package com.torvera.android.pantryman.exceptions;

/**
 * This exception is thrown when the device token can not be found
 */
public class DeviceTokenNotFoundException extends Exception {
}
