/*
 * Binds the media chooser's host layout. bind looks up the toolbar, the Add button, the tab layout
 * and the ViewPager2 under a LinearLayout root and stores them in final fields. If any one of them
 * is absent, it throws and names that view. The tab layout and the pager are separate fields, so
 * whatever links tabs to pages works outside this class.
 */
package com.torvera.android.ui.views.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torvera.android.ui.views.R;

/** View binding of layout/fragment_media_chooser_host.xml. */
public final class FragmentMediaChooserHostBinding implements ViewBinding {
    /**
     * The root is typed LinearLayout here and in getRoot, which narrows the View that ViewBinding
     * declares.
     */
    private final LinearLayout rootView;
    public final Toolbar mediaChooserHostToolbar;
    public final Button addButton;
    public final TabLayout mediaChooserHostTabLayout;
    public final ViewPager2 viewPager;

    private FragmentMediaChooserHostBinding(LinearLayout rootView, Toolbar mediaChooserHostToolbar, Button addButton,
            TabLayout mediaChooserHostTabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.mediaChooserHostToolbar = mediaChooserHostToolbar;
        this.addButton = addButton;
        this.mediaChooserHostTabLayout = mediaChooserHostTabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run in field order: toolbar, add button, tab layout, then pager. Each step
     * overwrites id before it searches, so after a failure id is the view that was not found, not
     * one found earlier.
     */
    public static FragmentMediaChooserHostBinding bind(View rootView) {
        int id = R.id.media_chooser_host_toolbar;
        Toolbar mediaChooserHostToolbar = ViewBindings.findChildViewById(rootView, id);
        if (mediaChooserHostToolbar != null) {
            id = R.id.add_button;
            Button addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton != null) {
                id = R.id.media_chooser_host_tab_layout;
                TabLayout mediaChooserHostTabLayout = ViewBindings.findChildViewById(rootView, id);
                if (mediaChooserHostTabLayout != null) {
                    id = R.id.viewPager;
                    ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
                    if (viewPager != null) {
                        // If the view passed in is not a LinearLayout, this throws
                        // ClassCastException, even though all four children exist.
                        return new FragmentMediaChooserHostBinding((LinearLayout) rootView, mediaChooserHostToolbar, addButton,
                                mediaChooserHostTabLayout, viewPager);
                    }
                }
            }
        }
        // The full resource name makes the error readable, for example one ending in id/add_button
        // when the Add button is missing from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
