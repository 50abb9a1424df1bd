/*
 * Binds the startup dialog card layout's views to typed fields. inflate builds the tree from the
 * layout resource and passes its root to bind. bind looks up the action button, cancel text and
 * image by ID and returns an immutable binding, or throws naming the first missing ID. Only the
 * three-argument inflate exists, so callers always state parent and attachment.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvera.android.activities.legacy.R;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class FragmentKaimonoCommonStartupDialogBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final MaterialCardView container;

    @NonNull
    public final ImageView image;

    private FragmentKaimonoCommonStartupDialogBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialButton actionButton, @NonNull TextView cancelButton,
            @NonNull MaterialCardView container, @NonNull ImageView image) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.cancelButton = cancelButton;
        this.container = container;
        this.image = image;
    }

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentKaimonoCommonStartupDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the card itself is returned, not the parent; attachment happens
        // by hand below.
        View root = inflater.inflate(R.layout.fragment_kaimono_common_startup_dialog, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentKaimonoCommonStartupDialogBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so the error can name the missing one.
        int id;
        // Each failed lookup jumps past the return to the throw, in lookup order.
        missingId: {
            id = R.id.action_button;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.cancel_button;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            // container is the root card itself, not a child lookup, so it can never be missing
            // and does not update id. Both container and the root field end up holding the same
            // view.
            MaterialCardView container = (MaterialCardView) rootView;

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // Assumes the layout root is a MaterialCardView; another root type throws
            // ClassCastException.
            return new FragmentKaimonoCommonStartupDialogBinding((MaterialCardView) rootView,
                    actionButton, cancelButton, container, image);
        }
        // Names whichever ID was last assigned, which is always the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
