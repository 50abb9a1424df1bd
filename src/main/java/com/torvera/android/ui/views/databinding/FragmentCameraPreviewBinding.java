/*
 * Finds the four required views of the camera preview layout under the root in bind, and throws if
 * any of them is absent. The lookups run in order (toolbar, preview image, flash image, capture
 * button) and stop at the first view that is missing. Before each lookup its id is written into
 * id, so after a failed lookup id still names that view and the error message carries its resource
 * name.
 */
package com.torvera.android.ui.views.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.ui.views.R;

/** View binding of layout/fragment_camera_preview.xml. */
public final class FragmentCameraPreviewBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final Toolbar cameraPreviewToolbar;
    public final ImageView previewImageView;
    public final ImageView flashModeImageView;
    public final Button captureButton;

    private FragmentCameraPreviewBinding(FrameLayout rootView, Toolbar cameraPreviewToolbar, ImageView previewImageView,
            ImageView flashModeImageView, Button captureButton) {
        this.rootView = rootView;
        this.cameraPreviewToolbar = cameraPreviewToolbar;
        this.previewImageView = previewImageView;
        this.flashModeImageView = flashModeImageView;
        this.captureButton = captureButton;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentCameraPreviewBinding bind(View rootView) {
        // id is reassigned before each lookup, so after a failed branch it holds the id that was
        // not found.
        int id = R.id.camera_preview_toolbar;
        Toolbar cameraPreviewToolbar = ViewBindings.findChildViewById(rootView, id);
        if (cameraPreviewToolbar != null) {
            id = R.id.preview_image_view;
            ImageView previewImageView = ViewBindings.findChildViewById(rootView, id);
            if (previewImageView != null) {
                id = R.id.flash_mode_image_view;
                ImageView flashModeImageView = ViewBindings.findChildViewById(rootView, id);
                if (flashModeImageView != null) {
                    id = R.id.capture_button;
                    Button captureButton = ViewBindings.findChildViewById(rootView, id);
                    if (captureButton != null) {
                        // Casts the root to FrameLayout; a root of another type throws
                        // ClassCastException.
                        return new FragmentCameraPreviewBinding((FrameLayout) rootView, cameraPreviewToolbar, previewImageView,
                                flashModeImageView, captureButton);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns that id into its full
        // resource name, so a missing capture button is named by the name of R.id.capture_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
