/*
 * Holds typed references to the views of a theme list container: a ConstraintLayout root, five
 * dividers, a header and twelve theme TextViews. The static bind method takes an already inflated
 * root and looks up each child by its resource ID through b_2.k in a fixed order. It builds the
 * instance only when all eighteen lookups return non-null. The first null result stops the lookups
 * and raises a NullPointerException naming that ID. There is no inflate method here, so callers
 * must inflate the layout themselves before calling bind.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.browser.trusted.b_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvera.android.activities.legacy.R$id;

import f5.a_2;

public final class ListItemHomeThemeListContainerBinding implements a_2 {
  /**
   * The layout's root, kept private and exposed only through getRoot; bind assigns it from the
   * same view it searches.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five dividers stay typed as plain View, so bind applies no cast to them and accepts a view
   * of any class under those IDs.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView themeBento;

  @NonNull
  public final TextView themeBread;

  @NonNull
  public final TextView themeDailyFoods;

  @NonNull
  public final TextView themeFish;

  @NonNull
  public final TextView themeMeat;

  @NonNull
  public final TextView themeNoodle;

  @NonNull
  public final TextView themeOmotenashi;

  @NonNull
  public final TextView themeRice;

  @NonNull
  public final TextView themeSalad;

  @NonNull
  public final TextView themeSoup;

  @NonNull
  public final TextView themeSweets;

  @NonNull
  public final TextView themeVegetable;

  /**
   * Private, so bind is the only way to create an instance, and bind has already checked every
   * argument for null before calling it.
   */
  private ListItemHomeThemeListContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull View divider2, @NonNull View divider3,
      @NonNull View divider4, @NonNull View divider5, @NonNull TextView header,
      @NonNull TextView themeBento, @NonNull TextView themeBread, @NonNull TextView themeDailyFoods,
      @NonNull TextView themeFish, @NonNull TextView themeMeat, @NonNull TextView themeNoodle,
      @NonNull TextView themeOmotenashi, @NonNull TextView themeRice, @NonNull TextView themeSalad,
      @NonNull TextView themeSoup, @NonNull TextView themeSweets, @NonNull TextView themeVegetable) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.header = header;
    this.themeBento = themeBento;
    this.themeBread = themeBread;
    this.themeDailyFoods = themeDailyFoods;
    this.themeFish = themeFish;
    this.themeMeat = themeMeat;
    this.themeNoodle = themeNoodle;
    this.themeOmotenashi = themeOmotenashi;
    this.themeRice = themeRice;
    this.themeSalad = themeSalad;
    this.themeSoup = themeSoup;
    this.themeSweets = themeSweets;
    this.themeVegetable = themeVegetable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeThemeListContainerBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup fails, it still holds the ID of the missing
    // view for the error message.
    int id;
    // Each break leaves this block carrying the first missing ID. Later lookups are skipped, so
    // only one missing view is reported even if several are absent.
    missingId: {
      id = R$id.divider;
      View divider = b_2.k(id, rootView);
      if (divider == null) {
        break missingId;
      }
      id = R$id.divider2;
      View divider2 = b_2.k(id, rootView);
      if (divider2 == null) {
        break missingId;
      }
      id = R$id.divider3;
      View divider3 = b_2.k(id, rootView);
      if (divider3 == null) {
        break missingId;
      }
      id = R$id.divider4;
      View divider4 = b_2.k(id, rootView);
      if (divider4 == null) {
        break missingId;
      }
      id = R$id.divider5;
      View divider5 = b_2.k(id, rootView);
      if (divider5 == null) {
        break missingId;
      }
      id = R$id.header;
      // The cast runs before the null check, so a view of another class under this ID throws
      // ClassCastException rather than the missing-view error.
      TextView header = (TextView) b_2.k(id, rootView);
      if (header == null) {
        break missingId;
      }
      id = R$id.theme_bento;
      TextView themeBento = (TextView) b_2.k(id, rootView);
      if (themeBento == null) {
        break missingId;
      }
      id = R$id.theme_bread;
      TextView themeBread = (TextView) b_2.k(id, rootView);
      if (themeBread == null) {
        break missingId;
      }
      id = R$id.theme_daily_foods;
      TextView themeDailyFoods = (TextView) b_2.k(id, rootView);
      if (themeDailyFoods == null) {
        break missingId;
      }
      id = R$id.theme_fish;
      TextView themeFish = (TextView) b_2.k(id, rootView);
      if (themeFish == null) {
        break missingId;
      }
      id = R$id.theme_meat;
      TextView themeMeat = (TextView) b_2.k(id, rootView);
      if (themeMeat == null) {
        break missingId;
      }
      id = R$id.theme_noodle;
      TextView themeNoodle = (TextView) b_2.k(id, rootView);
      if (themeNoodle == null) {
        break missingId;
      }
      id = R$id.theme_omotenashi;
      TextView themeOmotenashi = (TextView) b_2.k(id, rootView);
      if (themeOmotenashi == null) {
        break missingId;
      }
      id = R$id.theme_rice;
      TextView themeRice = (TextView) b_2.k(id, rootView);
      if (themeRice == null) {
        break missingId;
      }
      id = R$id.theme_salad;
      TextView themeSalad = (TextView) b_2.k(id, rootView);
      if (themeSalad == null) {
        break missingId;
      }
      id = R$id.theme_soup;
      TextView themeSoup = (TextView) b_2.k(id, rootView);
      if (themeSoup == null) {
        break missingId;
      }
      id = R$id.theme_sweets;
      TextView themeSweets = (TextView) b_2.k(id, rootView);
      if (themeSweets == null) {
        break missingId;
      }
      id = R$id.theme_vegetable;
      TextView themeVegetable = (TextView) b_2.k(id, rootView);
      if (themeVegetable == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found, so a root that is not a
      // ConstraintLayout fails with ClassCastException only once all eighteen lookups have
      // succeeded.
      return new ListItemHomeThemeListContainerBinding((ConstraintLayout) rootView, divider,
          divider2, divider3, divider4, divider5, header, themeBento, themeBread, themeDailyFoods,
          themeFish, themeMeat, themeNoodle, themeOmotenashi, themeRice, themeSalad, themeSoup,
          themeSweets, themeVegetable);
    }
    // Reached only through a break. It turns the numeric ID into its resource name, so a missing
    // header reports the name of R$id.header rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
