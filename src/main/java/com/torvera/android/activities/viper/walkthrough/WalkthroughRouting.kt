/*
 * Closes the walkthrough by finishing the host activity, with one instance per activity.
 */
package com.torvera.android.activities.viper.walkthrough

import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

@ActivityScoped
class WalkthroughRouting @Inject constructor(
    private val activity: AppCompatActivity
) : WalkthroughContract.Routing {

    override fun close() {
        activity.finish()
    }
}
