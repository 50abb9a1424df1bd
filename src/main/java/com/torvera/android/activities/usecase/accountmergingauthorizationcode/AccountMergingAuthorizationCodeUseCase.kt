/*
 * Signs in with an authorization code and returns the user that results, as a suspend call.
 */
package com.torvera.android.activities.usecase.accountmergingauthorizationcode

import com.torvera.android.activities.datastore.appinitialization.TorveraUser

interface AccountMergingAuthorizationCodeUseCase {
    suspend operator fun invoke(authorizationCode: String): TorveraUser
}
