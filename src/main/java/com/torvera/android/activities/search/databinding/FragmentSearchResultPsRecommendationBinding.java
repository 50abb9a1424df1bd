/*
 * Holds direct references to the views of the fragment_search_result_ps_recommendation layout, so
 * callers can reach those views without doing their own ID lookups. inflate builds the layout from
 * its resource and hands the new tree to bind, and bind can also be called on a tree that is
 * already inflated. bind finds each required child by ID in a fixed order and casts it to its
 * declared type. Only when every lookup succeeds does it call the private constructor, which just
 * stores the views in final fields. The first child it cannot find ends the search with a
 * NullPointerException naming that ID, so a binding never exists with a null field.
 */
package com.torvera.android.activities.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.torvera.android.activities.search.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * All fields are final and point into one inflated tree, so an instance stays tied to the tree it
 * was bound against, and binding another tree needs a new instance.
 */
public final class FragmentSearchResultPsRecommendationBinding implements ViewBinding {
    public final LinearLayout container;
    /**
     * The default and seasonalCampaign header and footer groups each have a ConstraintLayout, a
     * login Button and a Ps Button, and the seasonal groups also have a top ImageView. All of them
     * are required, so bind fails if the layout lacks any view from either set.
     */
    public final ConstraintLayout defaultFooter;
    public final Button defaultFooterLoginButton;
    public final Button defaultFooterPsButton;
    public final ConstraintLayout defaultHeader;
    public final Button defaultHeaderLoginButton;
    public final Button defaultHeaderPsButton;
    public final TextView footerPrimaryDescription1;
    public final TextView footerPrimaryDescription2;
    public final TextView footerSecondaryDescription;
    public final TextView headerPrimaryDescription1;
    public final TextView headerPrimaryDescription2;
    public final TextView headerSecondaryDescription;
    /**
     * This is the same object as rootView, because bind casts the root once and passes it to the
     * constructor for both parameters.
     */
    public final NestedScrollView nestedScrollView;
    public final RecyclerView recyclerView;
    public final ConstraintLayout seasonalCampaignFooter;
    public final Button seasonalCampaignFooterLoginButton;
    public final Button seasonalCampaignFooterPsButton;
    public final ImageView seasonalCampaignFooterTopImage;
    public final ConstraintLayout seasonalCampaignHeader;
    public final Button seasonalCampaignHeaderLoginButton;
    public final Button seasonalCampaignHeaderPsButton;
    public final ImageView seasonalCampaignHeaderTopImage;
    /**
     * This is the view that was passed to bind, not a child found inside it, and it is exposed
     * only through getRoot.
     */
    private final NestedScrollView rootView;

    /**
     * Only bind calls this, and only after every lookup has returned non-null, so no argument is
     * null here and the constructor does no checks of its own.
     */
    private FragmentSearchResultPsRecommendationBinding(NestedScrollView rootView, LinearLayout container, ConstraintLayout defaultFooter, Button defaultFooterLoginButton, Button defaultFooterPsButton, ConstraintLayout defaultHeader, Button defaultHeaderLoginButton, Button defaultHeaderPsButton, TextView footerPrimaryDescription1, TextView footerPrimaryDescription2, TextView footerSecondaryDescription, TextView headerPrimaryDescription1, TextView headerPrimaryDescription2, TextView headerSecondaryDescription, NestedScrollView nestedScrollView, RecyclerView recyclerView, ConstraintLayout seasonalCampaignFooter, Button seasonalCampaignFooterLoginButton, Button seasonalCampaignFooterPsButton, ImageView seasonalCampaignFooterTopImage, ConstraintLayout seasonalCampaignHeader, Button seasonalCampaignHeaderLoginButton, Button seasonalCampaignHeaderPsButton, ImageView seasonalCampaignHeaderTopImage) {
        this.rootView = rootView;
        this.container = container;
        this.defaultFooter = defaultFooter;
        this.defaultFooterLoginButton = defaultFooterLoginButton;
        this.defaultFooterPsButton = defaultFooterPsButton;
        this.defaultHeader = defaultHeader;
        this.defaultHeaderLoginButton = defaultHeaderLoginButton;
        this.defaultHeaderPsButton = defaultHeaderPsButton;
        this.footerPrimaryDescription1 = footerPrimaryDescription1;
        this.footerPrimaryDescription2 = footerPrimaryDescription2;
        this.footerSecondaryDescription = footerSecondaryDescription;
        this.headerPrimaryDescription1 = headerPrimaryDescription1;
        this.headerPrimaryDescription2 = headerPrimaryDescription2;
        this.headerSecondaryDescription = headerSecondaryDescription;
        this.nestedScrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.seasonalCampaignFooter = seasonalCampaignFooter;
        this.seasonalCampaignFooterLoginButton = seasonalCampaignFooterLoginButton;
        this.seasonalCampaignFooterPsButton = seasonalCampaignFooterPsButton;
        this.seasonalCampaignFooterTopImage = seasonalCampaignFooterTopImage;
        this.seasonalCampaignHeader = seasonalCampaignHeader;
        this.seasonalCampaignHeaderLoginButton = seasonalCampaignHeaderLoginButton;
        this.seasonalCampaignHeaderPsButton = seasonalCampaignHeaderPsButton;
        this.seasonalCampaignHeaderTopImage = seasonalCampaignHeaderTopImage;
    }

