/*
 * Gives typed access to a tabbed host screen: a toolbar, a TabLayout and a ViewPager2 inside a
 * LinearLayout root. bind requires all three, looks them up in that order and throws naming the
 * first absent id. Nothing in bind connects the tabs to the pager.
 */
package com.torvera.android.recipe.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.recipe.R;

/** View binding of layout/fragment_recipe_linking_host.xml. */
public final class FragmentRecipeLinkingHostBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Toolbar recipeLinkingHostToolbar;
    public final TabLayout recipeLinkingHostTabLayout;
    public final ViewPager2 recipeLinkingHostPager;

    private FragmentRecipeLinkingHostBinding(LinearLayout rootView, Toolbar recipeLinkingHostToolbar, TabLayout recipeLinkingHostTabLayout, ViewPager2 recipeLinkingHostPager) {
        this.rootView = rootView;
        this.recipeLinkingHostToolbar = recipeLinkingHostToolbar;
        this.recipeLinkingHostTabLayout = recipeLinkingHostTabLayout;
        this.recipeLinkingHostPager = recipeLinkingHostPager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentRecipeLinkingHostBinding bind(View rootView) {
        int id;
        id = R.id.recipeLinkingHostToolbar;
        Toolbar recipeLinkingHostToolbar = ViewBindings.findChildViewById(rootView, id);
        if (recipeLinkingHostToolbar != null) {
            id = R.id.recipeLinkingHostTabLayout;
            TabLayout recipeLinkingHostTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (recipeLinkingHostTabLayout != null) {
                id = R.id.recipeLinkingHostPager;
                ViewPager2 recipeLinkingHostPager = ViewBindings.findChildViewById(rootView, id);
                if (recipeLinkingHostPager != null) {
                    // Reached only when the toolbar, tab layout and pager are all present; the
                    // root cast then requires a LinearLayout.
                    return new FragmentRecipeLinkingHostBinding((LinearLayout) rootView, recipeLinkingHostToolbar, recipeLinkingHostTabLayout, recipeLinkingHostPager);
                }
            }
        }
        // With the toolbar present but no tab layout, id is R.id.recipeLinkingHostTabLayout here
        // and the pager was never looked up, so it is not reported even if it is also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
