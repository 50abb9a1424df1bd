/*
 * Exposes reading a stored credential as a Maybe and saving one as a Completable for the login
 * interactor.
 */
package com.torvera.android.activities.auth.viper.login

import com.google.android.gms.auth.api.credentials.Credential

import io.reactivex.Completable
import io.reactivex.Maybe
interface SmartLockPasswordsWrapperForInteractor {
    fun fetch(): Maybe<Credential>
    fun save(id: String, password: String, iconUrl: String?): Completable
}
