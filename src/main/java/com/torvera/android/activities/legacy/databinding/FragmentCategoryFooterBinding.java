/*
 * Binds the four child views of the fragment_category_footer layout under a LinearLayout root.
 * This binding has no inflate, so it is built only by calling bind on an existing view, as
 * FragmentCategoryBinding.bind does for its footer include. Lookups run in order, and the first
 * missing id is reported by its resource name.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.ads.view.AdContainerLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentCategoryFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout psLeadViewContainer;

  @NonNull
  public final AdContainerLayout tieupAdContainer;

  /**
   * Typed as a plain View, so bind applies no cast and any view class under
   * tieup_list_bottom_divider is accepted. The same holds for tieupListTopDivider.
   */
  @NonNull
  public final View tieupListBottomDivider;

  @NonNull
  public final View tieupListTopDivider;

  private FragmentCategoryFooterBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout psLeadViewContainer, @NonNull AdContainerLayout tieupAdContainer,
      @NonNull View tieupListBottomDivider, @NonNull View tieupListTopDivider) {
    this.rootView = rootView;
    this.psLeadViewContainer = psLeadViewContainer;
    this.tieupAdContainer = tieupAdContainer;
    this.tieupListBottomDivider = tieupListBottomDivider;
    this.tieupListTopDivider = tieupListTopDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the footer's LinearLayout root itself, not its parent. The children are
   * searched under it, and it is cast to LinearLayout on success.
   */
  @NonNull
  public static FragmentCategoryFooterBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id still set, so the error names that view.
    int id;
    missingId: {
      id = R.id.ps_lead_view_container;
      FrameLayout psLeadViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (psLeadViewContainer == null) {
        break missingId;
      }

      id = R.id.tieup_ad_container;
      AdContainerLayout tieupAdContainer =
          (AdContainerLayout) ViewBindings.findChildViewById(rootView, id);
      if (tieupAdContainer == null) {
        break missingId;
      }

      id = R.id.tieup_list_bottom_divider;
      View tieupListBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (tieupListBottomDivider == null) {
        break missingId;
      }

      id = R.id.tieup_list_top_divider;
      View tieupListTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (tieupListTopDivider == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so none of the fields is null.
      return new FragmentCategoryFooterBinding((LinearLayout) rootView, psLeadViewContainer,
          tieupAdContainer, tieupListBottomDivider, tieupListTopDivider);
    }
    // This exception also escapes when the call comes from FragmentCategoryBinding.bind, which
    // does not catch it. The message then names the footer's missing child id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
