/*
 * Binds the upper part of the recipe detail screen to typed fields. bind takes an already created
 * root, looks up twenty-four required children beneath it by ID, and passes them to the private
 * constructor only when every lookup succeeds. Some children are plain Views, some are framework
 * widgets, and some are project types (AdContainerLayout, RecipeGuideView) that bind checks only
 * by cast. There is no inflate method, so the layout must be created elsewhere before bind is
 * called; getRoot() then returns that root as a LinearLayout.
 */
package com.torvera.android.activities.recipedetail.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.recipedetail.R;
import com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeGuideView;
import com.torvera.android.ads.view.AdContainerLayout;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

public final class FragmentRecipeDetailUpperBinding implements ViewBinding {
    public final LinearLayout contestDisclaimerLayout;
    public final TextView contestDisclaimerText;
    /**
     * Typed as plain View because bind does not cast this lookup, so any view class placed under
     * this ID is accepted.
     */
    public final View dividerAboveMasterAd;
    public final LinearLayout ingredientsContainer;
    public final LinearLayout masterAdContainer;
    /**
     * Also an uncast plain View, so the layout may use any view class under this ID.
     */
    public final View masterAdDivider;
    /**
     * bind casts the found view to this project type, so a layout that puts another class under
     * master_ad_frame fails with ClassCastException.
     */
    public final AdContainerLayout masterAdFrame;
    public final ImageView masterTieupBanner;
    /**
     * The third plain View field. Like the other two, it is accepted whatever its class.
     */
    public final View masterTieupBannerDivider;
    public final FrameLayout masterTieupBannerFrame;
    public final TextView nutritionText;
    public final LinearLayout precautionsContainer;
    public final ConstraintLayout recipeAuthor;
    public final ImageView recipeAuthorFeedbackIcon;
    public final TextView recipeAuthorFeedbackLabel;
    public final TextView recipeAuthorFeedbackText;
    public final LinearLayout recipeAuthorFeedbacks;
    public final ShapeableImageView recipeAuthorImage;
    public final TextView recipeAuthorName;
    public final TextView recipeDescriptionText;
    /**
     * Filled by a cast to this project type. A mismatching class under recipe_guide_view throws
     * ClassCastException during bind, not the missing-view error.
     */
    public final RecipeGuideView recipeGuideView;
    public final ConstraintLayout recipeInformationBar;
    public final TextView recipeMaterialLabel;
    /**
     * Private and reachable only through getRoot(). bind sets it to the view it was given, cast to
     * LinearLayout.
     */
    private final LinearLayout rootView;
    public final TextView servingText;

    /**
     * Assigns each argument to the field of the same name without checks. Because only bind calls
     * it, and only after all twenty-four lookups returned non-null, no field of an instance is
     * null.
     */
    private FragmentRecipeDetailUpperBinding(LinearLayout rootView, LinearLayout contestDisclaimerLayout, TextView contestDisclaimerText, View dividerAboveMasterAd, LinearLayout ingredientsContainer, LinearLayout masterAdContainer, View masterAdDivider, AdContainerLayout masterAdFrame, ImageView masterTieupBanner, View masterTieupBannerDivider, FrameLayout masterTieupBannerFrame, TextView nutritionText, LinearLayout precautionsContainer, ConstraintLayout recipeAuthor, ImageView recipeAuthorFeedbackIcon, TextView recipeAuthorFeedbackLabel, TextView recipeAuthorFeedbackText, LinearLayout recipeAuthorFeedbacks, ShapeableImageView recipeAuthorImage, TextView recipeAuthorName, TextView recipeDescriptionText, RecipeGuideView recipeGuideView, ConstraintLayout recipeInformationBar, TextView recipeMaterialLabel, TextView servingText) {
        this.rootView = rootView;
        this.contestDisclaimerLayout = contestDisclaimerLayout;
        this.contestDisclaimerText = contestDisclaimerText;
        this.dividerAboveMasterAd = dividerAboveMasterAd;
        this.ingredientsContainer = ingredientsContainer;
        this.masterAdContainer = masterAdContainer;
        this.masterAdDivider = masterAdDivider;
        this.masterAdFrame = masterAdFrame;
        this.masterTieupBanner = masterTieupBanner;
        this.masterTieupBannerDivider = masterTieupBannerDivider;
        this.masterTieupBannerFrame = masterTieupBannerFrame;
        this.nutritionText = nutritionText;
        this.precautionsContainer = precautionsContainer;
        this.recipeAuthor = recipeAuthor;
        this.recipeAuthorFeedbackIcon = recipeAuthorFeedbackIcon;
        this.recipeAuthorFeedbackLabel = recipeAuthorFeedbackLabel;
        this.recipeAuthorFeedbackText = recipeAuthorFeedbackText;
        this.recipeAuthorFeedbacks = recipeAuthorFeedbacks;
        this.recipeAuthorImage = recipeAuthorImage;
        this.recipeAuthorName = recipeAuthorName;
        this.recipeDescriptionText = recipeDescriptionText;
        this.recipeGuideView = recipeGuideView;
        this.recipeInformationBar = recipeInformationBar;
        this.recipeMaterialLabel = recipeMaterialLabel;
        this.servingText = servingText;
    }

