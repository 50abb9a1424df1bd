/*
 * Supplies the activity's default ViewModel factory, read on each invocation rather than at
 * construction.
 */
package com.torvera.android.activities.recipeeditor.viper.recipeedit

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
