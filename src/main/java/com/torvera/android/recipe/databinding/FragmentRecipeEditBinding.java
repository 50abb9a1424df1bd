/*
 * Gives typed access to the recipe editor screen: a toolbar, three buttons, a progress overlay and
 * two nested layouts with their own bindings. bind looks up each required view under the given
 * root in a fixed order. It binds the content and message layouts as it reaches them. It builds
 * the binding only when every view is present, and otherwise throws naming the first absent id.
 */
package com.torvera.android.recipe.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.recipe.R;

/** View binding of layout/fragment_recipe_edit.xml. */
public final class FragmentRecipeEditBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final Toolbar toolbar;
    /**
     * Built from the recipeEditContent view during bind, so that layout's own children are already
     * checked once this binding exists.
     */
    public final ViewRecipeEditContentBinding recipeEditContent;
    public final Button toggleButton;
    public final Button saveButton;
    public final Button publishButton;
    public final ViewRecipeEditMessageBinding messageView;
    public final FrameLayout progressOverlay;

    private FragmentRecipeEditBinding(FrameLayout rootView, Toolbar toolbar, ViewRecipeEditContentBinding recipeEditContent, Button toggleButton, Button saveButton, Button publishButton, ViewRecipeEditMessageBinding messageView, FrameLayout progressOverlay) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recipeEditContent = recipeEditContent;
        this.toggleButton = toggleButton;
        this.saveButton = saveButton;
        this.publishButton = publishButton;
        this.messageView = messageView;
        this.progressOverlay = progressOverlay;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentRecipeEditBinding bind(View rootView) {
        // Holds the id of the latest lookup, so when a lookup returns null and the nesting falls
        // through, the throw below names exactly that view.
        int id;
        id = R.id.toolbar;
        // findChildViewById returns its result cast to the declared type, so a view with this id
        // but of another class fails with ClassCastException rather than counting as missing.
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.recipeEditContent;
            View recipeEditContentView = ViewBindings.findChildViewById(rootView, id);
            if (recipeEditContentView != null) {
                // Binding the nested layout can throw for one of its own children before
                // toggleButton and the later views here are checked.
                ViewRecipeEditContentBinding recipeEditContent = ViewRecipeEditContentBinding.bind(recipeEditContentView);
                id = R.id.toggleButton;
                Button toggleButton = ViewBindings.findChildViewById(rootView, id);
                if (toggleButton != null) {
                    id = R.id.saveButton;
                    Button saveButton = ViewBindings.findChildViewById(rootView, id);
                    if (saveButton != null) {
                        id = R.id.publishButton;
                        Button publishButton = ViewBindings.findChildViewById(rootView, id);
                        if (publishButton != null) {
                            id = R.id.messageView;
                            View messageViewView = ViewBindings.findChildViewById(rootView, id);
                            if (messageViewView != null) {
                                ViewRecipeEditMessageBinding messageView = ViewRecipeEditMessageBinding.bind(messageViewView);
                                id = R.id.progressOverlay;
                                FrameLayout progressOverlay = ViewBindings.findChildViewById(rootView, id);
                                if (progressOverlay != null) {
                                    // The root is cast only after every child is found; a root
                                    // that is not a FrameLayout fails here.
                                    return new FragmentRecipeEditBinding((FrameLayout) rootView, toolbar, recipeEditContent, toggleButton, saveButton, publishButton, messageView, progressOverlay);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: toolbar, content and toggleButton are found but saveButton is not, so id is
        // R.id.saveButton and the message ends with that resource's full package:id/saveButton
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
