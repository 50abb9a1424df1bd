/*
 * Declares the login screen's View, Presenter, Routing and Interactor roles, plus the
 * CompletionCandidate value passed from interactor to view. The Interactor returns RxJava Single
 * and Completable results. The Presenter's onRequest methods match the activity's callbacks, and
 * Routing names one destination for each of them, including the intent to open after login.
 */
package com.torvera.android.activities.auth.viper.login

import android.content.Intent
import io.reactivex.Completable
import io.reactivex.Single
interface LoginContract {

    /**
     * Hand-written equals, hashCode and toString cover all three fields, the way a data class
     * would.
     */
    class CompletionCandidate(val username: String, val password: String, val shouldPerformLogin: Boolean) {

        companion object {
            /**
             * Blank username and password with no automatic login.
             */
            val empty = CompletionCandidate("", "", false)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CompletionCandidate) return false

            if (username != other.username) return false
            if (password != other.password) return false
            if (shouldPerformLogin != other.shouldPerformLogin) return false

            return true
        }

        override fun hashCode(): Int {
            // Combines the fields as 31 * (31 * username hash + password hash) + (1 or 0 for
            // shouldPerformLogin).
            var result = username.hashCode()
            result = 31 * result + password.hashCode()
            result = 31 * result + (if (shouldPerformLogin) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "CompletionCandidate(username=$username, password=$password, shouldPerformLogin=$shouldPerformLogin)"
        }
    }

    interface View {
        fun render(candidate: CompletionCandidate)
        fun renderError(throwable: Throwable)
        fun renderLoggedIn()
    }

    interface Presenter {
        fun onRequestCompletionCandidate(defaultUsername: String)
        fun onRequestLoginByDocomoId()
        fun onRequestLoginByAuId()
        fun onRequestLoginBySoftbankId()
        fun onRequestLoginBySignedPassword(signedEmail: String, signedPassword: String, afterLoginIntent: Intent)
        fun onRequestAccountRecover()
        fun onRequestFinish()
        fun onDestroy()
    }

    interface Routing {
        fun navigateToDocomoIdLogin()
        fun navigateToAuIdLogin()
        fun navigateToSoftbankIdLogin()
        fun navigateToAfterLogin(afterLoginIntent: Intent)
        fun navigateToAccountRecover()
        fun navigateToFinish()
    }

    interface Interactor {
        /**
         * Gives the candidate to prefill, built from the supplied default username.
         */
        fun fetchCompletionCandidate(defaultUsername: String): Single<CompletionCandidate>
        /**
         * Completes on success and signals failure through the Completable error.
         */
        fun loginBySignedPassword(signedMail: String, signedPassword: String): Completable
    }
}
