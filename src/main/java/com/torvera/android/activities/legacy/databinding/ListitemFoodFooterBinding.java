/*
 * Binds a list footer made of two text labels, two images, a RelativeLayout and a LinearLayout
 * root. bind tests five ids in turn. The sixth view, nextFoodLayout, needs no lookup because it is
 * the root, so the binding holds that object twice. inflate and bind together give callers either
 * a complete binding or an exception naming the first absent view.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ListitemFoodFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView foodText;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView lastTab;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final RelativeLayout nextButtonLayout;

  @NonNull
  public final LinearLayout nextFoodLayout;

  private ListitemFoodFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView foodText,
      @NonNull TextView label, @NonNull ImageView lastTab, @NonNull ImageView nextButton,
      @NonNull RelativeLayout nextButtonLayout, @NonNull LinearLayout nextFoodLayout) {
    this.rootView = rootView;
    this.foodText = foodText;
    this.label = label;
    this.lastTab = lastTab;
    this.nextButton = nextButton;
    this.nextButtonLayout = nextButtonLayout;
    this.nextFoodLayout = nextFoodLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemFoodFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout parameters without attaching, so attachToParent alone
    // decides whether the row joins the parent.
    View root = inflater.inflate(R.layout.listitem_food_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemFoodFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The five lookups run in field order and id is overwritten before each one, which ties the
      // error message to the failing view.
      id = R.id.food_text;
      TextView foodText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (foodText == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.last_tab;
      ImageView lastTab = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lastTab == null) {
        break missingId;
      }

      id = R.id.next_button;
      ImageView nextButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.next_button_layout;
      RelativeLayout nextButtonLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (nextButtonLayout == null) {
        break missingId;
      }

      // Not searched for: the root is reused as nextFoodLayout, so the layout's root must be a
      // LinearLayout or this cast throws.
      LinearLayout nextFoodLayout = (LinearLayout) rootView;

      // Passes the root both as rootView and as nextFoodLayout, so getRoot and nextFoodLayout
      // return the same view.
      return new ListitemFoodFooterBinding((LinearLayout) rootView, foodText, label, lastTab,
          nextButton, nextButtonLayout, nextFoodLayout);
    }
    // Example: a layout without the next button yields R.id.next_button here, and the
    // next_button_layout check is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
