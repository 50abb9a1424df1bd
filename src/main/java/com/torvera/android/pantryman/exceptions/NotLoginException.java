package com.torvera.android.pantryman.exceptions;

/**
 * This Exception is thrown when the user is not logged in
 */
public class NotLoginException extends Exception {
}
