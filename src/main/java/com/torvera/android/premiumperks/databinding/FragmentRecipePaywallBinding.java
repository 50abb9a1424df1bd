/*
 * Holds typed references to every view of the recipe paywall fragment, found once by bind so
 * callers avoid repeated lookups. bind checks each required id in a fixed order, stops at the
 * first one that is missing and throws an exception naming it. Otherwise it builds the binding
 * through the private constructor, the only way an instance is made. The premium call to action is
 * a nested layout bound by ViewPremiumCtaBinding.
 */
package com.torvera.android.premiumperks.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.appbar.AppBarLayout;
import ui.ErrorStateView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.premiumperks.R;

/** View binding of layout/fragment_recipe_paywall.xml. */
public final class FragmentRecipePaywallBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, typed as FrameLayout.
     */
    private final FrameLayout rootView;
    public final AppBarLayout appBar;
    public final ImageView recipeImageView;
    public final LinearLayout recipeRankContainer;
    public final TextView recipeRankTextView;
    public final Toolbar toolbar;
    public final NestedScrollView contentView;
    public final TextView recipeTitleTextView;
    public final TextView recipeDescriptionTextView;
    public final ImageView userImageView;
    public final TextView userNameTextView;
    public final TextView userLocationTextView;
    /**
     * Typed as a plain View: only View's own methods are reached through it.
     */
    public final View cooksnapsSeparatorView;
    public final TextView cooksnapsCounterTextView;
    /**
     * The call-to-action block, held as its own binding, so its title and button are reached as
     * premiumCta.titleTextView and premiumCta.primaryButton.
     */
    public final ViewPremiumCtaBinding premiumCta;
    public final ProgressBar loadingView;
    public final ErrorStateView errorView;

    /**
     * Private: every field is filled here from bind's lookups, and none of them can be null.
     */
    private FragmentRecipePaywallBinding(FrameLayout rootView, AppBarLayout appBar, ImageView recipeImageView, LinearLayout recipeRankContainer, TextView recipeRankTextView, Toolbar toolbar, NestedScrollView contentView, TextView recipeTitleTextView, TextView recipeDescriptionTextView, ImageView userImageView, TextView userNameTextView, TextView userLocationTextView, View cooksnapsSeparatorView, TextView cooksnapsCounterTextView, ViewPremiumCtaBinding premiumCta, ProgressBar loadingView, ErrorStateView errorView) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.recipeImageView = recipeImageView;
        this.recipeRankContainer = recipeRankContainer;
        this.recipeRankTextView = recipeRankTextView;
        this.toolbar = toolbar;
        this.contentView = contentView;
        this.recipeTitleTextView = recipeTitleTextView;
        this.recipeDescriptionTextView = recipeDescriptionTextView;
        this.userImageView = userImageView;
        this.userNameTextView = userNameTextView;
        this.userLocationTextView = userLocationTextView;
        this.cooksnapsSeparatorView = cooksnapsSeparatorView;
        this.cooksnapsCounterTextView = cooksnapsCounterTextView;
        this.premiumCta = premiumCta;
        this.loadingView = loadingView;
        this.errorView = errorView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentRecipePaywallBinding bind(View rootView) {
        // Updated before each lookup, so when the block is left early it holds the id that was not
        // found.
        int id;
        // Leaving this labelled block by break skips the return and reaches the throw below; the
        // block's end is never reached normally, since it finishes with a return.
        missingId: {
            id = R.id.appBar;
            // findChildViewById searches the views under the root, so ids deeper in the layout are
            // found too.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) break missingId;
            id = R.id.recipeImageView;
            ImageView recipeImageView = ViewBindings.findChildViewById(rootView, id);
            if (recipeImageView == null) break missingId;
            id = R.id.recipeRankContainer;
            LinearLayout recipeRankContainer = ViewBindings.findChildViewById(rootView, id);
            if (recipeRankContainer == null) break missingId;
            id = R.id.recipeRankTextView;
            TextView recipeRankTextView = ViewBindings.findChildViewById(rootView, id);
            // Example: if the layout lacked recipeRankTextView, the checks for appBar,
            // recipeImageView and recipeRankContainer pass, id is then set to
            // R.id.recipeRankTextView, and the exception message ends with that view's resource
            // name.
            if (recipeRankTextView == null) break missingId;
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            id = R.id.contentView;
            NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) break missingId;
            id = R.id.recipeTitleTextView;
            TextView recipeTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (recipeTitleTextView == null) break missingId;
            id = R.id.recipeDescriptionTextView;
            TextView recipeDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (recipeDescriptionTextView == null) break missingId;
            id = R.id.userImageView;
            ImageView userImageView = ViewBindings.findChildViewById(rootView, id);
            if (userImageView == null) break missingId;
            id = R.id.userNameTextView;
            TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (userNameTextView == null) break missingId;
            id = R.id.userLocationTextView;
            TextView userLocationTextView = ViewBindings.findChildViewById(rootView, id);
            if (userLocationTextView == null) break missingId;
            id = R.id.cooksnapsSeparatorView;
            View cooksnapsSeparatorView = ViewBindings.findChildViewById(rootView, id);
            if (cooksnapsSeparatorView == null) break missingId;
            id = R.id.cooksnapsCounterTextView;
            TextView cooksnapsCounterTextView = ViewBindings.findChildViewById(rootView, id);
            if (cooksnapsCounterTextView == null) break missingId;
            id = R.id.premiumCta;
            View premiumCtaRoot = ViewBindings.findChildViewById(rootView, id);
            if (premiumCtaRoot == null) break missingId;
            // The nested binding checks its own children under premiumCtaRoot and throws on its
            // own if one is missing, before loadingView and errorView are looked up.
            ViewPremiumCtaBinding premiumCta = ViewPremiumCtaBinding.bind(premiumCtaRoot);
            id = R.id.loadingView;
            ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) break missingId;
            id = R.id.errorView;
            ErrorStateView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) break missingId;
            // The root is cast to FrameLayout, so bind must be given this layout's root.
            return new FragmentRecipePaywallBinding((FrameLayout) rootView, appBar, recipeImageView, recipeRankContainer, recipeRankTextView, toolbar, contentView, recipeTitleTextView, recipeDescriptionTextView, userImageView, userNameTextView, userLocationTextView, cooksnapsSeparatorView, cooksnapsCounterTextView, premiumCta, loadingView, errorView);
        }
        // getResourceName turns the numeric id into its full name, in the form
        // package:id/errorView, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
