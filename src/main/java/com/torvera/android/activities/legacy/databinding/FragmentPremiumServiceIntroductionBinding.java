/*
 * Binds the fragment_premium_service_introduction layout, a ScrollView root presenting seven
 * feature blocks. Each block is a constraint Layer with a title, description and image, and five
 * of the seven also have a TextView used as a button. inflate creates the root unattached,
 * optionally adds it to a parent and passes it to bind. bind looks up all thirty-three children in
 * a fixed order before casting the root and calling the private constructor. Any missing child
 * stops the lookups and raises a NullPointerException naming that child's resource ID, and the
 * binding otherwise exposes every view as a public final field.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Layer;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBindings;

/**
 * Fields come in one group per feature, listed alphabetically, and each is assigned exactly once
 * in the constructor; none can be null after a successful bind, because bind throws before
 * construction if any lookup fails.
 */
public final class FragmentPremiumServiceIntroductionBinding implements ViewBinding {
    /**
     * Each feature's Layer is found by ID like any other child; since bind casts it to Layer, a
     * view with this ID of another class fails with ClassCastException rather than the
     * missing-view exception.
     */
    public final Layer featureDailyAccessRanking;
    /**
     * Button fields here are typed TextView, not Button, matching the cast in bind; five of the
     * seven features have one.
     */
    public final TextView featureDailyAccessRankingButton;
    public final TextView featureDailyAccessRankingDescription;
    public final ImageView featureDailyAccessRankingImage;
    public final TextView featureDailyAccessRankingTitle;
    /**
     * The filtered-search feature has no button field, so its group has four views instead of
     * five.
     */
    public final Layer featureFilteredSearch;
    public final TextView featureFilteredSearchDescription;
    public final ImageView featureFilteredSearchImage;
    public final TextView featureFilteredSearchTitle;
    public final Layer featureHonorRecipes;
    public final TextView featureHonorRecipesButton;
    public final TextView featureHonorRecipesDescription;
    public final ImageView featureHonorRecipesImage;
    public final TextView featureHonorRecipesTitle;
    public final Layer featureHotRecipes;
    public final TextView featureHotRecipesButton;
    public final TextView featureHotRecipesDescription;
    public final ImageView featureHotRecipesImage;
    public final TextView featureHotRecipesTitle;
    /**
     * Like filtered search, popularity search has only Layer, description, image and title, and
     * bind has no button lookup for it.
     */
    public final Layer featurePopularitySearch;
    public final TextView featurePopularitySearchDescription;
    public final ImageView featurePopularitySearchImage;
    public final TextView featurePopularitySearchTitle;
    /**
     * Premium categories and premium kondate each follow the five-view pattern, with the button
     * before description, image and title.
     */
    public final Layer featurePremiumCategories;
    public final TextView featurePremiumCategoriesButton;
    public final TextView featurePremiumCategoriesDescription;
    public final ImageView featurePremiumCategoriesImage;
    public final TextView featurePremiumCategoriesTitle;
    public final Layer featurePremiumKondate;
    public final TextView featurePremiumKondateButton;
    public final TextView featurePremiumKondateDescription;
    public final ImageView featurePremiumKondateImage;
    public final TextView featurePremiumKondateTitle;
    /**
     * rootView and scrollView refer to the same ScrollView: bind passes the one cast root for
     * both, so getRoot and scrollView return the identical object.
     */
    private final ScrollView rootView;
    public final ScrollView scrollView;

