/*
 * Binds the fragment_menu layout, a FrameLayout root, to fifteen typed fields. bind walks fifteen
 * lookups in a fixed order. Two of them, footer_ps and progress_circular, are found as plain views
 * and wrapped at once in their own nested bindings, which callers reach through footerPs and
 * progressCircular. The first absent id stops the walk with a NullPointerException naming it, and
 * the root is cast to FrameLayout only after every lookup succeeds.
 */
package com.torvera.android.activities.legacy.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.ui.components.widgets.ErrorView;

import androidx.viewbinding.ViewBinding;

public final class FragmentMenuBinding implements ViewBinding {
    public final NestedScrollView containerLayout;
    public final ErrorView errorView;
    /**
     * Nested binding for the included footer, built by PsFooterLinkNoToplineBinding.bind on the
     * view found under footer_ps.
     */
    public final PsFooterLinkNoToplineBinding footerPs;
    public final LinearLayout genreChineseLayout;
    public final LinearLayout genreJapaneseLayout;
    public final LinearLayout genreWesternLayout;
    public final LinearLayout menuSearchText;
    /**
     * Nested binding built by LoadingBinding.bind on the view found under progress_circular.
     */
    public final LoadingBinding progressCircular;
    public final LinearLayout progressContainerLayout;
    public final RecyclerView recyclerPickupMenu;
    public final LinearLayout sceneBreakfastLayout;
    public final LinearLayout sceneDinnerLayout;
    public final LinearLayout sceneLunchBoxLayout;
    public final LinearLayout sceneLunchLayout;
    public final LinearLayout scenePartyLayout;
    /**
     * The inflated FrameLayout. getRoot() returns it, and none of the public fields refer to it.
     */
    private final FrameLayout rootView;

    private FragmentMenuBinding(FrameLayout frameLayout, NestedScrollView nestedScrollView, ErrorView errorView, PsFooterLinkNoToplineBinding psFooterLinkNoToplineBinding, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LoadingBinding loadingBinding, LinearLayout linearLayout5, RecyclerView recyclerView, LinearLayout linearLayout6, LinearLayout linearLayout7, LinearLayout linearLayout8, LinearLayout linearLayout9, LinearLayout linearLayout10) {
        this.rootView = frameLayout;
        this.containerLayout = nestedScrollView;
        this.errorView = errorView;
        this.footerPs = psFooterLinkNoToplineBinding;
        this.genreChineseLayout = linearLayout;
        this.genreJapaneseLayout = linearLayout2;
        this.genreWesternLayout = linearLayout3;
        this.menuSearchText = linearLayout4;
        this.progressCircular = loadingBinding;
        this.progressContainerLayout = linearLayout5;
        this.recyclerPickupMenu = recyclerView;
        this.sceneBreakfastLayout = linearLayout6;
        this.sceneDinnerLayout = linearLayout7;
        this.sceneLunchBoxLayout = linearLayout8;
        this.sceneLunchLayout = linearLayout9;
        this.scenePartyLayout = linearLayout10;
    }

    public static FragmentMenuBinding bind(View view) {
        // id tracks the lookup in progress so the throw at the end can name it. For example, if
        // every view through menu_search_text exists but progress_circular does not, the message
        // names progress_circular.
        int id = R.id.container_layout;
        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.container_layout);
        if (nestedScrollView != null) {
            id = R.id.error_view;
            ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(view, R.id.error_view);
            if (errorView != null) {
                id = R.id.footer_ps;
                // Looked up as a plain View because the field holds a binding, not the view. A
                // null here stops the walk before the nested bind is tried.
                View footerPsView = ViewBindings.findChildViewById(view, R.id.footer_ps);
                if (footerPsView != null) {
                    // The nested bind runs on the found view before the remaining lookups. If it
                    // throws, that exception leaves this method and the later ids are never
                    // checked.
                    PsFooterLinkNoToplineBinding footerPsBinding = PsFooterLinkNoToplineBinding.bind(footerPsView);
                    id = R.id.genre_chinese_layout;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.genre_chinese_layout);
                    if (linearLayout != null) {
                        id = R.id.genre_japanese_layout;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.genre_japanese_layout);
                        if (linearLayout2 != null) {
                            id = R.id.genre_western_layout;
                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.genre_western_layout);
                            if (linearLayout3 != null) {
                                id = R.id.menu_search_text;
                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.menu_search_text);
                                if (linearLayout4 != null) {
                                    id = R.id.progress_circular;
                                    // Same pattern as footer_ps: the view is found first and
                                    // wrapped only when it is non-null.
                                    View progressCircularView = ViewBindings.findChildViewById(view, R.id.progress_circular);
                                    if (progressCircularView != null) {
                                        LoadingBinding loadingBinding = LoadingBinding.bind(progressCircularView);
                                        id = R.id.progress_container_layout;
                                        LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.progress_container_layout);
                                        if (linearLayout5 != null) {
                                            id = R.id.recycler_pickup_menu;
                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_pickup_menu);
                                            if (recyclerView != null) {
                                                id = R.id.scene_breakfast_layout;
                                                LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.scene_breakfast_layout);
                                                if (linearLayout6 != null) {
                                                    id = R.id.scene_dinner_layout;
                                                    LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.scene_dinner_layout);
                                                    if (linearLayout7 != null) {
                                                        id = R.id.scene_lunch_box_layout;
                                                        LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.scene_lunch_box_layout);
                                                        if (linearLayout8 != null) {
                                                            id = R.id.scene_lunch_layout;
                                                            LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.scene_lunch_layout);
                                                            if (linearLayout9 != null) {
                                                                id = R.id.scene_party_layout;
                                                                LinearLayout linearLayout10 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.scene_party_layout);
                                                                if (linearLayout10 != null) {
                                                                    // The sixteen constructor arguments are positional:
                                                                    // the root first, then the fields in declaration
                                                                    // order, with footerPs and progressCircular
                                                                    // receiving the nested bindings. Ten of the fields
                                                                    // share the LinearLayout type, so reordering the
                                                                    // lookups or the parameter list without the other
                                                                    // still compiles but swaps those layouts.
                                                                    return new FragmentMenuBinding((FrameLayout) view, nestedScrollView, errorView, footerPsBinding, linearLayout, linearLayout2, linearLayout3, linearLayout4, loadingBinding, linearLayout5, recyclerView, linearLayout6, linearLayout7, linearLayout8, linearLayout9, linearLayout10);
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
        // Reached when any lookup returns null. The message uses the resource name of the id set
        // just before that lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentMenuBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so bind receives the FrameLayout root itself. The parent, when
        // given, supplies layout params, and attaching happens by hand below.
        View inflate = layoutInflater.inflate(R.layout.fragment_menu, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
