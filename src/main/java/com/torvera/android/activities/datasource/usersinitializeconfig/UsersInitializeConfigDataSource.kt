/*
 * Remote source contract: one fetch of the config as a Single.
 */
package com.torvera.android.activities.datasource.usersinitializeconfig

import io.reactivex.Single

interface UsersInitializeConfigDataSource {
    fun get(): Single<UsersInitializeConfig>
}
