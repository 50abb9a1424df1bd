/*
 * Declares the view, presenter, interactor and routing roles for user registration, plus the value
 * carrying the registration URL.
 */
package com.torvera.android.activities.auth.viper.userregistration

interface UserRegistrationContract {

    interface View {

        fun render(registration: UserRegistration)

        fun renderError(throwable: Throwable)
    }

    interface Presenter

    interface Interactor

    interface Routing

    data class UserRegistration(val url: String)
}
