package com.torvera.android.activities.viper.usernameedit

import com.torvera.android.activities.datastore.users.UsersDataStore
import com.torvera.android.activities.network.garage.PantryException
import com.torvera.android.activities.network.garage.legacy.PantryErrorCode

import io.reactivex.Completable
class UserNameEditInteractor(private val usersDataStore: UsersDataStore) : UserNameEditContract.Interactor {

    override fun saveMyName(userName: String): Completable {
        return usersDataStore.putUserName(userName).mapSaveMyNameResult()
    }

    // NOT_UNIQUE_ATTRIBUTE の PantryException を NotUniqueAttributeError に変換する
    private fun Completable.mapSaveMyNameResult(): Completable {
        return onErrorResumeNext {
            // Pantry errors with any other code, and every non-Pantry error, are handed to Completable.error
            // as the same throwable.
            when (it) {
                is PantryException -> {
                    when (it.errorStatus.errorCode) {
                        // The original PantryException is kept as the cause.
                        PantryErrorCode.NOT_UNIQUE_ATTRIBUTE -> Completable.error(NotUniqueAttributeError(it))
                        else -> Completable.error(it)
                    }
                }
                else -> Completable.error(it)
            }
        }
    }
}
