/*
 * RxJava mapper that turns an emitted Spring2021DialogType into a Spring2021StartupDialog built
 * with the Provider's dependencies; any other value throws ClassCastException at the cast.
 */
package com.torvera.android.activities.viper.cookpadmain.startupdialog

import com.torvera.android.activities.datasource.spring2021dialog.Spring2021DialogType
import io.reactivex.functions.Function

class Spring2021StartupDialogProviderPossibleDialog1<T, R>(
    private val provider: Spring2021StartupDialog.Provider
) : Function<Any, Any> {
    override fun apply(it: Any): Any {
        it as Spring2021DialogType
        return Spring2021StartupDialog(provider.activity, it, provider.dataStore, provider.appDestinationFactory)
    }
}
