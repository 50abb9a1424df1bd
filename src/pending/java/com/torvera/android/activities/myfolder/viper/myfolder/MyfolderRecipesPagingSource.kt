/*
 * Wraps MyfolderContract.Paging as a paging source. It turns each fetch into a success or failure
 * result and works out the key to resume from.
 */
package com.torvera.android.activities.myfolder.viper.myfolder

import com.torvera.android.activities.infra.utils.suspendRunCatching
import com.torvera.android.activities.myfolder.viper.myfolder.MyfolderContract.MyfolderRecipe
import p4.f3_2
import p4.h3_2

class MyfolderRecipesPagingSource(private val paging: MyfolderContract.Paging) :
    f3_2<Int, MyfolderRecipe>() {

    override suspend fun load(params: f3_2.a_2<Int>): f3_2.b_2<Int, MyfolderRecipe> {
        // With no key it starts at 1, and that key is passed as the offset while params.a is the
        // limit.
        val startKey = params.a() ?: 1
        // A non-empty page gets the third argument startKey + 1, so key 1 gives 2; an empty page
        // gets null there. Any thrown error becomes the failure result.
        return suspendRunCatching {
            paging.fetchMyfolderRecipes(startKey, params.a)
        }.fold(
            onSuccess = {
                f3_2.b_2.b_3(
                    it,
                    null,
                    (startKey + 1).takeIf { _ -> it.isNotEmpty() }
                )
            },
            onFailure = { f3_2.b_2.a_2(it) }
        )
    }

    override fun getRefreshKey(state: h3_2<Int, MyfolderRecipe>): Int? {
        // Yields null if state.b or state.a(it) is null. Otherwise it takes b + 1, or c - 1 when b
        // is null: b = 3 gives 4, and b = null with c = 5 also gives 4.
        return state.b?.let {
            state.a(it)?.let { prevItem ->
                prevItem.b?.plus(1) ?: prevItem.c?.minus(1)
            }
        }
    }
}
