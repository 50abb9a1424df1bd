/*
 * Holds typed references to the views of the listitem_tieup layout. inflate builds the layout
 * without attaching it, adds it to the parent only on request, and then hands the root to bind.
 * bind looks up each required child by ID and throws as soon as one is absent. The root
 * LinearLayout is exposed both through getRoot and as tieupLine.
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

public final class ListitemTieupBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ShapeableImageView creativeImage;

  public final TextView textBody;

  public final LinearLayout tieupLine;

  private ListitemTieupBinding(LinearLayout rootView, ShapeableImageView creativeImage,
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

  public static ListitemTieupBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // naming the first view not found; creative_image is checked before text_body.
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

      // tieupLine is the root itself, cast rather than looked up, so tieupLine and getRoot return
      // the same LinearLayout.
      LinearLayout tieupLine = (LinearLayout) rootView;

      return new ListitemTieupBinding((LinearLayout) rootView, creativeImage, textBody, tieupLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ListitemTieupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_tieup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
