/*
 * Binds the listitem_food_tabekata layout. inflate creates the tree under a FrameLayout root, and
 * bind resolves six child ids, casts each one and builds the object from them, with content set to
 * the root itself. Any absent view stops bind with a NullPointerException naming the first missing
 * id, so a returned binding has every field set to a view.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvera.android.activities.legacy.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ListitemFoodTabekataBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView captionText;

  /**
   * Same object as rootView; bind casts the root instead of looking it up.
   */
  public final FrameLayout content;

  public final ShapeableImageView image;

  public final View imageOverlay;

  public final TextView leadTxt;

  public final RelativeLayout tabekata;

  public final LinearLayout tabekataInformation;

  private ListitemFoodTabekataBinding(FrameLayout rootView,
      TextView captionText, FrameLayout content,
      ShapeableImageView image, View imageOverlay, TextView leadTxt,
      RelativeLayout tabekata, LinearLayout tabekataInformation) {
    this.rootView = rootView;
    this.captionText = captionText;
    this.content = content;
    this.image = image;
    this.imageOverlay = imageOverlay;
    this.leadTxt = leadTxt;
    this.tabekata = tabekata;
    this.tabekataInformation = tabekataInformation;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached so that parent only supplies layout params, then attaches by hand when
   * asked; parent must be non-null in that case.
   */
  public static ListitemFoodTabekataBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_food_tabekata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListitemFoodTabekataBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run in this order: caption_text, image, image_overlay, lead_txt, tabekata,
    // tabekata_information. If image and lead_txt are both missing, id ends as R.id.image and only
    // that id is reported.
    missingId: {
      id = R.id.caption_text;
      TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      // Placed after the caption_text check, so a root that is not a FrameLayout throws
      // ClassCastException only once caption_text has been found.
      FrameLayout content = (FrameLayout) rootView;

      id = R.id.image;
      ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_overlay;
      View imageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imageOverlay == null) {
        break missingId;
      }

      id = R.id.lead_txt;
      TextView leadTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leadTxt == null) {
        break missingId;
      }

      id = R.id.tabekata;
      RelativeLayout tabekata = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabekata == null) {
        break missingId;
      }

      id = R.id.tabekata_information;
      LinearLayout tabekataInformation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabekataInformation == null) {
        break missingId;
      }

      return new ListitemFoodTabekataBinding((FrameLayout) rootView, captionText, content, image,
          imageOverlay, leadTxt, tabekata, tabekataInformation);
    }
    // Converts the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
