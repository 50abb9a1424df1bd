/*
 * Binds one list_item_keyword_suggestion row, which holds an input ImageView, the keyword TextView
 * and a search icon inside a ConstraintLayout root. inflate creates the row, and bind resolves the
 * three children in order, stopping with a NullPointerException at the first one absent.
 */
package com.torvera.android.activities.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvera.android.activities.search.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ListItemKeywordSuggestionBinding implements ViewBinding {
    public final ImageView inputSearchSuggestionButton;
    /**
     * This is not a child: bind fills it with the root itself, so this field and getRoot return
     * the same ConstraintLayout.
     */
    public final ConstraintLayout keywordSuggestion;
    public final TextView keywordText;
    public final ImageView searchIcon;
    private final ConstraintLayout rootView;

    private ListItemKeywordSuggestionBinding(ConstraintLayout rootView, ImageView inputSearchSuggestionButton, ConstraintLayout keywordSuggestion, TextView keywordText, ImageView searchIcon) {
        this.rootView = rootView;
        this.inputSearchSuggestionButton = inputSearchSuggestionButton;
        this.keywordSuggestion = keywordSuggestion;
        this.keywordText = keywordText;
        this.searchIcon = searchIcon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The root cast sits between the first and second lookups. A root of the wrong type therefore
     * fails with ClassCastException only if input_search_suggestion_button was found; if that
     * first child is absent, the NullPointerException comes first.
     */
    public static ListItemKeywordSuggestionBinding bind(View view) {
        int i = R.id.input_search_suggestion_button;
        ImageView inputSearchSuggestionButton = (ImageView) ViewBindings.findChildViewById(view, i);
        if (inputSearchSuggestionButton != null) {
            ConstraintLayout keywordSuggestion = (ConstraintLayout) view;
            i = R.id.keyword_text;
            TextView keywordText = (TextView) ViewBindings.findChildViewById(view, i);
            if (keywordText != null) {
                i = R.id.search_icon;
                ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(view, i);
                if (searchIcon != null) {
                    // keywordSuggestion is passed twice, once as the root and once as the public
                    // field.
                    return new ListItemKeywordSuggestionBinding(keywordSuggestion, inputSearchSuggestionButton, keywordSuggestion, keywordText, searchIcon);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with attach turned off so the returned View is the row rather than the parent. The
     * row is added to viewGroup by hand only when z is true, and bind then receives the row
     * itself.
     */
    public static ListItemKeywordSuggestionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.list_item_keyword_suggestion, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
