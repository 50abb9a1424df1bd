package com.torvera.android.pantryman.exceptions;

/**
 * This exception is got when network connection timeouts
 */
public class NetworkTimeoutException extends Exception {
}
