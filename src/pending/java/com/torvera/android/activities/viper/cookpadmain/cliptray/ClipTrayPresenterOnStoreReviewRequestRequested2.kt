/*
 * Error handler for the store-review request that passes the Throwable to a.d.e; it is an object
 * because it holds no state.
 */
package com.torvera.android.activities.viper.cookpadmain.cliptray

import z1.a.a

object ClipTrayPresenterOnStoreReviewRequestRequested2 :
    Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        a.d.e(p1)
    }
}
