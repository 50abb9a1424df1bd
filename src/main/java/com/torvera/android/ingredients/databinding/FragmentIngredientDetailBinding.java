/*
 * Holds typed references to the views of the ingredient detail layout, resolved once from a root
 * view that is already inflated. The static bind is the only way to build an instance. It looks up
 * each required child id in a fixed order, stops at the first one that is absent and throws a
 * NullPointerException naming that id's resource. On success every field is set, and the root is
 * exposed through getRoot as a CoordinatorLayout.
 */
package com.torvera.android.ingredients.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.torvera.android.ingredients.R;
import ui.ErrorStateView;

/** View binding of layout/fragment_ingredient_detail.xml. */
public final class FragmentIngredientDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it with its CoordinatorLayout
     * type.
     */
    private final CoordinatorLayout rootView;
    /**
     * Each public field comes from a successful lookup in bind, so none is null once an instance
     * exists.
     */
    public final AppBarLayout ingredientDetailAppBar;
    public final ImageView ingredientDetailImageView;
    public final Toolbar ingredientDetailToolbar;
    public final ProgressBar ingredientDetailLoadingStateView;
    public final ErrorStateView ingredientDetailErrorStateView;
    public final LinearLayout ingredientDetailInfoContainer;
    public final TextView ingredientDetailTitleTextView;
    public final TextView ingredientDetailSubTitleTextView;
    public final TextView ingredientDetailRecipeCountTextView;
    public final LinearLayout ingredientDetailHowToCookSection;
    public final LinearLayout ingredientDetailPairWithSection;
    public final RecyclerView ingredientDetailRecipeListSection;
    public final LinearLayout ingredientDetailOtherIngredientSection;

    /**
     * Private so that instances come only from bind, after all thirteen child lookups have
     * succeeded.
     */
    private FragmentIngredientDetailBinding(CoordinatorLayout rootView, AppBarLayout ingredientDetailAppBar, ImageView ingredientDetailImageView, Toolbar ingredientDetailToolbar, ProgressBar ingredientDetailLoadingStateView, ErrorStateView ingredientDetailErrorStateView, LinearLayout ingredientDetailInfoContainer, TextView ingredientDetailTitleTextView, TextView ingredientDetailSubTitleTextView, TextView ingredientDetailRecipeCountTextView, LinearLayout ingredientDetailHowToCookSection, LinearLayout ingredientDetailPairWithSection, RecyclerView ingredientDetailRecipeListSection, LinearLayout ingredientDetailOtherIngredientSection) {
        this.rootView = rootView;
        this.ingredientDetailAppBar = ingredientDetailAppBar;
        this.ingredientDetailImageView = ingredientDetailImageView;
        this.ingredientDetailToolbar = ingredientDetailToolbar;
        this.ingredientDetailLoadingStateView = ingredientDetailLoadingStateView;
        this.ingredientDetailErrorStateView = ingredientDetailErrorStateView;
        this.ingredientDetailInfoContainer = ingredientDetailInfoContainer;
        this.ingredientDetailTitleTextView = ingredientDetailTitleTextView;
        this.ingredientDetailSubTitleTextView = ingredientDetailSubTitleTextView;
        this.ingredientDetailRecipeCountTextView = ingredientDetailRecipeCountTextView;
        this.ingredientDetailHowToCookSection = ingredientDetailHowToCookSection;
        this.ingredientDetailPairWithSection = ingredientDetailPairWithSection;
        this.ingredientDetailRecipeListSection = ingredientDetailRecipeListSection;
        this.ingredientDetailOtherIngredientSection = ingredientDetailOtherIngredientSection;
    }

    /**
     * Narrows the ViewBinding return type to CoordinatorLayout, so callers get the root without a
     * cast.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Binds to a view tree that is already inflated and does not inflate anything. rootView must
     * be the layout's root, because the result keeps it as getRoot and casts it to
     * CoordinatorLayout.
     */
    public static FragmentIngredientDetailBinding bind(View rootView) {
        // Declared outside the labeled block so the id of the failed lookup is still known after
        // the break.
        int id;
        // Any break leaves this block, skipping the return below and reaching the throw; only
        // passing every check returns a binding.
        missingId: {
            // The lookup order decides which id is reported. If both the app bar and the toolbar
            // were absent, the message names only ingredientDetailAppBar, because the first
            // failure ends the search.
            id = R.id.ingredientDetailAppBar;
            // findChildViewById searches beneath rootView and returns null when no descendant has
            // the id.
            AppBarLayout ingredientDetailAppBar = ViewBindings.findChildViewById(rootView, id);
            if (ingredientDetailAppBar == null) {
                break missingId;
            }
            id = R.id.ingredientDetailImageView;
            ImageView ingredientDetailImageView = ViewBindings.findChildViewById(rootView, id);
            if (ingredientDetailImageView == null) {
                break missingId;
            }
            id = R.id.ingredientDetailToolbar;
            Toolbar ingredientDetailToolbar = ViewBindings.findChildViewById(rootView, id);
            if (ingredientDetailToolbar == null) {
                break missingId;
            }
            id = R.id.ingredientDetailLoadingStateView;
            ProgressBar ingredientDetailLoadingStateView = ViewBindings.findChildViewById(rootView, id);
            if (ingredientDetailLoadingStateView == null) {
                break missingId;
            }
            id = R.id.ingredientDetailErrorStateView;
            ErrorStateView ingredientDetailErrorStateView = ViewBindings.findChildViewById(rootView, id);
            if (ingredientDetailErrorStateView == null) {
                break missingId;
            }
            id = R.id.ingredientDetailInfoContainer;
            LinearLayout ingredientDetailInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (ingredientDetailInfoContainer == null) {
                break missingId;
            }
            id = R.id.ingredientDetailTitleTextView;
            TextView ingredientDetailTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (ingredientDetailTitleTextView == null) {
                break missingId;
            }
            id = R.id.ingredientDetailSubTitleTextView;
            TextView ingredientDetailSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (ingredientDetailSubTitleTextView == null) {
                break missingId;
            }
            id = R.id.ingredientDetailRecipeCountTextView;
            TextView ingredientDetailRecipeCountTextView = ViewBindings.findChildViewById(rootView, id);
            if (ingredientDetailRecipeCountTextView == null) {
                break missingId;
            }
            id = R.id.ingredientDetailHowToCookSection;
            LinearLayout ingredientDetailHowToCookSection = ViewBindings.findChildViewById(rootView, id);
            if (ingredientDetailHowToCookSection == null) {
                break missingId;
            }
            id = R.id.ingredientDetailPairWithSection;
            LinearLayout ingredientDetailPairWithSection = ViewBindings.findChildViewById(rootView, id);
            if (ingredientDetailPairWithSection == null) {
                break missingId;
            }
            id = R.id.ingredientDetailRecipeListSection;
            RecyclerView ingredientDetailRecipeListSection = ViewBindings.findChildViewById(rootView, id);
            if (ingredientDetailRecipeListSection == null) {
                break missingId;
            }
            id = R.id.ingredientDetailOtherIngredientSection;
            LinearLayout ingredientDetailOtherIngredientSection = ViewBindings.findChildViewById(rootView, id);
            if (ingredientDetailOtherIngredientSection == null) {
                break missingId;
            }
            // The cast assumes the root is a CoordinatorLayout; a root of another type fails here
            // with a ClassCastException instead of the missing-view error.
            return new FragmentIngredientDetailBinding((CoordinatorLayout) rootView, ingredientDetailAppBar, ingredientDetailImageView, ingredientDetailToolbar, ingredientDetailLoadingStateView, ingredientDetailErrorStateView, ingredientDetailInfoContainer, ingredientDetailTitleTextView, ingredientDetailSubTitleTextView, ingredientDetailRecipeCountTextView, ingredientDetailHowToCookSection, ingredientDetailPairWithSection, ingredientDetailRecipeListSection, ingredientDetailOtherIngredientSection);
        }
        // id still holds the value set just before the failing lookup, e.g.
        // R.id.ingredientDetailToolbar when only the toolbar is absent. getResourceName turns it
        // into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException, so code that wants to handle an
        // incomplete layout has to catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
