/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving it on the first call and
 * reusing it after that.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
