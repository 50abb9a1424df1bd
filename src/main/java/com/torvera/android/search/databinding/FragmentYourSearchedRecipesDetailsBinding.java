/*
 * Holds typed references to a screen with a tab strip, a toolbar and a ViewPager2. inflate creates
 * the tree and then binds it. bind checks all three children in order before it builds the object.
 */
package com.torvera.android.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.torvera.android.search.R;

/** View binding of layout/fragment_your_searched_recipes_details.xml. */
public final class FragmentYourSearchedRecipesDetailsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TabLayout tabLayout;
    public final MaterialToolbar toolbar;
    public final ViewPager2 viewPager;

    /**
     * Reached only from bind, with three views that have already been checked.
     */
    private FragmentYourSearchedRecipesDetailsBinding(LinearLayout rootView, TabLayout tabLayout, MaterialToolbar toolbar, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * If attachToParent is true, parent must be non-null. The view is inflated unattached and then
     * added, so root stays the LinearLayout that bind casts.
     */
    public static FragmentYourSearchedRecipesDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_your_searched_recipes_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up tabLayout, then toolbar, then viewPager. At the first null it leaves the nested
     * ifs, with id set to that view's ID.
     */
    public static FragmentYourSearchedRecipesDetailsBinding bind(View rootView) {
        int id = R.id.tabLayout;
        TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
        if (tabLayout != null) {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                id = R.id.viewPager;
                ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
                if (viewPager != null) {
                    return new FragmentYourSearchedRecipesDetailsBinding((LinearLayout) rootView, tabLayout, toolbar, viewPager);
                }
            }
        }
        // Example: if the toolbar is missing, id is R.id.toolbar here, and viewPager is never
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
