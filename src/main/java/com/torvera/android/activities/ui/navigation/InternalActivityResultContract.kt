/*
 * Delegates intent creation and result parsing to the wrapped contract, and changes only one
 * thing: each created intent also carries the referrer as an extra.
 */
package com.torvera.android.activities.ui.navigation

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

internal class InternalActivityResultContract<I, O>(
    private val baseContract: ActivityResultContract<I, O>,
    private val referrer: String?
) : ActivityResultContract<I, O>() {

    override fun createIntent(context: Context, input: I): Intent {
        return baseContract.createIntent(context, input).also {
            // A null referrer is still put, so the navigation_controller_referrer key is present
            // even then.
            it.putExtra("navigation_controller_referrer", referrer)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): O {
        return baseContract.parseResult(resultCode, intent)
    }
}
