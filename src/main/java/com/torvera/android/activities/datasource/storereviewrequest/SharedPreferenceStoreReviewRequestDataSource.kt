/*
 * Opens the private SharedPreferences file store_review_requests as soon as it is built from an
 * injected Context. It keeps that file as the backing store for store review request data.
 */
package com.torvera.android.activities.datasource.storereviewrequest

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject

class SharedPreferenceStoreReviewRequestDataSource @Inject constructor(
    context: Context
) : StoreReviewRequestDataSource {
    private val preferences: SharedPreferences = context.getSharedPreferences(
        PREFERENCE_KEY_STORE_REVIEW_REQUEST,
        Context.MODE_PRIVATE
    )
    companion object {
        private const val PREFERENCE_KEY_STORE_REVIEW_REQUEST = "store_review_requests"
    }
}