    /**
     * The constructor is positional with thirty-five parameters: the root first, then each
     * feature's views in the order Layer, button if any, description, image and title, and the
     * root again last. Because many parameters share the TextView type, swapping two of them still
     * compiles but binds the wrong views, so an added view must keep the call in bind and this
     * parameter list aligned.
     */
    private FragmentPremiumServiceIntroductionBinding(ScrollView scrollView, Layer layer, TextView textView, TextView textView2, ImageView imageView, TextView textView3, Layer layer2, TextView textView4, ImageView imageView2, TextView textView5, Layer layer3, TextView textView6, TextView textView7, ImageView imageView3, TextView textView8, Layer layer4, TextView textView9, TextView textView10, ImageView imageView4, TextView textView11, Layer layer5, TextView textView12, ImageView imageView5, TextView textView13, Layer layer6, TextView textView14, TextView textView15, ImageView imageView6, TextView textView16, Layer layer7, TextView textView17, TextView textView18, ImageView imageView7, TextView textView19, ScrollView scrollView2) {
        this.rootView = scrollView;
        this.featureDailyAccessRanking = layer;
        this.featureDailyAccessRankingButton = textView;
        this.featureDailyAccessRankingDescription = textView2;
        this.featureDailyAccessRankingImage = imageView;
        this.featureDailyAccessRankingTitle = textView3;
        this.featureFilteredSearch = layer2;
        this.featureFilteredSearchDescription = textView4;
        this.featureFilteredSearchImage = imageView2;
        this.featureFilteredSearchTitle = textView5;
        this.featureHonorRecipes = layer3;
        this.featureHonorRecipesButton = textView6;
        this.featureHonorRecipesDescription = textView7;
        this.featureHonorRecipesImage = imageView3;
        this.featureHonorRecipesTitle = textView8;
        this.featureHotRecipes = layer4;
        this.featureHotRecipesButton = textView9;
        this.featureHotRecipesDescription = textView10;
        this.featureHotRecipesImage = imageView4;
        this.featureHotRecipesTitle = textView11;
        this.featurePopularitySearch = layer5;
        this.featurePopularitySearchDescription = textView12;
        this.featurePopularitySearchImage = imageView5;
        this.featurePopularitySearchTitle = textView13;
        this.featurePremiumCategories = layer6;
        this.featurePremiumCategoriesButton = textView14;
        this.featurePremiumCategoriesDescription = textView15;
        this.featurePremiumCategoriesImage = imageView6;
        this.featurePremiumCategoriesTitle = textView16;
        this.featurePremiumKondate = layer7;
        this.featurePremiumKondateButton = textView17;
        this.featurePremiumKondateDescription = textView18;
        this.featurePremiumKondateImage = imageView7;
        this.featurePremiumKondateTitle = textView19;
        // scrollView comes from the last parameter, which bind fills with the same root already
        // stored in rootView.
        this.scrollView = scrollView2;
    }

