/*
 * Binds the fragment_linked_article_bottom_sheet layout, whose ConstraintLayout root holds an
 * article title, an HtmlTextView lead and two LinearLayouts for text and tips. inflate creates the
 * root without attaching it, adds it to the parent when asked and passes it to bind. bind finds
 * each child by ID, casts the root and builds the binding. A missing child ends in a
 * NullPointerException naming its ID.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.ui.components.widgets.HtmlTextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentLinkedArticleBottomSheetBinding implements ViewBinding {
    public final HtmlTextView articleLead;
    public final TextView articleTitle;
    /**
     * outerFrame is the root view itself: bind passes the same cast ConstraintLayout both for it
     * and for rootView.
     */
    public final ConstraintLayout outerFrame;
    private final ConstraintLayout rootView;
    public final LinearLayout textLayout;
    public final LinearLayout tipsLayout;

    private FragmentLinkedArticleBottomSheetBinding(ConstraintLayout constraintLayout, HtmlTextView htmlTextView, TextView textView, ConstraintLayout constraintLayout2, LinearLayout linearLayout, LinearLayout linearLayout2) {
        this.rootView = constraintLayout;
        this.articleLead = htmlTextView;
        this.articleTitle = textView;
        this.outerFrame = constraintLayout2;
        this.textLayout = linearLayout;
        this.tipsLayout = linearLayout2;
    }

    /**
     * Children are checked in the order article_lead, article_title, text_layout, tips_layout, and
     * i keeps the ID of the current lookup so the throw can name the first one missing.
     */
    public static FragmentLinkedArticleBottomSheetBinding bind(View view) {
        int i = R.id.article_lead;
        HtmlTextView htmlTextView = (HtmlTextView) ViewBindings.findChildViewById(view, i);
        if (htmlTextView != null) {
            i = R.id.article_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // The root cast sits between the article_title and text_layout lookups, so a root
                // that is a ViewGroup but not a ConstraintLayout throws ClassCastException here,
                // after the first two children are found.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                i = R.id.text_layout;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout != null) {
                    i = R.id.tips_layout;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout2 != null) {
                        return new FragmentLinkedArticleBottomSheetBinding(constraintLayout, htmlTextView, textView, constraintLayout, linearLayout, linearLayout2);
                    }
                }
            }
        }
        // i still holds the ID of the lookup that failed, for example tips_layout when the first
        // three checks pass.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentLinkedArticleBottomSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root for bind. Attaching happens
        // through addView only when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_linked_article_bottom_sheet, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after any addView, so a failing bind leaves the inflated view already added
        // when attachToParent is true.
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
