/*
 * Binds the views of the R.layout.fragment_tsukurepo_detail_pager layout to typed public fields.
 * Each inflate overload inflates the layout and can attach it to a parent. It then passes the new
 * root to bind. bind looks up seven required children by id and builds the binding only when every
 * one of them is found. The root must be a ConstraintLayout, which getRoot returns. The fields are
 * final and set once, so a binding stays tied to the single view tree it was built from.
 */
package com.torvera.android.activities.tsukurepo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.torvera.android.activities.tsukurepo.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

import nl.dionsegijn.konfetti.xml.KonfettiView;

import androidx.viewbinding.ViewBinding;

public final class FragmentTsukurepoDetailPagerBinding implements ViewBinding {

    /**
     * Root of the tree, which is the same view that was passed to bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final ImageView closeButton;
    public final FragmentContainerView fragmentContainer;
    public final TextView headerText;
    public final KonfettiView konfettiView;
    public final TabLayout pageIndicator;
    public final FrameLayout pageIndicatorOverlay;
    public final ViewPager2 viewPager;

    /**
     * Private, so instances come only from bind, which passes this constructor only non-null
     * views.
     */
    private FragmentTsukurepoDetailPagerBinding(ConstraintLayout constraintLayout, ImageView imageView, FragmentContainerView fragmentContainerView, TextView textView, KonfettiView konfettiView, TabLayout tabLayout, FrameLayout frameLayout, ViewPager2 viewPager2) {
        this.rootView = constraintLayout;
        this.closeButton = imageView;
        this.fragmentContainer = fragmentContainerView;
        this.headerText = textView;
        this.konfettiView = konfettiView;
        this.pageIndicator = tabLayout;
        this.pageIndicatorOverlay = frameLayout;
        this.viewPager = viewPager2;
    }

    public static FragmentTsukurepoDetailPagerBinding bind(View view) {
        // id is reassigned before each lookup, so the exception below names the id that came back
        // null. Lookups stop at the first failure, and later ids are never checked.
        int id = R.id.close_button;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.fragment_container;
            FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
            if (fragmentContainerView != null) {
                id = R.id.header_text;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.konfetti_view;
                    KonfettiView konfettiView = (KonfettiView) ViewBindings.findChildViewById(view, id);
                    if (konfettiView != null) {
                        id = R.id.page_indicator;
                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, id);
                        if (tabLayout != null) {
                            id = R.id.page_indicator_overlay;
                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                            if (frameLayout != null) {
                                id = R.id.view_pager;
                                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, id);
                                if (viewPager2 != null) {
                                    // The cast throws ClassCastException if the layout root is not
                                    // a ConstraintLayout.
                                    return new FragmentTsukurepoDetailPagerBinding((ConstraintLayout) view, imageView, fragmentContainerView, textView, konfettiView, tabLayout, frameLayout, viewPager2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and getResourceName turns the int id into its
        // resource name. For example, if close_button, fragment_container, header_text and
        // konfetti_view are found but page_indicator is not, the message names page_indicator.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentTsukurepoDetailPagerBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent nothing is attached, and layout params declared on the root in XML
        // are not applied.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentTsukurepoDetailPagerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the new root rather than the
        // parent, and bind gets the root it needs. Passing the parent still lets the root's layout
        // params be built from it.
        View inflate = layoutInflater.inflate(R.layout.fragment_tsukurepo_detail_pager, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
