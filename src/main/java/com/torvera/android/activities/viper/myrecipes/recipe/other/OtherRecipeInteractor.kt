/*
 * Looks up a user's name on the injected dispatcher, awaiting the data store's Rx result as a
 * suspending call and wrapping the outcome in a Result.
 */
package com.torvera.android.activities.viper.myrecipes.recipe.other

import com.torvera.android.activities.datastore.kitchens.KitchenUsersDataStore
import com.torvera.android.activities.infra.utils.suspendRunCatching
import com.torvera.android.activities.models.UserId

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class OtherRecipeInteractor(
    private val dispatcher: CoroutineDispatcher,
    private val kitchenUsersDataStore: KitchenUsersDataStore
) : OtherRecipeContract.Interactor {

    /**
     * Hilt builds the interactor through this constructor, which fixes the dispatcher to
     * Dispatchers.IO, while the primary constructor lets a caller supply another dispatcher.
     */
    @Inject
    constructor(kitchenUsersDataStore: KitchenUsersDataStore) : this(Dispatchers.IO, kitchenUsersDataStore)

    override suspend fun fetchUserName(userId: UserId): Result<String> {
        return withContext(dispatcher) {
            suspendRunCatching {
                kitchenUsersDataStore.getUser(userId, 0).await().name
            }
        }
    }
}
