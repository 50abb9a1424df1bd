/*
 * Binds the two heart ImageViews of the view_animated_heart_icon layout, found by ID under a root
 * view. inflate attaches the layout to a parent and binds that parent.
 */
package com.torvera.android.activities.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.ui.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class ViewAnimatedHeartIconBinding implements ViewBinding {

    public final ImageView heartActive;

    public final ImageView heartDeactive;

    private final View rootView;

    private ViewAnimatedHeartIconBinding(View rootView, ImageView heartActive, ImageView heartDeactive) {
        this.rootView = rootView;
        this.heartActive = heartActive;
        this.heartDeactive = heartDeactive;
    }

    public static ViewAnimatedHeartIconBinding bind(View rootView) {
        // id tracks the lookup in progress, so the exception below names whichever of the two
        // views was missing first.
        int id = R.id.heartActive;
        ImageView heartActive = (ImageView) ViewBindings.findChildViewById(rootView, R.id.heartActive);
        if (heartActive != null) {
            id = R.id.heartDeactive;
            ImageView heartDeactive = (ImageView) ViewBindings.findChildViewById(rootView, R.id.heartDeactive);
            if (heartDeactive != null) {
                return new ViewAnimatedHeartIconBinding(rootView, heartActive, heartDeactive);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ViewAnimatedHeartIconBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // The parent must be non-null because the layout is attached to it and the parent then
        // serves as the binding's root.
        inflater.inflate(R.layout.view_animated_heart_icon, parent);
        return bind(parent);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
