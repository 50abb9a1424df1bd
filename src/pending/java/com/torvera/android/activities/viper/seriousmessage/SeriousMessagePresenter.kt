/*
 * A presenter that gets its view, interactor and routing by injection. When finish is requested,
 * it casts the routing to SeriousMessageRouting and finishes that routing's activity, so any other
 * Routing implementation would throw ClassCastException there.
 */
package com.torvera.android.activities.viper.seriousmessage

import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class SeriousMessagePresenter @Inject constructor(
    val view: SeriousMessageContract.View,
    val interactor: SeriousMessageContract.Interactor,
    val routing: SeriousMessageContract.Routing
) : SeriousMessageContract.Presenter {

    val disposables = CompositeDisposable()
    override fun onFinishRequested() {
        (routing as SeriousMessageRouting).activity.finish()
    }
}
