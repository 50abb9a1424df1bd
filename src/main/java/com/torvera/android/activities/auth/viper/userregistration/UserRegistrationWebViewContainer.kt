/*
 * Declares one callback that takes a login mode and a next path.
 */
package com.torvera.android.activities.auth.viper.userregistration

interface UserRegistrationWebViewContainer {

    fun handleLoginWithPhoneNumberOrEmail(mode: String, nextPath: String)
}
