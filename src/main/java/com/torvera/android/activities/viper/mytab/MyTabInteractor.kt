/*
 * Implements the my-tab interactor, with the account and saved state injected through its
 * constructor. fetchUser returns a Result, so callers handle both outcomes without catching
 * exceptions.
 */
package com.torvera.android.activities.viper.mytab

import androidx.lifecycle.SavedStateHandle
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.viper.mytab.MyTabContract.MyTabUser
import javax.inject.Inject

class MyTabInteractor @Inject constructor(
    private val torveraAccount: TorveraAccount,
    private val savedStateHandle: SavedStateHandle,
) : MyTabContract.Interactor {
    override suspend fun fetchUser(): Result<MyTabUser> {
        return Result.success(MyTabUser(imageUrl = ""))
    }
}
