/*
 * Binds the views of the album introduction dialog layout to typed fields. inflate creates the
 * layout and hands its root to bind. bind looks up each required child by ID and either builds the
 * binding or throws an exception naming the first missing ID. The container field and getRoot both
 * refer to the same root ConstraintLayout.
 */
package com.torvera.android.activities.recipedetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.recipedetail.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

@SuppressWarnings("unused")
public final class ActivityAlbumIntroductionDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button closeButton;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ShapeableImageView image;

    @NonNull
    public final Button launchCameraButton;

    @NonNull
    public final TextView text;

    private ActivityAlbumIntroductionDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button closeButton, @NonNull ConstraintLayout container, @NonNull ShapeableImageView image, @NonNull Button launchCameraButton, @NonNull TextView text) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.container = container;
        this.image = image;
        this.launchCameraButton = launchCameraButton;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAlbumIntroductionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAlbumIntroductionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and attaching by hand afterwards keeps root as the layout root rather
        // than the parent, while parent still supplies layout params; with attachToParent true,
        // parent must not be null.
        View root = inflater.inflate(R.layout.activity_album_introduction_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAlbumIntroductionDialogBinding bind(@NonNull View rootView) {
        // id holds the last ID tried, so after a break out of missingId it names the view that was
        // not found.
        int id;
        missingId: {
            id = R.id.closeButton;
            Button closeButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            // The root itself serves as container without any lookup, so this cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.image;
            ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.launchCameraButton;
            Button launchCameraButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (launchCameraButton == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            return new ActivityAlbumIntroductionDialogBinding((ConstraintLayout) rootView, closeButton,
                    container, image, launchCameraButton, text);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its resource
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
