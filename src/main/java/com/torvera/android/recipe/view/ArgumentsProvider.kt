/*
 * Supplies a fragment's arguments bundle on each call, throwing IllegalStateException when the
 * fragment has none.
 */
package com.torvera.android.recipe.view

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
