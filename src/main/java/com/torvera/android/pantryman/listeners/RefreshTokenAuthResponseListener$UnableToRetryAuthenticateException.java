package com.torvera.android.pantryman.listeners;

/** This exception is thrown when can't reauthenticate because retry wont solve the situations */
public class RefreshTokenAuthResponseListener$UnableToRetryAuthenticateException extends Exception {
}
