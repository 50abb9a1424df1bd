/*
 * Clip tray presenter that holds the injected view, interactor and routing as public properties,
 * which the handler classes in this package read.
 */
package com.torvera.android.activities.viper.cookpadmain.cliptray

import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ClipTrayPresenter @Inject constructor(
    val view: ClipTrayContract.View,
    val interactor: ClipTrayContract.Interactor,
    val routing: ClipTrayContract.Routing
) : ClipTrayContract.Presenter {

    val disposables = CompositeDisposable()

}
