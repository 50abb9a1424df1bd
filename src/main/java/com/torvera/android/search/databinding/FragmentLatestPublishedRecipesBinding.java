/*
 * Binds the latest published recipes layout, a toolbar and a FrameLayout container; inflate
 * creates the layout and then defers to bind, which checks both children and throws naming the
 * first absent one.
 */
package com.torvera.android.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.search.R;

/** View binding of layout/fragment_latest_published_recipes.xml. */
public final class FragmentLatestPublishedRecipesBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FrameLayout container;
    public final Toolbar toolbar;

    private FragmentLatestPublishedRecipesBinding(LinearLayout rootView, FrameLayout container, Toolbar toolbar) {
        this.rootView = rootView;
        this.container = container;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToParent false even when attaching, so the returned view is the layout's
     * own root rather than the parent, which bind needs; a non-null parent still supplies the
     * layout parameters, and the root is added by hand afterwards. With attachToParent true,
     * parent must not be null.
     */
    public static FragmentLatestPublishedRecipesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_latest_published_recipes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLatestPublishedRecipesBinding bind(View rootView) {
        int id = R.id.container;
        FrameLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container != null) {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                return new FragmentLatestPublishedRecipesBinding((LinearLayout) rootView, container, toolbar);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
