/*
 * Binds the premium filter chooser: a title, an icon, an expand control, a flexbox of recommended
 * filters and the full filter list. bind resolves these by id in a fixed order. The full list goes
 * to ViewPremiumFilterAllListBinding, which binds three category sections in turn, so one call
 * here checks the whole nested tree or throws at the first absent view.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torvera.android.activities.legacy.R;
import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewPremiumFilterChooserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView expandButton;

  @NonNull
  public final ImageView icon;

  /**
   * Nested binding, reached through premiumFilterAll.dishTypeFilters and its siblings rather than
   * as a raw view.
   */
  @NonNull
  public final ViewPremiumFilterAllListBinding premiumFilterAll;

  @NonNull
  public final FlexboxLayout premiumFilterRecommended;

  @NonNull
  public final TextView title;

  private ViewPremiumFilterChooserBinding(@NonNull LinearLayout rootView,
      @NonNull TextView expandButton, @NonNull ImageView icon,
      @NonNull ViewPremiumFilterAllListBinding premiumFilterAll,
      @NonNull FlexboxLayout premiumFilterRecommended, @NonNull TextView title) {
    this.rootView = rootView;
    this.expandButton = expandButton;
    this.icon = icon;
    this.premiumFilterAll = premiumFilterAll;
    this.premiumFilterRecommended = premiumFilterRecommended;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPremiumFilterChooserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.expand_button;
      TextView expandButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.premium_filter_all;
      // Kept as an untyped View because the nested bind casts it to the list's root type.
      View premiumFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (premiumFilterAll == null) {
        break missingId;
      }
      // Binding here means the recommended flexbox and title are not yet checked; a fault inside
      // the full list throws before they are looked at.
      ViewPremiumFilterAllListBinding binding_premiumFilterAll = ViewPremiumFilterAllListBinding.bind(premiumFilterAll);

      id = R.id.premium_filter_recommended;
      FlexboxLayout premiumFilterRecommended = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (premiumFilterRecommended == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All five lookups have passed; the root cast to LinearLayout is the last step that can
      // fail.
      return new ViewPremiumFilterChooserBinding((LinearLayout) rootView, expandButton, icon,
          binding_premiumFilterAll, premiumFilterRecommended, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
