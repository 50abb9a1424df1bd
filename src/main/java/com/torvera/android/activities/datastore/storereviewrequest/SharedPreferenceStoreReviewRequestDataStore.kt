/*
 * Keeps two flags in a private SharedPreferences file, one per event, recording whether a store
 * review was already requested after that event. Each flag reads false until it is first written.
 */
package com.torvera.android.activities.datastore.storereviewrequest

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject

class SharedPreferenceStoreReviewRequestDataStore @Inject constructor(
    context: Context
) : StoreReviewRequestDataStore {

    /**
     * The file is opened lazily on the first property access, so construction does no disk work.
     * The lambda holds the context until then.
     */
    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences("store_review_requests", Context.MODE_PRIVATE)
    }

    // We store reviewRequested Boolean value from below events.
    // 1. After creating a recipe.
    // 2. After creating a tsukurepo.

    override var reviewRequestedForAfterPostRecipe: Boolean
        get() = preferences.getBoolean(KEY_AFTER_POST_RECIPE, false)
        set(value) {
            // apply() writes to disk asynchronously, so the setter returns before the value is
            // saved. Later reads in this process already see the new value.
            with(preferences.edit()) {
                putBoolean(KEY_AFTER_POST_RECIPE, value)
                apply()
            }
        }

    override var reviewRequestedForAfterPostTsukurepo: Boolean
        get() = preferences.getBoolean(KEY_AFTER_POST_TSUKUREPO, false)
        set(value) {
            with(preferences.edit()) {
                putBoolean(KEY_AFTER_POST_TSUKUREPO, value)
                apply()
            }
        }

    companion object {
        /**
         * A changed key makes values stored under the old key unreachable, so the flag reads false
         * again.
         */
        private const val KEY_AFTER_POST_RECIPE = "post_recipe"
        private const val KEY_AFTER_POST_TSUKUREPO = "post_tsukurepo"
    }
}
