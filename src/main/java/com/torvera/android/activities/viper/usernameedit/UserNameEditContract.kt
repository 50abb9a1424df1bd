/*
 * Defines the roles of the user-name edit screen: the Presenter takes view events, the Interactor
 * saves the name as a Completable, the View renders success or error, and the Routing finishes the
 * screen.
 */
package com.torvera.android.activities.viper.usernameedit

import io.reactivex.Completable
interface UserNameEditContract {

    interface Interactor {
        fun saveMyName(userName: String): Completable
    }

    interface View {
        fun renderSaveMyUserName()
        fun renderSaveMyUserNameRequestError(throwable: Throwable)
    }

    interface Routing {
        fun finishNormally()
        fun finishResultOk()
    }

    interface Presenter {
        fun onSaveMyUserNameRequested(userName: String)
        fun onDestroy()
        fun onNormallyFinishRequested()
    }
}
