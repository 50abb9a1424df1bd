/*
 * Declares a single-method use case that signs in with a username and password and yields the
 * resulting user.
 */
package com.torvera.android.activities.usecase.accountmergingsignedpasswordlogin

import com.torvera.android.activities.datastore.appinitialization.TorveraUser
import io.reactivex.Single

fun interface AccountMergingSignedPasswordLoginUseCase {

    fun build(username: String, password: String): Single<TorveraUser>
}
