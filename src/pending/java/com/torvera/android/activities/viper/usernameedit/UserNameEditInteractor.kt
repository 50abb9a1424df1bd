package com.torvera.android.activities.viper.usernameedit

import com.torvera.android.activities.datastore.users.UsersDataStore
import com.torvera.android.activities.network.garage.PantryException
import com.torvera.android.activities.network.garage.legacy.PantryErrorCode

import hj.l_2

import yi.b_2

class UserNameEditInteractor(private val usersDataStore: UsersDataStore) : UserNameEditContract.Interactor {

    override fun saveMyName(userName: String): b_2 {
        return usersDataStore.putUserName(userName).mapSaveMyNameResult()
    }

    // NOT_UNIQUE_ATTRIBUTE の PantryException を NotUniqueAttributeError に変換する
    private fun b_2.mapSaveMyNameResult(): b_2 {
        return l_2(this) {
            // Pantry errors with any other code, and every non-Pantry error, are handed to b_2.d
            // as the same throwable.
            when (it) {
                is PantryException -> {
                    when (it.errorStatus.errorCode) {
                        // The original PantryException is kept as the cause.
                        PantryErrorCode.NOT_UNIQUE_ATTRIBUTE -> b_2.d(NotUniqueAttributeError(it))
                        else -> b_2.d(it)
                    }
                }
                else -> b_2.d(it)
            }
        }
    }
}
