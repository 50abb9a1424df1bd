/*
 * Gives typed access to the editor's advice section: one ActionEditText in a LinearLayout root.
 * bind finds that single child or throws naming its id; the editor content binding calls it when
 * it reaches the advice view.
 */
package com.torvera.android.recipe.databinding;

import android.view.View;
import android.widget.LinearLayout;
import com.torvera.android.ui.views.components.ActionEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.recipe.R;

/** View binding of layout/view_recipe_edit_advice.xml. */
public final class ViewRecipeEditAdviceBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ActionEditText adviceEditText;

    private ViewRecipeEditAdviceBinding(LinearLayout rootView, ActionEditText adviceEditText) {
        this.rootView = rootView;
        this.adviceEditText = adviceEditText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewRecipeEditAdviceBinding bind(View rootView) {
        int id;
        id = R.id.adviceEditText;
        ActionEditText adviceEditText = ViewBindings.findChildViewById(rootView, id);
        if (adviceEditText != null) {
            // The cast needs the view handed in to be a LinearLayout, which is the advice view
            // found by the content binding.
            return new ViewRecipeEditAdviceBinding((LinearLayout) rootView, adviceEditText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
