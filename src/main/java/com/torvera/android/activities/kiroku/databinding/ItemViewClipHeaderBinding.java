/*
 * Binds a clip section header: a title, a right arrow, a check-more label with its Layer, and the
 * checkMoreItemsNits text, all under a ConstraintLayout root. inflate creates the view from
 * item_view_clip_header and passes it to bind. bind looks up the five children in a fixed order
 * and either returns a binding or throws, naming the first one that is missing.
 */
package com.torvera.android.activities.kiroku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.kiroku.R;

import androidx.viewbinding.ViewBinding;

public final class ItemViewClipHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Named exactly like the resource id R.id.ClipSectionTitle that bind looks up, capital letter
   * included.
   */
  public final TextView ClipSectionTitle;

  public final ImageView arrowRight;

  public final TextView checkMoreItems;

  /**
   * This is a ConstraintLayout helper, not a plain view, yet it is found among the children like
   * the others. The layout must therefore give it the checkMoreItemsLayer id.
   */
  public final Layer checkMoreItemsLayer;

  public final TextView checkMoreItemsNits;

  private ItemViewClipHeaderBinding(ConstraintLayout rootView,
      TextView ClipSectionTitle, ImageView arrowRight,
      TextView checkMoreItems, Layer checkMoreItemsLayer,
      TextView checkMoreItemsNits) {
    this.rootView = rootView;
    this.ClipSectionTitle = ClipSectionTitle;
    this.arrowRight = arrowRight;
    this.checkMoreItems = checkMoreItems;
    this.checkMoreItemsLayer = checkMoreItemsLayer;
    this.checkMoreItemsNits = checkMoreItemsNits;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemViewClipHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; it is added only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_view_clip_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemViewClipHeaderBinding bind(View rootView) {
    // On the first required child that is missing, report its resource name.
    int id;
    // Take a header missing only checkMoreItemsLayer: the first three lookups succeed, id stops at
    // R.id.checkMoreItemsLayer, and the exception reports that name. checkMoreItemsNits is never
    // searched.
    missingId: {
      id = R.id.ClipSectionTitle;
      TextView ClipSectionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ClipSectionTitle == null) {
        break missingId;
      }

      id = R.id.arrowRight;
      ImageView arrowRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.checkMoreItems;
      TextView checkMoreItems = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (checkMoreItems == null) {
        break missingId;
      }

      id = R.id.checkMoreItemsLayer;
      Layer checkMoreItemsLayer = (Layer) ViewBindings.findChildViewById(rootView, id);
      if (checkMoreItemsLayer == null) {
        break missingId;
      }

      id = R.id.checkMoreItemsNits;
      TextView checkMoreItemsNits = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (checkMoreItemsNits == null) {
        break missingId;
      }

      return new ItemViewClipHeaderBinding((ConstraintLayout) rootView, ClipSectionTitle, arrowRight,
          checkMoreItems, checkMoreItemsLayer, checkMoreItemsNits);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
