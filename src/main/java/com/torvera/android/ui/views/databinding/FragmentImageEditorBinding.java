/*
 * Binds the image editor layout. bind looks up the toolbar, the crop view and the cancel and apply
 * buttons under a FrameLayout root and keeps them in final fields, or it fails by naming the first
 * view it cannot find. Callers then read the views from the public fields and the root from
 * getRoot.
 */
package com.torvera.android.ui.views.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.ui.views.R;
import com.torvera.imageeditor.CropImageView;

/** View binding of layout/fragment_image_editor.xml. */
public final class FragmentImageEditorBinding implements ViewBinding {
    /**
     * This field is private and handed out only through getRoot, which types it as FrameLayout so
     * callers need no cast.
     */
    private final FrameLayout rootView;
    public final Toolbar imageEditorToolbar;
    public final CropImageView cropImageView;
    public final Button cancelButton;
    public final Button applyButton;

    private FragmentImageEditorBinding(FrameLayout rootView, Toolbar imageEditorToolbar, CropImageView cropImageView,
            Button cancelButton, Button applyButton) {
        this.rootView = rootView;
        this.imageEditorToolbar = imageEditorToolbar;
        this.cropImageView = cropImageView;
        this.cancelButton = cancelButton;
        this.applyButton = applyButton;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Checks the views in a fixed order: toolbar, crop view, cancel, then apply. It stops at the
     * first view not found, and id always holds the ID of the last lookup tried, so the message
     * below names the missing view.
     */
    public static FragmentImageEditorBinding bind(View rootView) {
        int id = R.id.image_editor_toolbar;
        Toolbar imageEditorToolbar = ViewBindings.findChildViewById(rootView, id);
        if (imageEditorToolbar != null) {
            id = R.id.crop_image_view;
            CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
            if (cropImageView != null) {
                id = R.id.cancel_button;
                Button cancelButton = ViewBindings.findChildViewById(rootView, id);
                if (cancelButton != null) {
                    id = R.id.apply_button;
                    Button applyButton = ViewBindings.findChildViewById(rootView, id);
                    if (applyButton != null) {
                        // The root must itself be a FrameLayout, or this cast throws
                        // ClassCastException even when every child was found.
                        return new FragmentImageEditorBinding((FrameLayout) rootView, imageEditorToolbar, cropImageView,
                                cancelButton, applyButton);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the int ID into its full
        // name, so a missing apply button gives a message ending in id/apply_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
