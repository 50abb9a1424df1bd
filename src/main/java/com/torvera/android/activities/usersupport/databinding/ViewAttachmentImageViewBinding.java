package com.torvera.android.activities.usersupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.usersupport.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

public final class ViewAttachmentImageViewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ShapeableImageView attachmentImageView;

  public final ImageView removeImageView;

  private ViewAttachmentImageViewBinding(RelativeLayout rootView,
      ShapeableImageView attachmentImageView, ImageView removeImageView) {
    this.rootView = rootView;
    this.attachmentImageView = attachmentImageView;
    this.removeImageView = removeImageView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ViewAttachmentImageViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the item root itself and the parent only supplies
    // layout params; the manual add below keeps bind receiving that root.
    View root = inflater.inflate(R.layout.view_attachment_image_view, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewAttachmentImageViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.attachment_image_view;
      ShapeableImageView attachmentImageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (attachmentImageView == null) {
        break missingId;
      }

      id = R.id.remove_image_view;
      ImageView removeImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (removeImageView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ViewAttachmentImageViewBinding((RelativeLayout) rootView, attachmentImageView,
          removeImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
