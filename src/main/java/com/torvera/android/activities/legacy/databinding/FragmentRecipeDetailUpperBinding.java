/*
 * Gives typed access to the views of the upper recipe-detail layout: 33 named children plus the
 * root LinearLayout. Each child is stored in a public final field, and the root is private and
 * returned by getRoot. bind builds the holder from a view that is already inflated. It looks up
 * the children one at a time in alphabetical order of their resource names, and the first absent
 * one aborts the whole bind with an exception that names it. Only when all 33 are found does it
 * cast the root and call the private constructor, so a binding that bind returns never has a null
 * field.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeGuideView;
import com.torvera.android.ads.view.AdContainerLayout;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class FragmentRecipeDetailUpperBinding implements ViewBinding {
    public final LinearLayout contestDisclaimerLayout;
    public final TextView contestDisclaimerText;
    /**
     * Typed as plain View, so bind stores the lookup result without a cast and accepts any widget
     * class with this ID. The same holds for masterAdDivider, masterTieupBannerDivider and
     * recipeAuthorDivider.
     */
    public final View dividerAboveMasterAd;
    public final TextView hashTags;
    public final FrameLayout hashTagsContainer;
    public final LinearLayout ingredientsContainer;
    public final LinearLayout masterAdContainer;
    public final View masterAdDivider;
    /**
     * bind casts the view found under master_ad_frame to AdContainerLayout, so the layout must
     * declare that class or a subclass for this ID, or bind fails with ClassCastException.
     */
    public final AdContainerLayout masterAdFrame;
    public final ImageView masterTieupBanner;
    public final View masterTieupBannerDivider;
    public final FrameLayout masterTieupBannerFrame;
    public final ImageView myfolderIcon;
    public final ConstraintLayout myfolderMigrationBanner;
    public final ImageView myfolderMigrationBannerClose;
    public final TextView myfolderMigrationText;
    public final TextView nutritionText;
    public final LinearLayout precautionsContainer;
    public final ConstraintLayout recipeAuthor;
    public final View recipeAuthorDivider;
    public final TextView recipeAuthorFeedbackLabel;
    public final TextView recipeAuthorFeedbackText;
    public final ConstraintLayout recipeAuthorFeedbacks;
    public final ImageView recipeAuthorImage;
    public final TextView recipeAuthorName;
    public final TextView recipeDescriptionText;
    /**
     * The view behind recipe_guide_view must be a RecipeGuideView or a subclass, because bind
     * casts to it like the platform widgets.
     */
    public final RecipeGuideView recipeGuideView;
    public final ConstraintLayout recipeInformationBar;
    public final TextView recipeMaterialLabel;
    public final ImageView recipePhoto;
    public final ConstraintLayout recipePhotoContainer;
    /**
     * Kept private and typed as LinearLayout. getRoot is its accessor, and bind fills it by
     * casting the view it was given, not through a child lookup.
     */
    private final LinearLayout rootView;
    public final MaterialButton sendToAlexaButton;
    public final TextView servingText;

    /**
     * Only bind calls it. The 34 parameters are positional and many share a type: ten TextViews,
     * five ConstraintLayouts, five ImageViews, four LinearLayout children and four plain Views.
     * Reordering arguments in bind therefore still compiles but binds fields to the wrong widgets,
     * so this parameter order and the argument list in bind must change together.
     */
    private FragmentRecipeDetailUpperBinding(LinearLayout rootView, LinearLayout contestDisclaimerLayout, TextView contestDisclaimerText, View dividerAboveMasterAd, TextView hashTags, FrameLayout hashTagsContainer, LinearLayout ingredientsContainer, LinearLayout masterAdContainer, View masterAdDivider, AdContainerLayout masterAdFrame, ImageView masterTieupBanner, View masterTieupBannerDivider, FrameLayout masterTieupBannerFrame, ImageView myfolderIcon, ConstraintLayout myfolderMigrationBanner, ImageView myfolderMigrationBannerClose, TextView myfolderMigrationText, TextView nutritionText, LinearLayout precautionsContainer, ConstraintLayout recipeAuthor, View recipeAuthorDivider, TextView recipeAuthorFeedbackLabel, TextView recipeAuthorFeedbackText, ConstraintLayout recipeAuthorFeedbacks, ImageView recipeAuthorImage, TextView recipeAuthorName, TextView recipeDescriptionText, RecipeGuideView recipeGuideView, ConstraintLayout recipeInformationBar, TextView recipeMaterialLabel, ImageView recipePhoto, ConstraintLayout recipePhotoContainer, MaterialButton sendToAlexaButton, TextView servingText) {
        this.rootView = rootView;
        this.contestDisclaimerLayout = contestDisclaimerLayout;
        this.contestDisclaimerText = contestDisclaimerText;
        this.dividerAboveMasterAd = dividerAboveMasterAd;
        this.hashTags = hashTags;
        this.hashTagsContainer = hashTagsContainer;
        this.ingredientsContainer = ingredientsContainer;
        this.masterAdContainer = masterAdContainer;
        this.masterAdDivider = masterAdDivider;
        this.masterAdFrame = masterAdFrame;
        this.masterTieupBanner = masterTieupBanner;
        this.masterTieupBannerDivider = masterTieupBannerDivider;
        this.masterTieupBannerFrame = masterTieupBannerFrame;
        this.myfolderIcon = myfolderIcon;
        this.myfolderMigrationBanner = myfolderMigrationBanner;
        this.myfolderMigrationBannerClose = myfolderMigrationBannerClose;
        this.myfolderMigrationText = myfolderMigrationText;
        this.nutritionText = nutritionText;
        this.precautionsContainer = precautionsContainer;
        this.recipeAuthor = recipeAuthor;
        this.recipeAuthorDivider = recipeAuthorDivider;
        this.recipeAuthorFeedbackLabel = recipeAuthorFeedbackLabel;
        this.recipeAuthorFeedbackText = recipeAuthorFeedbackText;
        this.recipeAuthorFeedbacks = recipeAuthorFeedbacks;
        this.recipeAuthorImage = recipeAuthorImage;
        this.recipeAuthorName = recipeAuthorName;
        this.recipeDescriptionText = recipeDescriptionText;
        this.recipeGuideView = recipeGuideView;
        this.recipeInformationBar = recipeInformationBar;
        this.recipeMaterialLabel = recipeMaterialLabel;
        this.recipePhoto = recipePhoto;
        this.recipePhotoContainer = recipePhotoContainer;
        this.sendToAlexaButton = sendToAlexaButton;
        this.servingText = servingText;
    }

    /**
     * Narrows the return type from ViewBinding's View to LinearLayout, so callers get the root
     * without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Expects view to be the already-inflated root of this layout. It creates no views and only
     * reads view's descendants, so calling it twice on one view yields two separate holders that
     * point at the same widgets.
     */
    public static FragmentRecipeDetailUpperBinding bind(View view) {
        // id is assigned before every lookup and never after one. When any lookup returns null,
        // control drops straight to the throw, which therefore reports exactly the ID that was
        // missing. Later IDs are never searched.
        int id = R.id.contest_disclaimer_layout;
        // findChildViewById searches the children of view and their descendants, not view itself.
        // If an ID appears more than once, it returns the first match in child order.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.contest_disclaimer_layout);
        if (linearLayout != null) {
            id = R.id.contest_disclaimer_text;
            // A child that has this ID but is of another class throws ClassCastException on the
            // cast, not the missing-view exception. The message at the end only covers absent IDs.
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.contest_disclaimer_text);
            if (textView != null) {
                id = R.id.divider_above_master_ad;
                // No cast is needed here. The divider is kept as a plain View, matching its field,
                // so its widget class in the layout can change freely.
                View adDividerView = ViewBindings.findChildViewById(view, R.id.divider_above_master_ad);
                if (adDividerView != null) {
                    id = R.id.hash_tags;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.hash_tags);
                    if (textView2 != null) {
                        id = R.id.hash_tags_container;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.hash_tags_container);
                        if (frameLayout != null) {
                            id = R.id.ingredients_container;
                            // Worked case: if ingredients_container and serving_text are both
                            // absent, id becomes R.id.ingredients_container, this lookup returns
                            // null, and every later branch is skipped. serving_text is never
                            // searched, so the message names only ingredients_container. Fixing
                            // one missing ID can reveal the next.
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ingredients_container);
                            if (linearLayout2 != null) {
                                id = R.id.master_ad_container;
                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.master_ad_container);
                                if (linearLayout3 != null) {
                                    id = R.id.master_ad_divider;
                                    View masterAdDividerView = ViewBindings.findChildViewById(view, R.id.master_ad_divider);
                                    if (masterAdDividerView != null) {
                                        id = R.id.master_ad_frame;
                                        // This cast ties the layout to AdContainerLayout.
                                        // Declaring a plain FrameLayout under master_ad_frame
                                        // would pass the null check but fail here.
                                        AdContainerLayout adContainerLayout = (AdContainerLayout) ViewBindings.findChildViewById(view, R.id.master_ad_frame);
                                        if (adContainerLayout != null) {
                                            id = R.id.master_tieup_banner;
                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.master_tieup_banner);
                                            if (imageView != null) {
                                                id = R.id.master_tieup_banner_divider;
                                                // Third of the four plain-View dividers. Like the
                                                // others, it is required: a layout variant that
                                                // drops it makes bind throw even if every other
                                                // child is present.
                                                View tieupBannerDividerView = ViewBindings.findChildViewById(view, R.id.master_tieup_banner_divider);
                                                if (tieupBannerDividerView != null) {
                                                    id = R.id.master_tieup_banner_frame;
                                                    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.master_tieup_banner_frame);
                                                    if (frameLayout2 != null) {
                                                        id = R.id.myfolder_icon;
                                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.myfolder_icon);
                                                        if (imageView2 != null) {
                                                            id = R.id.myfolder_migration_banner;
                                                            // The migration banner, its close control and its
                                                            // text are looked up as three separate required
                                                            // children, so removing any one of them aborts bind.
                                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.myfolder_migration_banner);
                                                            if (constraintLayout != null) {
                                                                id = R.id.myfolder_migration_banner_close;
                                                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.myfolder_migration_banner_close);
                                                                if (imageView3 != null) {
                                                                    id = R.id.myfolder_migration_text;
                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.myfolder_migration_text);
                                                                    if (textView3 != null) {
                                                                        id = R.id.nutrition_text;
                                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.nutrition_text);
                                                                        if (textView4 != null) {
                                                                            id = R.id.precautions_container;
                                                                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.precautions_container);
                                                                            if (linearLayout4 != null) {
                                                                                id = R.id.recipe_author;
                                                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.recipe_author);
                                                                                if (constraintLayout2 != null) {
                                                                                    id = R.id.recipe_author_divider;
                                                                                    // The author block needs seven children: the
                                                                                    // container, divider, two feedback texts, feedback
                                                                                    // container, image and name. Each one is required on
                                                                                    // its own.
                                                                                    View authorDividerView = ViewBindings.findChildViewById(view, R.id.recipe_author_divider);
                                                                                    if (authorDividerView != null) {
                                                                                        id = R.id.recipe_author_feedback_label;
                                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.recipe_author_feedback_label);
                                                                                        if (textView5 != null) {
                                                                                            id = R.id.recipe_author_feedback_text;
                                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.recipe_author_feedback_text);
                                                                                            if (textView6 != null) {
                                                                                                id = R.id.recipe_author_feedbacks;
                                                                                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.recipe_author_feedbacks);
                                                                                                if (constraintLayout3 != null) {
                                                                                                    id = R.id.recipe_author_image;
                                                                                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.recipe_author_image);
                                                                                                    if (imageView4 != null) {
                                                                                                        id = R.id.recipe_author_name;
                                                                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.recipe_author_name);
                                                                                                        if (textView7 != null) {
                                                                                                            id = R.id.recipe_description_text;
                                                                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.recipe_description_text);
                                                                                                            if (textView8 != null) {
                                                                                                                id = R.id.recipe_guide_view;
                                                                                                                // Cast to the app's own view class. The layout must
                                                                                                                // inflate that class under recipe_guide_view for the
                                                                                                                // cast to pass.
                                                                                                                RecipeGuideView recipeGuideView = (RecipeGuideView) ViewBindings.findChildViewById(view, R.id.recipe_guide_view);
                                                                                                                if (recipeGuideView != null) {
                                                                                                                    id = R.id.recipe_information_bar;
                                                                                                                    ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.recipe_information_bar);
                                                                                                                    if (constraintLayout4 != null) {
                                                                                                                        id = R.id.recipe_material_label;
                                                                                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.recipe_material_label);
                                                                                                                        if (textView9 != null) {
                                                                                                                            id = R.id.recipe_photo;
                                                                                                                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.recipe_photo);
                                                                                                                            if (imageView5 != null) {
                                                                                                                                id = R.id.recipe_photo_container;
                                                                                                                                ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.recipe_photo_container);
                                                                                                                                if (constraintLayout5 != null) {
                                                                                                                                    id = R.id.send_to_alexa_button;
                                                                                                                                    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.send_to_alexa_button);
                                                                                                                                    if (materialButton != null) {
                                                                                                                                        id = R.id.serving_text;
                                                                                                                                        // Last lookup. Reaching the return below needs every
                                                                                                                                        // one of the 33 checks to have passed, so this
                                                                                                                                        // branch is the only path that produces a binding.
                                                                                                                                        TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.serving_text);
                                                                                                                                        if (textView10 != null) {
                                                                                                                                            // The root is cast only here, after all 33 lookups
                                                                                                                                            // have passed. A root that is not a LinearLayout,
                                                                                                                                            // with every child present, throws
                                                                                                                                            // ClassCastException at this point rather than
                                                                                                                                            // earlier. The argument order must match the
                                                                                                                                            // constructor's parameters exactly.
                                                                                                                                            return new FragmentRecipeDetailUpperBinding((LinearLayout) view, linearLayout, textView, adDividerView, textView2, frameLayout, linearLayout2, linearLayout3, masterAdDividerView, adContainerLayout, imageView, tieupBannerDividerView, frameLayout2, imageView2, constraintLayout, imageView3, textView3, textView4, linearLayout4, constraintLayout2, authorDividerView, textView5, textView6, constraintLayout3, imageView4, textView7, textView8, recipeGuideView, constraintLayout4, textView9, imageView5, constraintLayout5, materialButton, textView10);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check. For example, a missing serving_text gives the prefix
        // followed by that ID's resource name, ending in :id/serving_text. getResourceName
        // resolves the ID through view's resources, so it works for any of the 33 IDs.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

}
