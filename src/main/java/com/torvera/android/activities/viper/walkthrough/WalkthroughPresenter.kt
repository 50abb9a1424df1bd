/*
 * Forwards the view's close request straight to the routing, with one presenter instance per
 * activity.
 */
package com.torvera.android.activities.viper.walkthrough

import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

@ActivityScoped
class WalkthroughPresenter @Inject constructor(
    private val routing: WalkthroughContract.Routing,
) : WalkthroughContract.Presenter {

    override fun onCloseRequested() {
        routing.close()
    }
}
