/*
 * Wraps an already inflated category header view tree, whose root must be a NestedScrollView, in
 * an object holding a typed reference to each required child view, so callers can reach those
 * views without repeated lookups. The static bind method is the only way to build an instance. It
 * looks each child up by resource ID in a fixed order and stops at the first one that is absent.
 * It then either constructs the binding through the private constructor or throws with the missing
 * ID's resource name. getRoot hands back the scroll view for the caller to attach or return as a
 * fragment's view.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.torvera.android.activities.legacy.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentCategoryHeaderBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout expertRecipeCategory;

  @NonNull
  public final LinearLayout expertRecipeRow1;

  @NonNull
  public final LinearLayout expertRecipeRow2;

  @NonNull
  public final LinearLayout expertRecipeRow3;

  @NonNull
  public final ImageView premiumIconImage;

  /**
   * The nine psCategory fields map one-to-one to the IDs ps_category1 through ps_category9, and
   * bind checks them in that numeric order.
   */
  @NonNull
  public final LinearLayout psCategory1;

  @NonNull
  public final LinearLayout psCategory2;

  @NonNull
  public final LinearLayout psCategory3;

  @NonNull
  public final LinearLayout psCategory4;

  @NonNull
  public final LinearLayout psCategory5;

  @NonNull
  public final LinearLayout psCategory6;

  @NonNull
  public final LinearLayout psCategory7;

  @NonNull
  public final LinearLayout psCategory8;

  @NonNull
  public final LinearLayout psCategory9;

  @NonNull
  public final TextView recommendationsRecipeDescriptionText;

  /**
   * Typed as the Material ShapeableImageView, so the view behind recommendations_recipe_image must
   * be that class or a subclass, or the cast in bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView recommendationsRecipeImage;

  @NonNull
  public final RelativeLayout recommendationsRecipeLayout;

  @NonNull
  public final TextView recommendationsRecipeTitleText;

  /**
   * Bound from the ID named textView; the field name follows that ID as it stands.
   */
  @NonNull
  public final TextView textView;

  /**
   * Private so that instances come only from bind, which guarantees that every argument is a found
   * view; the constructor performs no checks of its own and only stores the references.
   */
  private FragmentCategoryHeaderBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout expertRecipeCategory, @NonNull LinearLayout expertRecipeRow1,
      @NonNull LinearLayout expertRecipeRow2, @NonNull LinearLayout expertRecipeRow3,
      @NonNull ImageView premiumIconImage, @NonNull LinearLayout psCategory1,
      @NonNull LinearLayout psCategory2, @NonNull LinearLayout psCategory3,
      @NonNull LinearLayout psCategory4, @NonNull LinearLayout psCategory5,
      @NonNull LinearLayout psCategory6, @NonNull LinearLayout psCategory7,
      @NonNull LinearLayout psCategory8, @NonNull LinearLayout psCategory9,
      @NonNull TextView recommendationsRecipeDescriptionText,
      @NonNull ShapeableImageView recommendationsRecipeImage,
      @NonNull RelativeLayout recommendationsRecipeLayout,
      @NonNull TextView recommendationsRecipeTitleText, @NonNull TextView textView) {
    this.rootView = rootView;
    this.expertRecipeCategory = expertRecipeCategory;
    this.expertRecipeRow1 = expertRecipeRow1;
    this.expertRecipeRow2 = expertRecipeRow2;
    this.expertRecipeRow3 = expertRecipeRow3;
    this.premiumIconImage = premiumIconImage;
    this.psCategory1 = psCategory1;
    this.psCategory2 = psCategory2;
    this.psCategory3 = psCategory3;
    this.psCategory4 = psCategory4;
    this.psCategory5 = psCategory5;
    this.psCategory6 = psCategory6;
    this.psCategory7 = psCategory7;
    this.psCategory8 = psCategory8;
    this.psCategory9 = psCategory9;
    this.recommendationsRecipeDescriptionText = recommendationsRecipeDescriptionText;
    this.recommendationsRecipeImage = recommendationsRecipeImage;
    this.recommendationsRecipeLayout = recommendationsRecipeLayout;
    this.recommendationsRecipeTitleText = recommendationsRecipeTitleText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the view given to bind, narrowed to NestedScrollView through the covariant return
    // type of this ViewBinding override.
    return rootView;
  }

  /**
   * ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself. The
   * labeled block missingId acts as a structured early exit: any null result breaks out of it,
   * which skips construction, and the code after the block reports the failure. rootView is cast
   * to NestedScrollView only after every child has been found, so a root of another class fails
   * with ClassCastException at that late point.
   */
  @NonNull
  public static FragmentCategoryHeaderBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. It is assigned before each lookup so that, after a
    // break, it still names the view that was not found.
    int id;
    missingId: {
      // Lookups run in field order, so only the first absent ID is reported. If
      // expert_recipe_row_2 and textView were both missing, the message would name
      // expert_recipe_row_2, and the later lookups would never run.
      id = R.id.expert_recipe_category;
      // A view that is found under this ID but belongs to another class fails here with
      // ClassCastException, not with the missing-view exception below.
      LinearLayout expertRecipeCategory = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (expertRecipeCategory == null) {
        break missingId;
      }

      id = R.id.expert_recipe_row_1;
      LinearLayout expertRecipeRow1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (expertRecipeRow1 == null) {
        break missingId;
      }

      id = R.id.expert_recipe_row_2;
      LinearLayout expertRecipeRow2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (expertRecipeRow2 == null) {
        break missingId;
      }

      id = R.id.expert_recipe_row_3;
      LinearLayout expertRecipeRow3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (expertRecipeRow3 == null) {
        break missingId;
      }

      id = R.id.premium_icon_image;
      ImageView premiumIconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (premiumIconImage == null) {
        break missingId;
      }

      id = R.id.ps_category1;
      LinearLayout psCategory1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (psCategory1 == null) {
        break missingId;
      }

      id = R.id.ps_category2;
      LinearLayout psCategory2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (psCategory2 == null) {
        break missingId;
      }

      id = R.id.ps_category3;
      LinearLayout psCategory3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (psCategory3 == null) {
        break missingId;
      }

      id = R.id.ps_category4;
      LinearLayout psCategory4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (psCategory4 == null) {
        break missingId;
      }

      id = R.id.ps_category5;
      LinearLayout psCategory5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (psCategory5 == null) {
        break missingId;
      }

      id = R.id.ps_category6;
      LinearLayout psCategory6 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (psCategory6 == null) {
        break missingId;
      }

      id = R.id.ps_category7;
      LinearLayout psCategory7 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (psCategory7 == null) {
        break missingId;
      }

      id = R.id.ps_category8;
      LinearLayout psCategory8 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (psCategory8 == null) {
        break missingId;
      }

      id = R.id.ps_category9;
      LinearLayout psCategory9 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (psCategory9 == null) {
        break missingId;
      }

      id = R.id.recommendations_recipe_description_text;
      TextView recommendationsRecipeDescriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recommendationsRecipeDescriptionText == null) {
        break missingId;
      }

      id = R.id.recommendations_recipe_image;
      ShapeableImageView recommendationsRecipeImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (recommendationsRecipeImage == null) {
        break missingId;
      }

      id = R.id.recommendations_recipe_layout;
      RelativeLayout recommendationsRecipeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (recommendationsRecipeLayout == null) {
        break missingId;
      }

      id = R.id.recommendations_recipe_title_text;
      TextView recommendationsRecipeTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recommendationsRecipeTitleText == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a non-null view.
      return new FragmentCategoryHeaderBinding((NestedScrollView) rootView, expertRecipeCategory,
          expertRecipeRow1, expertRecipeRow2, expertRecipeRow3, premiumIconImage, psCategory1,
          psCategory2, psCategory3, psCategory4, psCategory5, psCategory6, psCategory7, psCategory8,
          psCategory9, recommendationsRecipeDescriptionText, recommendationsRecipeImage,
          recommendationsRecipeLayout, recommendationsRecipeTitleText, textView);
    }
    // getResourceName turns the numeric ID into its full resource name, so a missing row would
    // produce a message ending in id/expert_recipe_row_1 rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type is thrown whichever view is missing, and nothing is returned on
    // failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
