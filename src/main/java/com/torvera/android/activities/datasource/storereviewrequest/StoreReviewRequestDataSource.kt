/*
 * Declares no members. SharedPreferenceStoreReviewRequestDataSource implements it with
 * SharedPreferences.
 */
package com.torvera.android.activities.datasource.storereviewrequest

interface StoreReviewRequestDataSource
