/*
 * Gives typed access to the editor's meta data section: four text inputs for title, story,
 * servings and cooking time, each a TextInputLayout paired with its edit text. bind looks up all
 * eight views pairwise, layout before edit text, and builds the binding only when every one
 * exists. The content binding calls it when it reaches the metaData view. Title and servings use
 * TextInputEditText; story and cooking time use ActionEditText.
 */
package com.torvera.android.recipe.databinding;

import android.view.View;
import android.widget.LinearLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torvera.android.ui.views.components.ActionEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.recipe.R;

/** View binding of layout/view_recipe_edit_meta_data.xml. */
public final class ViewRecipeEditMetaDataBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Each layout and its edit text are looked up separately by id, so finding the layout does not
     * prove its edit text sits inside it; both are simply required under the root.
     */
    public final TextInputLayout recipeTitleTextInputLayout;
    public final TextInputEditText recipeTitleText;
    public final TextInputLayout storyTextInputLayout;
    public final ActionEditText storyEditText;
    public final TextInputLayout metaDataServingTextInputLayout;
    public final TextInputEditText metaDataServingText;
    public final TextInputLayout cookingTimeTextInputLayout;
    /**
     * Last of the eight lookups; if it fails, every other meta data view was found.
     */
    public final ActionEditText cookingTimeEditText;

    private ViewRecipeEditMetaDataBinding(LinearLayout rootView, TextInputLayout recipeTitleTextInputLayout, TextInputEditText recipeTitleText, TextInputLayout storyTextInputLayout, ActionEditText storyEditText, TextInputLayout metaDataServingTextInputLayout, TextInputEditText metaDataServingText, TextInputLayout cookingTimeTextInputLayout, ActionEditText cookingTimeEditText) {
        this.rootView = rootView;
        this.recipeTitleTextInputLayout = recipeTitleTextInputLayout;
        this.recipeTitleText = recipeTitleText;
        this.storyTextInputLayout = storyTextInputLayout;
        this.storyEditText = storyEditText;
        this.metaDataServingTextInputLayout = metaDataServingTextInputLayout;
        this.metaDataServingText = metaDataServingText;
        this.cookingTimeTextInputLayout = cookingTimeTextInputLayout;
        this.cookingTimeEditText = cookingTimeEditText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewRecipeEditMetaDataBinding bind(View rootView) {
        int id;
        id = R.id.recipeTitleTextInputLayout;
        TextInputLayout recipeTitleTextInputLayout = ViewBindings.findChildViewById(rootView, id);
        if (recipeTitleTextInputLayout != null) {
            id = R.id.recipeTitleText;
            TextInputEditText recipeTitleText = ViewBindings.findChildViewById(rootView, id);
            if (recipeTitleText != null) {
                id = R.id.storyTextInputLayout;
                TextInputLayout storyTextInputLayout = ViewBindings.findChildViewById(rootView, id);
                if (storyTextInputLayout != null) {
                    id = R.id.storyEditText;
                    // Declared as ActionEditText, so a plain edit text with this id throws
                    // ClassCastException on assignment instead of being reported as missing.
                    ActionEditText storyEditText = ViewBindings.findChildViewById(rootView, id);
                    if (storyEditText != null) {
                        id = R.id.metaDataServingTextInputLayout;
                        TextInputLayout metaDataServingTextInputLayout = ViewBindings.findChildViewById(rootView, id);
                        if (metaDataServingTextInputLayout != null) {
                            id = R.id.metaDataServingText;
                            TextInputEditText metaDataServingText = ViewBindings.findChildViewById(rootView, id);
                            if (metaDataServingText != null) {
                                id = R.id.cookingTimeTextInputLayout;
                                TextInputLayout cookingTimeTextInputLayout = ViewBindings.findChildViewById(rootView, id);
                                if (cookingTimeTextInputLayout != null) {
                                    id = R.id.cookingTimeEditText;
                                    ActionEditText cookingTimeEditText = ViewBindings.findChildViewById(rootView, id);
                                    if (cookingTimeEditText != null) {
                                        // All eight lookups succeeded; the root cast then requires
                                        // a LinearLayout.
                                        return new ViewRecipeEditMetaDataBinding((LinearLayout) rootView, recipeTitleTextInputLayout, recipeTitleText, storyTextInputLayout, storyEditText, metaDataServingTextInputLayout, metaDataServingText, cookingTimeTextInputLayout, cookingTimeEditText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: the title and story pairs and the serving layout exist but metaDataServingText
        // does not. Then id is R.id.metaDataServingText and the two cooking time views are never
        // looked up. The exception passes unchanged out of ViewRecipeEditContentBinding.bind and
        // FragmentRecipeEditBinding.bind, since neither catches it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
