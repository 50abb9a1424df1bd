/*
 * Supplies the fragment's argument Bundle, throwing IllegalStateException naming the fragment when
 * no arguments were set.
 */
package com.torvera.android.recipe.edit

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class FragmentArgumentsLazy(
    private val fragment: Fragment
): () -> Bundle {
    override operator fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
