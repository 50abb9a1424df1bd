/*
 * Function object that binds a View to FragmentRecipeEditBinding by calling its static bind. It
 * carries reference metadata: one parameter, the owner class, the name "bind" and its JVM
 * signature.
 */
package com.torvera.android.recipe.edit

import android.view.View
import com.torvera.android.recipe.databinding.FragmentRecipeEditBinding
import kotlin.jvm.internal.FunctionReferenceImpl

internal object FragmentRecipeEditBindFunction : FunctionReferenceImpl(
    1,
    FragmentRecipeEditBinding::class.java,
    "bind",
    "bind(Landroid/view/View;)Lcom/torvera/android/recipe/databinding/FragmentRecipeEditBinding;",
    0
), (View) -> FragmentRecipeEditBinding {
    override operator fun invoke(p1: View): FragmentRecipeEditBinding {
        return FragmentRecipeEditBinding.bind(p1)
    }
}
