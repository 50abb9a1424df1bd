/*
 * Declares the roles of the settings screen: an interactor that emits one Settings value, a view
 * that renders it or an error, a presenter that receives the screen's requests, and a routing side
 * with one navigation call per destination.
 */
package com.torvera.android.activities.viper.settings

import com.torvera.android.activities.models.UserId

import io.reactivex.Single

interface SettingsContract {
    interface Interactor {
        fun fetchSettings(): Single<Settings>
    }

    interface View {
        fun render(settings: Settings)
        fun renderError(throwable: Throwable)
    }

    interface Presenter {
        fun onDestroy()
        fun onRequestSettings()
        fun onRequestPushSettings()
        fun onRequestAboutTorvera()
        fun onRequestTerms()
        fun onRequestDropAccount()
        fun onRequestRegistrationInformation()
        fun onRequestModelChangeGuide()
        fun onRequestContact()
        fun onRequestSupportTicketList()
    }

    interface Routing {
        fun navigateToAboutTorvera()
        fun navigateToTerms()
        fun navigateToDropAccount()
        fun navigateToRegistrationInformation()
        fun navigateToModelChangeGuide()
        fun navigateToContact()
        fun navigateToSupportTicketList()
        fun navigateToPushSettings()
    }

    /**
     * A snapshot of the account and Play services state taken when the interactor runs; userId is
     * null when no ID is available.
     */
    data class Settings(
        private val hasUserData: Boolean,
        val googlePlayServicesStatus: GooglePlayServicesStatus,
        val userId: UserId?,
    ) {
        /**
         * The three outcomes of the Play services check: usable, failed with a code the user can
         * resolve, or failed otherwise.
         */
        sealed class GooglePlayServicesStatus {
            object Available : GooglePlayServicesStatus()
            /**
             * Keeps the status code so the view can build the matching error dialog.
             */
            data class Recoverable(val resultCode: Int) : GooglePlayServicesStatus()
            object Unavailable : GooglePlayServicesStatus()
        }
    }
}
