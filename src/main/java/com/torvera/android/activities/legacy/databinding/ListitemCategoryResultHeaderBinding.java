/*
 * Binds a category result header, gathering a divider, message, result-count, title and
 * subcategoryMore texts, a shop-search container and two subcategory areas. inflate builds the
 * header layout from the inflater and then calls bind. bind fetches eight children by id in order
 * and fails with the name of the first one missing. The one-argument inflate passes no parent and
 * no attach, so the caller must place the root itself.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ListitemCategoryResultHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerMore;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView resultCountText;

  @NonNull
  public final LinearLayout shopSearchContainer;

  @NonNull
  public final LinearLayout subcategoryArea;

  @NonNull
  public final LinearLayout subcategoryAreaUp;

  @NonNull
  public final TextView subcategoryMore;

  @NonNull
  public final TextView titleText;

  private ListitemCategoryResultHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerMore, @NonNull TextView messageText, @NonNull TextView resultCountText,
      @NonNull LinearLayout shopSearchContainer, @NonNull LinearLayout subcategoryArea,
      @NonNull LinearLayout subcategoryAreaUp, @NonNull TextView subcategoryMore,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.dividerMore = dividerMore;
    this.messageText = messageText;
    this.resultCountText = resultCountText;
    this.shopSearchContainer = shopSearchContainer;
    this.subcategoryArea = subcategoryArea;
    this.subcategoryAreaUp = subcategoryAreaUp;
    this.subcategoryMore = subcategoryMore;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemCategoryResultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout parameters from, so the
    // root's own layout attributes from the file are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemCategoryResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout parameters for
    // the root from that parent, while leaving attachment to the step below.
    View root = inflater.inflate(R.layout.listitem_category_result_header, parent, false);
    // Attaching needs a non-null parent; the view is added after inflation so bind still receives
    // the header root itself rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemCategoryResultHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider_more;
      // Kept as a plain View with no cast, so any view type carrying this id is accepted.
      View dividerMore = ViewBindings.findChildViewById(rootView, id);
      if (dividerMore == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.result_count_text;
      TextView resultCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resultCountText == null) {
        break missingId;
      }

      id = R.id.shop_search_container;
      LinearLayout shopSearchContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shopSearchContainer == null) {
        break missingId;
      }

      id = R.id.subcategory_area;
      LinearLayout subcategoryArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (subcategoryArea == null) {
        break missingId;
      }

      id = R.id.subcategory_area_up;
      LinearLayout subcategoryAreaUp = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (subcategoryAreaUp == null) {
        break missingId;
      }

      id = R.id.subcategory_more;
      TextView subcategoryMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subcategoryMore == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only if all eight lookups returned non-null; the root must be a LinearLayout or
      // the cast throws.
      return new ListitemCategoryResultHeaderBinding((LinearLayout) rootView, dividerMore,
          messageText, resultCountText, shopSearchContainer, subcategoryArea, subcategoryAreaUp,
          subcategoryMore, titleText);
    }
    // Example: with every view present except subcategoryMore, id equals R.id.subcategory_more
    // here and that name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
