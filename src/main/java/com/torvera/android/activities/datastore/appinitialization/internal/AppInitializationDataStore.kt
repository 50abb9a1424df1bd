/*
 * Contract that loads the app's startup data as an RxJava Single, which emits one value or an
 * error.
 */
package com.torvera.android.activities.datastore.appinitialization.internal

import com.torvera.android.activities.datastore.appinitialization.AppInitialization
import io.reactivex.rxjava3.core.Single

interface AppInitializationDataStore {
    fun fetchAppInitialization(): Single<AppInitialization>
}
