/*
 * Supplies the login screen's data: a username completion candidate built only from the typed
 * text, and a signed-password login that delegates to the account-merging use case.
 */
package com.torvera.android.activities.auth.viper.login

import com.torvera.android.activities.usecase.accountmergingsignedpasswordlogin.AccountMergingSignedPasswordLoginUseCase
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class LoginInteractor @Inject constructor(
    private val accountMergingSignedPasswordLoginUseCase: AccountMergingSignedPasswordLoginUseCase
) : LoginContract.Interactor{
    override fun fetchCompletionCandidate(username: String): Single<LoginContract.CompletionCandidate> {
        // A blank username gives CompletionCandidate.empty; any other name is wrapped as is, with
        // an empty string and false, and no lookup is made.
        return if (username.isNotBlank()) {
            Single.just(LoginContract.CompletionCandidate(username,"",false))
        } else {
            Single.just(LoginContract.CompletionCandidate.empty)
        }
    }

    override fun loginBySignedPassword(username: String, password: String): Completable {
        // Values from the use case are discarded, so the caller learns only success or error.
        return accountMergingSignedPasswordLoginUseCase.build(username,password).flatMapCompletable { Completable.complete() }
    }
}
