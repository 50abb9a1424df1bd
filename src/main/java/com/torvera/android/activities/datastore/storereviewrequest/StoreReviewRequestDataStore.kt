/*
 * Declares the two readable and writable review-request flags that a store must provide.
 */
package com.torvera.android.activities.datastore.storereviewrequest

interface StoreReviewRequestDataStore {

    var reviewRequestedForAfterPostRecipe: Boolean
    var reviewRequestedForAfterPostTsukurepo: Boolean
}
