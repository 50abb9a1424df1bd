/*
 * Wraps the listitem_top_tieup layout with typed view references. It has the same three public
 * views and the same lookup order as ListitemTieupBinding and differs only in the layout resource
 * it inflates. bind resolves creative_image and text_body and throws if either is missing;
 * tieupLine is the root itself.
 */
package com.torvera.android.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.torvera.android.ads.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ListitemTopTieupBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ShapeableImageView creativeImage;

  public final TextView textBody;

  public final LinearLayout tieupLine;

  private ListitemTopTieupBinding(LinearLayout rootView, ShapeableImageView creativeImage,
      TextView textBody, LinearLayout tieupLine) {
    this.rootView = rootView;
    this.creativeImage = creativeImage;
    this.textBody = textBody;
    this.tieupLine = tieupLine;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListitemTopTieupBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.creative_image;
      ShapeableImageView creativeImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (creativeImage == null) {
        break missingId;
      }

      id = R.id.text_body;
      TextView textBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textBody == null) {
        break missingId;
      }

      LinearLayout tieupLine = (LinearLayout) rootView;

      return new ListitemTopTieupBinding((LinearLayout) rootView, creativeImage, textBody, tieupLine);
    }
    // This is reached only through a break; getResourceName turns the failed ID into its full
    // resource name for the message, so a missing text_body gives a name ending in id/text_body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ListitemTopTieupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards keeps the parent's layout params
    // while adding root at most once; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.listitem_top_tieup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
