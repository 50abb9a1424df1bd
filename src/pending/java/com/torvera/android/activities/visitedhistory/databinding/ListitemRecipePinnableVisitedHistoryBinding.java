/*
 * Holds typed references to the views of one pinnable visited-history recipe row. inflate builds
 * the row from its layout resource, optionally adds it to a parent, and hands the new view to
 * bind. bind looks up ten required children one after another and builds the holder only when none
 * is null. A missing child ends the search at once with a NullPointerException carrying that
 * child's resource name. The row's root is kept twice, as rootView and as listitemRecipeContent,
 * so both refer to the same RelativeLayout.
 */
package com.torvera.android.activities.visitedhistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c0.ViewFinder;

import com.torvera.android.activities.visitedhistory.R$id;
import com.torvera.android.activities.visitedhistory.R$layout;
import com.google.android.material.imageview.ShapeableImageView;

import r4.ViewBinding;

public final class ListitemRecipePinnableVisitedHistoryBinding implements ViewBinding {
  @NonNull
  public final Space ceilingSpace;

  @NonNull
  public final View divider;

  /**
   * Not looked up: bind assigns the root view itself here, so this is the same object getRoot()
   * returns.
   */
  @NonNull
  public final RelativeLayout listitemRecipeContent;

  @NonNull
  public final ImageButton pinButton;

  @NonNull
  public final TextView readText;

  @NonNull
  public final LinearLayout recipeTitleContainer;

  @NonNull
  public final ShapeableImageView thumbImage;

  @NonNull
  public final FrameLayout thumbImageContainer;

  @NonNull
  public final ImageView titleSymbolText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView userText;

  @NonNull
  private final RelativeLayout rootView;

  /**
   * Private, so instances come only from bind, after each child has been checked for null.
   */
  private ListitemRecipePinnableVisitedHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull Space ceilingSpace, @NonNull View divider,
      @NonNull RelativeLayout listitemRecipeContent, @NonNull ImageButton pinButton,
      @NonNull TextView readText, @NonNull LinearLayout recipeTitleContainer,
      @NonNull ShapeableImageView thumbImage, @NonNull FrameLayout thumbImageContainer,
      @NonNull ImageView titleSymbolText, @NonNull TextView titleText,
      @NonNull TextView userText) {
    this.rootView = rootView;
    this.ceilingSpace = ceilingSpace;
    this.divider = divider;
    this.listitemRecipeContent = listitemRecipeContent;
    this.pinButton = pinButton;
    this.readText = readText;
    this.recipeTitleContainer = recipeTitleContainer;
    this.thumbImage = thumbImage;
    this.thumbImageContainer = thumbImageContainer;
    this.titleSymbolText = titleSymbolText;
    this.titleText = titleText;
    this.userText = userText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemRecipePinnableVisitedHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout parameters and returns
    // the row's own root. With true, inflate would return the parent, which bind would then search
    // instead.
    View root = inflater.inflate(R$layout.listitem_recipe_pinnable_visited_history, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemRecipePinnableVisitedHistoryBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the child that was not found.
    int id;
    missingId: {
      id = R$id.ceiling_space;
      Space ceilingSpace = ViewFinder.findChildViewById(rootView, id);
      if (ceilingSpace == null) {
        break missingId;
      }

      id = R$id.divider;
      View divider = ViewFinder.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Taken straight from the root with no null check, so it never takes the missing-ID path. A
      // root that is not a RelativeLayout throws ClassCastException here, before the remaining
      // lookups.
      RelativeLayout listitemRecipeContent = (RelativeLayout) rootView;

      id = R$id.pin_button;
      ImageButton pinButton = ViewFinder.findChildViewById(rootView, id);
      if (pinButton == null) {
        break missingId;
      }

      id = R$id.read_text;
      TextView readText = ViewFinder.findChildViewById(rootView, id);
      if (readText == null) {
        break missingId;
      }

      id = R$id.recipe_title_container;
      LinearLayout recipeTitleContainer = ViewFinder.findChildViewById(rootView, id);
      if (recipeTitleContainer == null) {
        break missingId;
      }

      id = R$id.thumb_image;
      ShapeableImageView thumbImage = ViewFinder.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R$id.thumb_image_container;
      FrameLayout thumbImageContainer = ViewFinder.findChildViewById(rootView, id);
      if (thumbImageContainer == null) {
        break missingId;
      }

      id = R$id.title_symbol_text;
      ImageView titleSymbolText = ViewFinder.findChildViewById(rootView, id);
      if (titleSymbolText == null) {
        break missingId;
      }

      id = R$id.title_text;
      TextView titleText = ViewFinder.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R$id.user_text;
      TextView userText = ViewFinder.findChildViewById(rootView, id);
      if (userText == null) {
        break missingId;
      }

      return new ListitemRecipePinnableVisitedHistoryBinding((RelativeLayout) rootView, ceilingSpace,
          divider, listitemRecipeContent, pinButton, readText, recipeTitleContainer, thumbImage,
          thumbImageContainer, titleSymbolText, titleText, userText);
    }
    // Example: with pin_button absent, the break leaves id at R$id.pin_button, and the message
    // ends with that resource's full name as resolved by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
