/*
 * Splits the walkthrough's close request into a presenter call and a routing action.
 */
package com.torvera.android.activities.viper.walkthrough

interface WalkthroughContract {
    interface Routing {
        fun close()
    }

    interface Presenter {
        fun onCloseRequested()
    }
}
