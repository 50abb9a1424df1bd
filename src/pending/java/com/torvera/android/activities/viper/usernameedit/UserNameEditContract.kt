package com.torvera.android.activities.viper.usernameedit

import yi.b_2

interface UserNameEditContract {

    interface Interactor {
        fun saveMyName(userName: String): b_2
    }

    interface View {
        fun renderSaveMyUserName()
        /**
         * throwable may be NotUniqueAttributeError, which the View shows with its own message.
         */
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
