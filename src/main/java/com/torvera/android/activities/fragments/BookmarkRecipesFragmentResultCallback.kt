/*
 * Adapts a plain Kotlin function to ActivityResultCallback, passing each result to function
 * unchanged.
 */
package com.torvera.android.activities.fragments

import androidx.activity.result.ActivityResultCallback

class BookmarkRecipesFragmentResultCallback<O>(
    val function: (O) -> Unit
) : ActivityResultCallback<O> {

    override fun onActivityResult(result: O) {
        function(result)
    }
}
