/*
 * Holds the views of a layout whose root is a LinearLayout with a toolbar and a frame that hosts a
 * child fragment. inflate builds the layout, adds it to the parent only when asked, then hands it
 * to bind. bind looks up both children by id, so it also serves a view that is already inflated.
 */
package com.torvera.android.userprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.userprofile.R;

/** View binding of layout/fragment_user_cooksnaps.xml. */
public final class FragmentUserCooksnapsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Toolbar toolbar;
    public final FrameLayout fragmentContainer;

    private FragmentUserCooksnapsBinding(LinearLayout rootView, Toolbar toolbar, FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentUserCooksnapsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout's own root, which bind then
        // casts. parent must not be null when attachToParent is true, since addView is called on
        // it.
        View root = inflater.inflate(R.layout.fragment_user_cooksnaps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentUserCooksnapsBinding bind(View rootView) {
        // A root of any other type throws ClassCastException. An id that is not found leaves its
        // field null instead of failing.
        return new FragmentUserCooksnapsBinding((LinearLayout) rootView, rootView.findViewById(R.id.toolbar), rootView.findViewById(R.id.fragment_container));
    }
}
