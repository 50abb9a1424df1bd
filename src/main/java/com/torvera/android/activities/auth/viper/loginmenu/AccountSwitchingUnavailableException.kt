/*
 * Declares an unchecked exception that carries no message and no cause.
 */
package com.torvera.android.activities.auth.viper.loginmenu

class AccountSwitchingUnavailableException : RuntimeException()
