package com.torvera.android.activities.usecase.accountmergingopenidlogin

import com.torvera.android.activities.datastore.appinitialization.TorveraUser
import io.reactivex.Single

/**
 * Merge failures are only logged; the returned Single still emits the logged-in user.
 */
interface AccountMergingOpenidLoginUseCase {

    /**
     * Do the three steps below
     *   1. Check whether the user is free user and has local account
     *   2. Do OpenID login
     *   3. Merge user accounts if needed
     * */
    fun build(identifier: String, provider: String): Single<TorveraUser>
}