    /**
     * Walks the required IDs in alphabetical order of their names, nesting one null check per
     * lookup. The first ID with no match ends the walk, so when several children are missing only
     * the alphabetically first one is reported. No later lookup runs after a miss.
     */
    public static FragmentRecipeDetailUpperBinding bind(View view) {
        // id always holds the ID being searched for. It is reassigned before every lookup so the
        // throw at the end can name the view that was not found.
        int id = R.id.contest_disclaimer_layout;
        LinearLayout contestDisclaimerLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (contestDisclaimerLayout != null) {
            id = R.id.contest_disclaimer_text;
            TextView contestDisclaimerText = (TextView) ViewBindings.findChildViewById(view, id);
            if (contestDisclaimerText != null) {
                id = R.id.divider_above_master_ad;
                // No cast here, so this lookup can fail only by returning null, never by
                // ClassCastException.
                View dividerAboveMasterAd = ViewBindings.findChildViewById(view, id);
                if (dividerAboveMasterAd != null) {
                    id = R.id.ingredients_container;
                    LinearLayout ingredientsContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (ingredientsContainer != null) {
                        id = R.id.master_ad_container;
                        LinearLayout masterAdContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (masterAdContainer != null) {
                            id = R.id.master_ad_divider;
                            // Uncast like dividerAboveMasterAd: only presence is checked.
                            View masterAdDivider = ViewBindings.findChildViewById(view, id);
                            if (masterAdDivider != null) {
                                id = R.id.master_ad_frame;
                                // The first cast to a project class. A wrong class here throws
                                // before any later ID is looked up.
                                AdContainerLayout masterAdFrame = (AdContainerLayout) ViewBindings.findChildViewById(view, id);
                                if (masterAdFrame != null) {
                                    id = R.id.master_tieup_banner;
                                    ImageView masterTieupBanner = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (masterTieupBanner != null) {
                                        id = R.id.master_tieup_banner_divider;
                                        // Another presence-only lookup, needed by the constructor
                                        // as a plain View.
                                        View masterTieupBannerDivider = ViewBindings.findChildViewById(view, id);
                                        if (masterTieupBannerDivider != null) {
                                            id = R.id.master_tieup_banner_frame;
                                            FrameLayout masterTieupBannerFrame = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                            if (masterTieupBannerFrame != null) {
                                                id = R.id.nutrition_text;
                                                TextView nutritionText = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (nutritionText != null) {
                                                    id = R.id.precautions_container;
                                                    LinearLayout precautionsContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                    if (precautionsContainer != null) {
                                                        id = R.id.recipe_author;
                                                        // Cast to androidx ConstraintLayout. A layout that
                                                        // uses the framework's own layout classes under this
                                                        // ID would fail the cast.
                                                        ConstraintLayout recipeAuthor = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                        if (recipeAuthor != null) {
                                                            id = R.id.recipe_author_feedback_icon;
                                                            ImageView recipeAuthorFeedbackIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                                            if (recipeAuthorFeedbackIcon != null) {
                                                                id = R.id.recipe_author_feedback_label;
                                                                TextView recipeAuthorFeedbackLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (recipeAuthorFeedbackLabel != null) {
                                                                    id = R.id.recipe_author_feedback_text;
                                                                    TextView recipeAuthorFeedbackText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (recipeAuthorFeedbackText != null) {
                                                                        id = R.id.recipe_author_feedbacks;
                                                                        LinearLayout recipeAuthorFeedbacks = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                        if (recipeAuthorFeedbacks != null) {
                                                                            id = R.id.recipe_author_image;
                                                                            // Cast to Material's ShapeableImageView. A plain
                                                                            // ImageView under recipe_author_image would throw
                                                                            // ClassCastException, because the cast narrows to
                                                                            // the subclass.
                                                                            ShapeableImageView recipeAuthorImage = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
                                                                            if (recipeAuthorImage != null) {
                                                                                id = R.id.recipe_author_name;
                                                                                TextView recipeAuthorName = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                if (recipeAuthorName != null) {
                                                                                    id = R.id.recipe_description_text;
                                                                                    TextView recipeDescriptionText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                    if (recipeDescriptionText != null) {
                                                                                        id = R.id.recipe_guide_view;
                                                                                        // Cast to the project's RecipeGuideView, the second
                                                                                        // project type that bind requires.
                                                                                        RecipeGuideView recipeGuideView = (RecipeGuideView) ViewBindings.findChildViewById(view, id);
                                                                                        if (recipeGuideView != null) {
                                                                                            id = R.id.recipe_information_bar;
                                                                                            ConstraintLayout recipeInformationBar = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                            if (recipeInformationBar != null) {
                                                                                                id = R.id.recipe_material_label;
                                                                                                TextView recipeMaterialLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (recipeMaterialLabel != null) {
                                                                                                    id = R.id.serving_text;
                                                                                                    TextView servingText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                    if (servingText != null) {
                                                                                                        // The root is cast to LinearLayout only here, after
                                                                                                        // all twenty-four lookups have succeeded, so a root
                                                                                                        // of another class is reported only when every child
                                                                                                        // exists. Arguments must stay in the constructor's
                                                                                                        // parameter order, since many share a type and a
                                                                                                        // swap would compile but bind the wrong views.
                                                                                                        return new FragmentRecipeDetailUpperBinding((LinearLayout) view, contestDisclaimerLayout, contestDisclaimerText, dividerAboveMasterAd, ingredientsContainer, masterAdContainer, masterAdDivider, masterAdFrame, masterTieupBanner, masterTieupBannerDivider, masterTieupBannerFrame, nutritionText, precautionsContainer, recipeAuthor, recipeAuthorFeedbackIcon, recipeAuthorFeedbackLabel, recipeAuthorFeedbackText, recipeAuthorFeedbacks, recipeAuthorImage, recipeAuthorName, recipeDescriptionText, recipeGuideView, recipeInformationBar, recipeMaterialLabel, servingText);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. For example, if recipe_author_name and
        // serving_text are both absent, recipe_author_name is checked first, so id holds
        // R.id.recipe_author_name and the message ends with its resource name, in the form
        // package:id/recipe_author_name. serving_text is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Returns the root given to bind, already cast to LinearLayout.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
