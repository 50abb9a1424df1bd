/*
 * Backs the login menu with the account's login availability. Its cookie step completes at once
 * without doing any work.
 */
package com.torvera.android.activities.auth.viper.loginmenu

import com.torvera.android.activities.account.TorveraAccount
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class LoginMenuInteractor @Inject constructor(
    private val torveraAccount: TorveraAccount,
) : LoginMenuContract.Interactor {
    override fun removeAllCookieIfNeeded(): Completable {
        return Completable.create { emitter ->
            emitter.onComplete()
        }
    }
    override fun fetchLoginMenu(): Single<Boolean> {
        return Single.create { emitter ->
            if (torveraAccount.loginAvailable()) {
                emitter.onSuccess(true)
            } else {
                emitter.onError(LoginUnavailableException())
            }
        }
    }
}
