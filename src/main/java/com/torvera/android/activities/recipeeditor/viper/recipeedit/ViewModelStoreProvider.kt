/*
 * Supplies the activity's ViewModelStore, fetched from the activity each time it is invoked.
 */
package com.torvera.android.activities.recipeeditor.viper.recipeedit

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke() = activity.viewModelStore
}
