/*
 * Exception without a message, raised when the account has no credentials.
 */
package com.torvera.android.activities.usecase.requestsendfeedback

class UserNotLoggedInError : Exception()
