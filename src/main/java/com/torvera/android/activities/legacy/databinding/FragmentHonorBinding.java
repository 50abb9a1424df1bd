/*
 * Holds typed references to every view of the honor screen layout that callers use, all found once
 * from a root the caller has already inflated; no inflate method is offered here. The static bind
 * method is the only way to get an instance, because the constructor is private. bind looks up
 * eighteen ids in a fixed order and wraps the progress_circular view in a nested LoadingBinding.
 * If any id is not found, bind fails as a whole with a NullPointerException naming that id, so a
 * returned binding never holds a null field.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.ui.widget.ErrorView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class FragmentHonorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final TextView honorRecipeMessageText;

  @NonNull
  public final TextView honorRecipeTitleText;

  @NonNull
  public final NestedScrollView listContainerLayout;

  /**
   * Holds the nested LoadingBinding built from the view found under R.id.progress_circular, not
   * that view itself.
   */
  @NonNull
  public final LoadingBinding progressCircular;

  @NonNull
  public final LinearLayout progressContainerLayout;

  @NonNull
  public final FrameLayout psFooterContainer;

  @NonNull
  public final RelativeLayout psHonorRecipe;

  @NonNull
  public final RelativeLayout psTeaserRecipe;

  @NonNull
  public final ShapeableImageView rankingImage;

  @NonNull
  public final TextView readText;

  @NonNull
  public final FrameLayout recipeImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeableImageView teaserImage;

  @NonNull
  public final ShapeableImageView thumbImage;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView userText;

  /**
   * Every instance comes from bind with each argument already checked for null. The constructor
   * only stores references and does no lookups.
   */
  private FragmentHonorBinding(@NonNull FrameLayout rootView, @NonNull ErrorView errorView,
      @NonNull TextView honorRecipeMessageText, @NonNull TextView honorRecipeTitleText,
      @NonNull NestedScrollView listContainerLayout, @NonNull LoadingBinding progressCircular,
      @NonNull LinearLayout progressContainerLayout, @NonNull FrameLayout psFooterContainer,
      @NonNull RelativeLayout psHonorRecipe, @NonNull RelativeLayout psTeaserRecipe,
      @NonNull ShapeableImageView rankingImage, @NonNull TextView readText,
      @NonNull FrameLayout recipeImage, @NonNull RecyclerView recyclerView,
      @NonNull ShapeableImageView teaserImage, @NonNull ShapeableImageView thumbImage,
      @NonNull LinearLayout titleLayout, @NonNull TextView titleText, @NonNull TextView userText) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.honorRecipeMessageText = honorRecipeMessageText;
    this.honorRecipeTitleText = honorRecipeTitleText;
    this.listContainerLayout = listContainerLayout;
    this.progressCircular = progressCircular;
    this.progressContainerLayout = progressContainerLayout;
    this.psFooterContainer = psFooterContainer;
    this.psHonorRecipe = psHonorRecipe;
    this.psTeaserRecipe = psTeaserRecipe;
    this.rankingImage = rankingImage;
    this.readText = readText;
    this.recipeImage = recipeImage;
    this.recyclerView = recyclerView;
    this.teaserImage = teaserImage;
    this.thumbImage = thumbImage;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.userText = userText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root that was passed to bind, typed as FrameLayout so callers need no cast.
    return rootView;
  }

  /**
   * Each step writes its id into id before searching, so a break leaves id naming the lookup that
   * failed. For example, if error_view and honor_recipe_message_text are found but
   * honor_recipe_title_text is not, the block exits with id equal to R.id.honor_recipe_title_text
   * and the remaining fifteen lookups are never made. Each found view is cast to its field type,
   * so a view of another class under the right id throws ClassCastException instead.
   */
  @NonNull
  public static FragmentHonorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block has one normal exit, the return at its end. Any break skips straight to
    // the exception below.
    missingId: {
      id = R.id.error_view;
      ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.honor_recipe_message_text;
      TextView honorRecipeMessageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (honorRecipeMessageText == null) {
        break missingId;
      }

      id = R.id.honor_recipe_title_text;
      TextView honorRecipeTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (honorRecipeTitleText == null) {
        break missingId;
      }

      id = R.id.list_container_layout;
      NestedScrollView listContainerLayout = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (listContainerLayout == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      // Fetched as a plain View and null-checked first, so LoadingBinding.bind is never handed
      // null.
      View progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }
      LoadingBinding bindingProgressCircular = LoadingBinding.bind(progressCircular);

      id = R.id.progress_container_layout;
      LinearLayout progressContainerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressContainerLayout == null) {
        break missingId;
      }

      id = R.id.ps_footer_container;
      FrameLayout psFooterContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (psFooterContainer == null) {
        break missingId;
      }

      id = R.id.ps_honor_recipe;
      RelativeLayout psHonorRecipe = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (psHonorRecipe == null) {
        break missingId;
      }

      id = R.id.ps_teaser_recipe;
      RelativeLayout psTeaserRecipe = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (psTeaserRecipe == null) {
        break missingId;
      }

      id = R.id.ranking_image;
      ShapeableImageView rankingImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (rankingImage == null) {
        break missingId;
      }

      id = R.id.read_text;
      TextView readText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (readText == null) {
        break missingId;
      }

      id = R.id.recipe_image;
      FrameLayout recipeImage = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (recipeImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.teaser_image;
      ShapeableImageView teaserImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (teaserImage == null) {
        break missingId;
      }

      id = R.id.thumb_image;
      ShapeableImageView thumbImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.user_text;
      TextView userText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userText == null) {
        break missingId;
      }

      // Reached only when all eighteen views were found. The FrameLayout cast of the root happens
      // here, as the last step.
      return new FragmentHonorBinding((FrameLayout) rootView, errorView, honorRecipeMessageText,
          honorRecipeTitleText, listContainerLayout, bindingProgressCircular,
          progressContainerLayout, psFooterContainer, psHonorRecipe, psTeaserRecipe, rankingImage,
          readText, recipeImage, recyclerView, teaserImage, thumbImage, titleLayout, titleText,
          userText);
    }
    // Runs only on the failure path and turns the numeric id into its package:type/entry resource
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends bind with an exception instead of a binding with null fields, which is
    // what lets every public field be marked non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