    /**
     * bind performs thirty-three nested lookups, one per child, each guarded by a null check; a
     * null at any depth skips every later lookup and falls out of all the braces to the throw. i
     * is overwritten with each ID just before its search, so at the throw it holds the ID that
     * failed. For example, if all nine daily-access-ranking and filtered-search views are found
     * but featureHonorRecipes is not, i is R.id.featureHonorRecipes and the message names it.
     */
    public static FragmentPremiumServiceIntroductionBinding bind(View view) {
        // Searching starts with the daily access ranking group, lookups one to five, and proceeds
        // feature by feature in alphabetical order, so the reported ID is the first missing one in
        // that order, not necessarily the only one.
        int i = R.id.featureDailyAccessRanking;
        // findChildViewById searches beneath the given view, not the view itself, and yields null
        // when the ID is absent; casting that null to Layer is legal, and the following check then
        // catches it.
        Layer layer = (Layer) ViewBindings.findChildViewById(view, i);
        if (layer != null) {
            // Each feature's button is looked up right after its Layer and before its description,
            // matching the constructor's parameter order.
            i = R.id.featureDailyAccessRankingButton;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.featureDailyAccessRankingDescription;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.featureDailyAccessRankingImage;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = R.id.featureDailyAccessRankingTitle;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            // Filtered search, lookups six to nine, has no button, so its
                            // description lookup directly follows the Layer.
                            i = R.id.featureFilteredSearch;
                            Layer layer2 = (Layer) ViewBindings.findChildViewById(view, i);
                            if (layer2 != null) {
                                i = R.id.featureFilteredSearchDescription;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView4 != null) {
                                    i = R.id.featureFilteredSearchImage;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                                    if (imageView2 != null) {
                                        i = R.id.featureFilteredSearchTitle;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView5 != null) {
                                            // Honor recipes covers lookups ten to fourteen; by
                                            // this point nine lookups have succeeded, so a failure
                                            // from here on names an ID from this group or a later
                                            // one.
                                            i = R.id.featureHonorRecipes;
                                            Layer layer3 = (Layer) ViewBindings.findChildViewById(view, i);
                                            if (layer3 != null) {
                                                i = R.id.featureHonorRecipesButton;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView6 != null) {
                                                    i = R.id.featureHonorRecipesDescription;
                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView7 != null) {
                                                        i = R.id.featureHonorRecipesImage;
                                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                        if (imageView3 != null) {
                                                            i = R.id.featureHonorRecipesTitle;
                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(view, i);
                                                            if (textView8 != null) {
                                                                // Hot recipes, lookups fifteen to nineteen, follows
                                                                // the full five-view pattern of Layer, button,
                                                                // description, image and title.
                                                                i = R.id.featureHotRecipes;
                                                                Layer layer4 = (Layer) ViewBindings.findChildViewById(view, i);
                                                                if (layer4 != null) {
                                                                    i = R.id.featureHotRecipesButton;
                                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                    if (textView9 != null) {
                                                                        i = R.id.featureHotRecipesDescription;
                                                                        TextView textView10 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                        if (textView10 != null) {
                                                                            i = R.id.featureHotRecipesImage;
                                                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                            if (imageView4 != null) {
                                                                                i = R.id.featureHotRecipesTitle;
                                                                                TextView textView11 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                if (textView11 != null) {
                                                                                    // Popularity search, lookups twenty to twenty-three,
                                                                                    // has no button, so
                                                                                    // featurePopularitySearchDescription comes straight
                                                                                    // after its Layer.
                                                                                    i = R.id.featurePopularitySearch;
                                                                                    Layer layer5 = (Layer) ViewBindings.findChildViewById(view, i);
                                                                                    if (layer5 != null) {
                                                                                        i = R.id.featurePopularitySearchDescription;
                                                                                        TextView textView12 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                        if (textView12 != null) {
                                                                                            i = R.id.featurePopularitySearchImage;
                                                                                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                            if (imageView5 != null) {
                                                                                                i = R.id.featurePopularitySearchTitle;
                                                                                                TextView textView13 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                if (textView13 != null) {
                                                                                                    // Premium categories covers lookups twenty-four to
                                                                                                    // twenty-eight, with its button found before the
                                                                                                    // description.
                                                                                                    i = R.id.featurePremiumCategories;
                                                                                                    Layer layer6 = (Layer) ViewBindings.findChildViewById(view, i);
                                                                                                    if (layer6 != null) {
                                                                                                        i = R.id.featurePremiumCategoriesButton;
                                                                                                        TextView textView14 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                        if (textView14 != null) {
                                                                                                            i = R.id.featurePremiumCategoriesDescription;
                                                                                                            TextView textView15 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                            if (textView15 != null) {
                                                                                                                i = R.id.featurePremiumCategoriesImage;
                                                                                                                ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                                                if (imageView6 != null) {
                                                                                                                    i = R.id.featurePremiumCategoriesTitle;
                                                                                                                    TextView textView16 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                    if (textView16 != null) {
                                                                                                                        // Premium kondate is the last group, lookups
                                                                                                                        // twenty-nine to thirty-three; its title is the
                                                                                                                        // final child checked.
                                                                                                                        i = R.id.featurePremiumKondate;
                                                                                                                        Layer layer7 = (Layer) ViewBindings.findChildViewById(view, i);
                                                                                                                        if (layer7 != null) {
                                                                                                                            i = R.id.featurePremiumKondateButton;
                                                                                                                            TextView textView17 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                            if (textView17 != null) {
                                                                                                                                i = R.id.featurePremiumKondateDescription;
                                                                                                                                TextView textView18 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                if (textView18 != null) {
                                                                                                                                    i = R.id.featurePremiumKondateImage;
                                                                                                                                    ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                                                                    if (imageView7 != null) {
                                                                                                                                        i = R.id.featurePremiumKondateTitle;
                                                                                                                                        TextView textView19 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                        // Only when all thirty-three lookups have returned
                                                                                                                                        // non-null does control reach the root cast and
                                                                                                                                        // construction.
                                                                                                                                        if (textView19 != null) {
                                                                                                                                            // The root is cast only here, after every child is
                                                                                                                                            // found, so a root that is a ViewGroup but not a
                                                                                                                                            // ScrollView throws ClassCastException instead of
                                                                                                                                            // the missing-view exception, and only if all
                                                                                                                                            // children exist.
                                                                                                                                            ScrollView scrollView = (ScrollView) view;
                                                                                                                                            // The cast root is passed both first and last,
                                                                                                                                            // becoming rootView and scrollView; the views in
                                                                                                                                            // between follow the same group order as the lookups
                                                                                                                                            // above.
                                                                                                                                            return new FragmentPremiumServiceIntroductionBinding(scrollView, layer, textView, textView2, imageView, textView3, layer2, textView4, imageView2, textView5, layer3, textView6, textView7, imageView3, textView8, layer4, textView9, textView10, imageView4, textView11, layer5, textView12, imageView5, textView13, layer6, textView14, textView15, imageView6, textView16, layer7, textView17, textView18, imageView7, textView19, scrollView);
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
        // Reached when any lookup yields null, since each failed if skips past the return.
        // getResourceName converts the numeric ID in i to its package-qualified resource name for
        // the message, and the exception is a NullPointerException even though the cause is a
        // missing view in the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentPremiumServiceIntroductionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false returns the ScrollView root itself, which bind casts.
        // With true, inflate would return the parent and that cast would fail. The parent is still
        // used for layout params, and addView attaches the view only when attachToParent is true, which then
        // needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_premium_service_introduction, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after addView, so when attachToParent is true and a child is missing, the
        // exception is thrown with the ScrollView already added to viewGroup.
        return bind(inflate);
    }

    @Override
    public ScrollView getRoot() {
        // Returns the same ScrollView held in scrollView; the return type is narrowed from View so
        // callers need no cast.
        return this.rootView;
    }
}
