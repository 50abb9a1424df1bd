/*
 * Casts the producer's result to ViewModelStoreOwner; the unchecked cast throws if that result is
 * null or of another type.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerProvider(private val ownerProducer: () -> Any?) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
