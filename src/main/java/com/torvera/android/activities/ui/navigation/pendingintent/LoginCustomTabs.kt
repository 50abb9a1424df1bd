package com.torvera.android.activities.ui.navigation.pendingintent

import android.content.Context
import android.content.Intent

/**
 * Opens the service's sign-in or sign-up page in a custom tab, and keeps the intent that the app
 * opens once the user comes back signed in.
 */
interface LoginCustomTabs {
    fun launch(context: Context, intent: Intent?)
    fun launchRegistration(context: Context, initialScreenIntent: Intent)
    fun getAfterLoginIntent(): Intent
    fun clearAfterLoginIntent()
}
