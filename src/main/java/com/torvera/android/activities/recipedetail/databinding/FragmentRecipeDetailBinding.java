/*
 * Binds the recipe detail fragment layout to typed fields, including three nested bindings for the
 * upper, lower and lower suggestion sections. inflate builds the layout and passes its root to
 * bind, which looks up each child by ID in a fixed order. detectTouchAreaView and
 * scrollViewTwoPane are not checked and may end up null. Any other missing view aborts with a
 * NullPointerException naming its ID, so callers must null-check only those two fields.
 */
package com.torvera.android.activities.recipedetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.recipedetail.R;
import com.torvera.android.activities.ui.components.widgets.ErrorView;
import com.torvera.android.activities.ui.components.widgets.LoadingAnimationView;
import com.torvera.android.ads.view.AdContainerLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.viewbinding.ViewBindings;

@SuppressWarnings("unused")
public final class FragmentRecipeDetailBinding implements ViewBinding {
    /**
     * Cast from the view passed to bind and returned by getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final CoordinatorLayout containerLayout;

    @NonNull
    public final AdContainerLayout detailHeaderAdContainer;

    /**
     * Null when the inflated layout has no view with this ID, because bind does not require it.
     */
    @Nullable
    public final View detectTouchAreaView;

    @NonNull
    public final ErrorView errorView;

    @NonNull
    public final LoadingAnimationView flyingPanProgressView;

    /**
     * Nested binding created by calling its own bind on the child view with ID lower during this
     * class's bind.
     */
    @NonNull
    public final FragmentRecipeDetailLowerBinding lower;

    /**
     * Nested binding created from the child view with ID lower_suggestion.
     */
    @NonNull
    public final FragmentRecipeDetailLowerFooterBinding lowerSuggestion;

    @NonNull
    public final ImageView recipePhoto;

    @NonNull
    public final ConstraintLayout recipePhotoContainer;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Null when the inflated layout lacks this view; bind does not require it, so check before
     * use.
     */
    @Nullable
    public final NestedScrollView scrollViewTwoPane;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarRecipetitle;

    /**
     * Nested binding created from the child view with ID upper.
     */
    @NonNull
    public final FragmentRecipeDetailUpperBinding upper;

    private FragmentRecipeDetailBinding(@NonNull FrameLayout rootView,
            @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
            @NonNull CoordinatorLayout containerLayout,
            @NonNull AdContainerLayout detailHeaderAdContainer,
            @Nullable View detectTouchAreaView, @NonNull ErrorView errorView,
            @NonNull LoadingAnimationView flyingPanProgressView,
            @NonNull FragmentRecipeDetailLowerBinding lower,
            @NonNull FragmentRecipeDetailLowerFooterBinding lowerSuggestion,
            @NonNull ImageView recipePhoto, @NonNull ConstraintLayout recipePhotoContainer,
            @NonNull NestedScrollView scrollView, @Nullable NestedScrollView scrollViewTwoPane,
            @NonNull Toolbar toolbar, @NonNull TextView toolbarRecipetitle,
            @NonNull FragmentRecipeDetailUpperBinding upper) {
        this.rootView = rootView;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.containerLayout = containerLayout;
        this.detailHeaderAdContainer = detailHeaderAdContainer;
        this.detectTouchAreaView = detectTouchAreaView;
        this.errorView = errorView;
        this.flyingPanProgressView = flyingPanProgressView;
        this.lower = lower;
        this.lowerSuggestion = lowerSuggestion;
        this.recipePhoto = recipePhoto;
        this.recipePhotoContainer = recipePhotoContainer;
        this.scrollView = scrollView;
        this.scrollViewTwoPane = scrollViewTwoPane;
        this.toolbar = toolbar;
        this.toolbarRecipetitle = toolbarRecipetitle;
        this.upper = upper;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches by hand, so root is always the inflated layout itself and
        // never the parent; with attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.fragment_recipe_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecipeDetailBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so that after a break out of missingId it names the
        // missing view; the first failure in this order wins, so if both toolbar and upper are
        // absent the message names toolbar.
        int id;
        missingId: {
            id = R.id.collapsingToolbarLayout;
            // findChildViewById returns null when no view has this ID, which is what each null
            // check below relies on.
            CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbarLayout == null) {
                break missingId;
            }

            id = R.id.container_layout;
            CoordinatorLayout containerLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = R.id.detail_header_ad_container;
            AdContainerLayout detailHeaderAdContainer = (AdContainerLayout) ViewBindings.findChildViewById(rootView, id);
            if (detailHeaderAdContainer == null) {
                break missingId;
            }

            // Optional view, may be absent in some layout variants
            id = R.id.detect_touch_area_view;
            // No cast is applied, so this is kept as a plain View, and a null result is passed to
            // the constructor unchanged.
            View detectTouchAreaView = ViewBindings.findChildViewById(rootView, id);

            id = R.id.error_view;
            ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.flying_pan_progress_view;
            LoadingAnimationView flyingPanProgressView = (LoadingAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (flyingPanProgressView == null) {
                break missingId;
            }

            id = R.id.lower;
            // Only existence is checked here; the found view is wrapped in a nested binding
            // instead of being stored directly.
            View lower = ViewBindings.findChildViewById(rootView, id);
            if (lower == null) {
                break missingId;
            }
            // Built only after the null check above, so the nested bind never receives null.
            FragmentRecipeDetailLowerBinding lowerBinding = FragmentRecipeDetailLowerBinding.bind(lower);

            id = R.id.lower_suggestion;
            View lowerSuggestion = ViewBindings.findChildViewById(rootView, id);
            if (lowerSuggestion == null) {
                break missingId;
            }
            FragmentRecipeDetailLowerFooterBinding lowerSuggestionBinding = FragmentRecipeDetailLowerFooterBinding.bind(lowerSuggestion);

            id = R.id.recipe_photo;
            ImageView recipePhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (recipePhoto == null) {
                break missingId;
            }

            id = R.id.recipe_photo_container;
            ConstraintLayout recipePhotoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (recipePhotoContainer == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // Optional view, may be absent in some layout variants
            id = R.id.scroll_view_two_pane;
            // Casting null yields null, so an absent two-pane view reaches the constructor as null
            // instead of failing.
            NestedScrollView scrollViewTwoPane = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_recipetitle;
            TextView toolbarRecipetitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (toolbarRecipetitle == null) {
                break missingId;
            }

            id = R.id.upper;
            View upper = ViewBindings.findChildViewById(rootView, id);
            if (upper == null) {
                break missingId;
            }
            // upper is resolved last, so a missing required view earlier in the order is reported
            // before this nested binding is built.
            FragmentRecipeDetailUpperBinding upperBinding = FragmentRecipeDetailUpperBinding.bind(upper);

            // The cast assumes the root is a FrameLayout; any other root type throws
            // ClassCastException here, after all lookups have succeeded.
            return new FragmentRecipeDetailBinding((FrameLayout) rootView, collapsingToolbarLayout,
                    containerLayout, detailHeaderAdContainer, detectTouchAreaView, errorView,
                    flyingPanProgressView, lowerBinding, lowerSuggestionBinding, recipePhoto,
                    recipePhotoContainer, scrollView, scrollViewTwoPane, toolbar, toolbarRecipetitle,
                    upperBinding);
        }
        // Reached only through a break; converts the failing numeric ID into its resource name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
