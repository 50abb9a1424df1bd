/*
 * Binds a list layout holding three filter category sections, dish type, health and tsukurepo,
 * each with the same inner structure. bind finds each section by id and immediately binds it with
 * ViewPremiumFilterCategoryBinding, so the resulting fields are nested bindings rather than raw
 * views.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewPremiumFilterAllListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPremiumFilterCategoryBinding dishTypeFilters;

  @NonNull
  public final ViewPremiumFilterCategoryBinding healthFilters;

  @NonNull
  public final ViewPremiumFilterCategoryBinding tsukurepoFilters;

  private ViewPremiumFilterAllListBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPremiumFilterCategoryBinding dishTypeFilters,
      @NonNull ViewPremiumFilterCategoryBinding healthFilters,
      @NonNull ViewPremiumFilterCategoryBinding tsukurepoFilters) {
    this.rootView = rootView;
    this.dishTypeFilters = dishTypeFilters;
    this.healthFilters = healthFilters;
    this.tsukurepoFilters = tsukurepoFilters;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPremiumFilterAllListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dish_type_filters;
      // Looked up as a plain View because the nested binding casts its own root.
      View dishTypeFilters = ViewBindings.findChildViewById(rootView, id);
      if (dishTypeFilters == null) {
        break missingId;
      }
      // The nested bind runs before the next section is searched; if this section lacks its
      // filters or header, that call throws first, naming the inner id.
      ViewPremiumFilterCategoryBinding binding_dishTypeFilters = ViewPremiumFilterCategoryBinding.bind(dishTypeFilters);

      id = R.id.health_filters;
      View healthFilters = ViewBindings.findChildViewById(rootView, id);
      if (healthFilters == null) {
        break missingId;
      }
      ViewPremiumFilterCategoryBinding binding_healthFilters = ViewPremiumFilterCategoryBinding.bind(healthFilters);

      id = R.id.tsukurepo_filters;
      View tsukurepoFilters = ViewBindings.findChildViewById(rootView, id);
      if (tsukurepoFilters == null) {
        break missingId;
      }
      ViewPremiumFilterCategoryBinding binding_tsukurepoFilters = ViewPremiumFilterCategoryBinding.bind(tsukurepoFilters);

      // Only reached when all three sections and their inner views exist.
      return new ViewPremiumFilterAllListBinding((LinearLayout) rootView, binding_dishTypeFilters,
          binding_healthFilters, binding_tsukurepoFilters);
    }
    // Here id names one of the three section ids, never an inner one, since inner failures throw
    // from the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
