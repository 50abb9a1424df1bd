/*
 * Declares an unchecked exception that carries no message or cause.
 */
package com.torvera.android.activities.auth.viper.loginmenu

class LoginUnavailableException: RuntimeException()
