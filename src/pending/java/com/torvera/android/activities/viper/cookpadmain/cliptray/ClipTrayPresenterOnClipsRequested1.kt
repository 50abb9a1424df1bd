/*
 * Success handler for a clips request that passes the loaded list of Clip objects unchanged to the
 * view's renderClips.
 */
package com.torvera.android.activities.viper.cookpadmain.cliptray

import com.torvera.android.activities.datasource.clip.Clip

class ClipTrayPresenterOnClipsRequested1(private val view: ClipTrayContract.View) : Function1<List<Clip>, Unit> {
    override fun invoke(p1: List<Clip>) {
        view.renderClips(p1)
    }
}
