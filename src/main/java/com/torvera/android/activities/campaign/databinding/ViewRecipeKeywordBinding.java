/*
 * Binds a single keyword chip, a text view inside a ConstraintLayout. inflate builds the layout
 * and requires the keyword text view to exist, failing fast with the resource name if it does not.
 * It then uses the root itself as both rootView and recipeKeyword. Callers can add getRoot to a
 * keyword container such as a FlexboxLayout.
 */
package com.torvera.android.activities.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvera.android.activities.campaign.R;

import androidx.viewbinding.ViewBinding;

public final class ViewRecipeKeywordBinding implements ViewBinding {
    public final TextView keywordText;
    public final ConstraintLayout recipeKeyword;
    public final ConstraintLayout rootView;

    public ViewRecipeKeywordBinding(ConstraintLayout rootView2, TextView keywordText2, ConstraintLayout recipeKeyword2) {
        this.rootView = rootView2;
        this.keywordText = keywordText2;
        this.recipeKeyword = recipeKeyword2;
    }

    public static ViewRecipeKeywordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_recipe_keyword, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The ID is held in a variable so the same value serves both the lookup and the error
        // message.
        int keywordTextId = R.id.keywordText;
        TextView keywordText2 = (TextView) root.findViewById(keywordTextId);
        // This check turns an absent keyword view into an immediate failure at inflate time
        // instead of a later NullPointerException. getResourceName gives a readable ID name for
        // the message.
        if (keywordText2 == null) {
            String missingId = root.getResources().getResourceName(keywordTextId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root layout doubles as the recipeKeyword view
        ConstraintLayout recipeKeyword2 = (ConstraintLayout) root;
        // The same root object is passed twice, so rootView and recipeKeyword are one view, and
        // changes through either field affect the same layout.
        return new ViewRecipeKeywordBinding(recipeKeyword2, keywordText2, recipeKeyword2);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