    /**
     * Returns the top of the tree, which is the same object as nestedScrollView; this is the view
     * to attach to a parent or return as content.
     */
    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Each lookup uses ViewBindings.findChildViewById, which searches the views inside view, and
     * each result gets its own nested null check, so the constructor is reached only when all are
     * present. i is set to each ID just before its lookup, which is what lets the single throw at
     * the end name the exact child that was missing. A found view whose type differs from the
     * declared one fails its cast with ClassCastException instead.
     */
    public static FragmentSearchResultPsRecommendationBinding bind(View view) {
        // The order of these lookups decides which ID is reported when several are absent. For
        // example, with both container and recycler_view missing, the chain stops at container, so
        // only container is named.
        int i = R.id.container;
        LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (container != null) {
            i = R.id.defaultFooter;
            ConstraintLayout defaultFooter = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (defaultFooter != null) {
                i = R.id.defaultFooterLoginButton;
                Button defaultFooterLoginButton = (Button) ViewBindings.findChildViewById(view, i);
                if (defaultFooterLoginButton != null) {
                    i = R.id.defaultFooterPsButton;
                    Button defaultFooterPsButton = (Button) ViewBindings.findChildViewById(view, i);
                    if (defaultFooterPsButton != null) {
                        i = R.id.defaultHeader;
                        ConstraintLayout defaultHeader = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                        if (defaultHeader != null) {
                            i = R.id.defaultHeaderLoginButton;
                            Button defaultHeaderLoginButton = (Button) ViewBindings.findChildViewById(view, i);
                            if (defaultHeaderLoginButton != null) {
                                i = R.id.defaultHeaderPsButton;
                                Button defaultHeaderPsButton = (Button) ViewBindings.findChildViewById(view, i);
                                if (defaultHeaderPsButton != null) {
                                    i = R.id.footerPrimaryDescription1;
                                    TextView footerPrimaryDescription1 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (footerPrimaryDescription1 != null) {
                                        i = R.id.footerPrimaryDescription2;
                                        TextView footerPrimaryDescription2 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (footerPrimaryDescription2 != null) {
                                            i = R.id.footerSecondaryDescription;
                                            TextView footerSecondaryDescription = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (footerSecondaryDescription != null) {
                                                i = R.id.headerPrimaryDescription1;
                                                TextView headerPrimaryDescription1 = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (headerPrimaryDescription1 != null) {
                                                    i = R.id.headerPrimaryDescription2;
                                                    TextView headerPrimaryDescription2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (headerPrimaryDescription2 != null) {
                                                        i = R.id.headerSecondaryDescription;
                                                        TextView headerSecondaryDescription = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (headerSecondaryDescription != null) {
                                                            // The root itself is cast here, with no lookup. A
                                                            // root that is not a NestedScrollView therefore
                                                            // fails with ClassCastException, but only after
                                                            // every lookup above has succeeded.
                                                            NestedScrollView nestedScrollView = (NestedScrollView) view;
                                                            // The layout must define this child under the ID
                                                            // recycler_view, while callers reach it through the
                                                            // recyclerView field.
                                                            i = R.id.recycler_view;
                                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                                            if (recyclerView != null) {
                                                                i = R.id.seasonalCampaignFooter;
                                                                ConstraintLayout seasonalCampaignFooter = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                if (seasonalCampaignFooter != null) {
                                                                    i = R.id.seasonalCampaignFooterLoginButton;
                                                                    Button seasonalCampaignFooterLoginButton = (Button) ViewBindings.findChildViewById(view, i);
                                                                    if (seasonalCampaignFooterLoginButton != null) {
                                                                        i = R.id.seasonalCampaignFooterPsButton;
                                                                        Button seasonalCampaignFooterPsButton = (Button) ViewBindings.findChildViewById(view, i);
                                                                        if (seasonalCampaignFooterPsButton != null) {
                                                                            i = R.id.seasonalCampaignFooterTopImage;
                                                                            ImageView seasonalCampaignFooterTopImage = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                            if (seasonalCampaignFooterTopImage != null) {
                                                                                i = R.id.seasonalCampaignHeader;
                                                                                ConstraintLayout seasonalCampaignHeader = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                                if (seasonalCampaignHeader != null) {
                                                                                    i = R.id.seasonalCampaignHeaderLoginButton;
                                                                                    Button seasonalCampaignHeaderLoginButton = (Button) ViewBindings.findChildViewById(view, i);
                                                                                    if (seasonalCampaignHeaderLoginButton != null) {
                                                                                        i = R.id.seasonalCampaignHeaderPsButton;
                                                                                        Button seasonalCampaignHeaderPsButton = (Button) ViewBindings.findChildViewById(view, i);
                                                                                        if (seasonalCampaignHeaderPsButton != null) {
                                                                                            i = R.id.seasonalCampaignHeaderTopImage;
                                                                                            ImageView seasonalCampaignHeaderTopImage = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                            if (seasonalCampaignHeaderTopImage != null) {
                                                                                                // nestedScrollView is passed twice, once as the
                                                                                                // private root and once for the public
                                                                                                // nestedScrollView field, so both refer to the same
                                                                                                // view.
                                                                                                return new FragmentSearchResultPsRecommendationBinding(nestedScrollView, container, defaultFooter, defaultFooterLoginButton, defaultFooterPsButton, defaultHeader, defaultHeaderLoginButton, defaultHeaderPsButton, footerPrimaryDescription1, footerPrimaryDescription2, footerSecondaryDescription, headerPrimaryDescription1, headerPrimaryDescription2, headerSecondaryDescription, nestedScrollView, recyclerView, seasonalCampaignFooter, seasonalCampaignFooterLoginButton, seasonalCampaignFooterPsButton, seasonalCampaignFooterTopImage, seasonalCampaignHeader, seasonalCampaignHeaderLoginButton, seasonalCampaignHeaderPsButton, seasonalCampaignHeaderTopImage);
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
        // This line is reached only when a lookup returned null, and i still holds the ID of that
        // lookup, so getResourceName turns it into that resource's full name for the message. For
        // example, if seasonalCampaignHeaderTopImage is absent, every earlier check passes and i
        // was last set to R.id.seasonalCampaignHeaderTopImage, so the message ends with that name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates the layout with viewGroup as the parent for layout parameters but without attaching
     * it, adds the view to viewGroup only when z is true, and then binds it. When z is true
     * viewGroup must be non-null, because addView is called on it directly.
     */
    public static FragmentSearchResultPsRecommendationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Passing false and attaching by hand keeps the returned View as the inflated root, which
        // is what bind needs. With attach set to true, LayoutInflater would return viewGroup
        // instead.
        View inflate = layoutInflater.inflate(R.layout.fragment_search_result_ps_recommendation, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs after the optional addView, so if a required child is missing, the view has
        // already been added to viewGroup when the exception is thrown.
        return bind(inflate);
    }
}
