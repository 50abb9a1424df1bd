/*
 * Gives typed access to a layout whose root is itself a ComposeView; bind makes no child lookups
 * and only casts the root.
 */
package com.torvera.android.recipe.databinding;

import android.view.View;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

/** View binding of layout/fragment_recipe_compose_view.xml. */
public final class FragmentRecipeComposeViewBinding implements ViewBinding {
    private final ComposeView rootView;
    public final ComposeView composeView;

    private FragmentRecipeComposeViewBinding(ComposeView rootView, ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    public ComposeView getRoot() {
        return rootView;
    }

    public static FragmentRecipeComposeViewBinding bind(View rootView) {
        // Both fields get the same object, so a root that is not a ComposeView fails here with
        // ClassCastException.
        return new FragmentRecipeComposeViewBinding((ComposeView) rootView, (ComposeView) rootView);
    }
}
