package com.torvera.android.activities.auth.viper.login

import com.google.android.gms.auth.api.credentials.Credential

import ul.b_2
import ul.i_2

/**
 * The interactor-facing side, covering fetch and save only.
 */
interface SmartLockPasswordsWrapperForInteractor {
    fun fetch(): i_2<Credential>
    fun save(id: String, password: String, iconUrl: String?): b_2
}
