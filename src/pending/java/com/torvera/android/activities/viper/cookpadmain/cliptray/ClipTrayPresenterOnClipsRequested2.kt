/*
 * Error counterpart of ClipTrayPresenterOnClipsRequested1 that hands the Throwable to the view's
 * renderClipsError.
 */
package com.torvera.android.activities.viper.cookpadmain.cliptray

class ClipTrayPresenterOnClipsRequested2(private val view: ClipTrayContract.View) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        view.renderClipsError(p1)
    }
}
