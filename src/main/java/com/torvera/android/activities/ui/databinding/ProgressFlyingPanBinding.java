/*
 * Binds the flying_pan ImageView of the progress_flying_pan layout to a typed field. It binds
 * either an already inflated root view or a parent that the layout is first inflated into.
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

public final class ProgressFlyingPanBinding implements ViewBinding {

    public final ImageView flyingPan;

    private final View rootView;

    private ProgressFlyingPanBinding(View rootView, ImageView flyingPan) {
        this.rootView = rootView;
        this.flyingPan = flyingPan;
    }

    public static ProgressFlyingPanBinding bind(View rootView) {
        // A missing flying_pan child means the layout does not match, so bind throws an exception
        // naming that resource rather than returning a binding with a null field.
        ImageView flyingPan = (ImageView) ViewBindings.findChildViewById(rootView, R.id.flying_pan);
        if (flyingPan != null) {
            return new ProgressFlyingPanBinding(rootView, flyingPan);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.flying_pan)));
    }

    public static ProgressFlyingPanBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // Inflating with a non-null parent attaches the layout's views to parent, so parent
        // becomes the root that bind searches and getRoot returns.
        inflater.inflate(R.layout.progress_flying_pan, parent);
        return bind(parent);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
