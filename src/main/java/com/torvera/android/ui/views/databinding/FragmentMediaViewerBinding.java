/*
 * Binds the media viewer layout, a toolbar and a ViewPager2 under a FrameLayout root. bind fails
 * by naming whichever of the two it cannot find first.
 */
package com.torvera.android.ui.views.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.torvera.android.ui.views.R;

/** View binding of layout/fragment_media_viewer.xml. */
public final class FragmentMediaViewerBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final Toolbar toolbar;
    public final ViewPager2 viewPager;

    private FragmentMediaViewerBinding(FrameLayout rootView, Toolbar toolbar, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Searches for the toolbar before the pager. id is reassigned before each lookup, so it names
     * the view that failed.
     */
    public static FragmentMediaViewerBinding bind(View rootView) {
        int id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager != null) {
                // Both children were found, but the root must still be a FrameLayout for this cast
                // to succeed.
                return new FragmentMediaViewerBinding((FrameLayout) rootView, toolbar, viewPager);
            }
        }
        // Only reached on a null lookup. The message carries the full resource name, such as one
        // ending in id/viewPager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
