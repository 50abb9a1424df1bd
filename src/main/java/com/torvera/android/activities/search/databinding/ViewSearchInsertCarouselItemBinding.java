/*
 * Binds a FrameLayout carousel item made of eight required children: an image, a badge, a ranking
 * icon, an overlay view, two containers and two texts. bind resolves each one in turn from an
 * already-inflated root. It returns the binding only if all eight are found, and otherwise throws
 * a NullPointerException naming the first missing ID.
 */
package com.torvera.android.activities.search.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.search.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

public final class ViewSearchInsertCarouselItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final RelativeLayout carouselLayout;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView leadTxt;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the binding; only its
   * presence is checked.
   */
  @NonNull
  public final View overlayContainer;

  @NonNull
  public final ImageView rankingIcon;

  @NonNull
  public final LinearLayout textContent;

  /**
   * Arguments are positional and several share a type. For example, swapping badge and captionText
   * would still compile, so the order must match the field assignments below.
   */
  private ViewSearchInsertCarouselItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView badge, @NonNull TextView captionText,
      @NonNull RelativeLayout carouselLayout, @NonNull ShapeableImageView image,
      @NonNull TextView leadTxt, @NonNull View overlayContainer, @NonNull ImageView rankingIcon,
      @NonNull LinearLayout textContent) {
    this.rootView = rootView;
    this.badge = badge;
    this.captionText = captionText;
    this.carouselLayout = carouselLayout;
    this.image = image;
    this.leadTxt = leadTxt;
    this.overlayContainer = overlayContainer;
    this.rankingIcon = rankingIcon;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchInsertCarouselItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run badge, caption_text, carousel_layout, image, lead_txt, overlay_container,
    // ranking_icon, text_content. For example, a root lacking only text_content passes seven
    // lookups and fails with id equal to R.id.text_content.
    missingId: {
      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.caption_text;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.carousel_layout;
      // The result is cast to RelativeLayout on assignment, so a carousel_layout view of another
      // class throws ClassCastException here.
      RelativeLayout carouselLayout = ViewBindings.findChildViewById(rootView, id);
      if (carouselLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lead_txt;
      TextView leadTxt = ViewBindings.findChildViewById(rootView, id);
      if (leadTxt == null) {
        break missingId;
      }

      id = R.id.overlay_container;
      // Because the target type is View, this lookup can fail only by returning null, never by a
      // cast.
      View overlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayContainer == null) {
        break missingId;
      }

      id = R.id.ranking_icon;
      ImageView rankingIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankingIcon == null) {
        break missingId;
      }

      id = R.id.text_content;
      // text_content must be a LinearLayout or the assignment throws ClassCastException before the
      // null check.
      LinearLayout textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      // All eight children were found. The root is cast, not looked up, so it must be a
      // FrameLayout and is not itself one of the eight.
      return new ViewSearchInsertCarouselItemBinding((FrameLayout) rootView, badge, captionText,
          carouselLayout, image, leadTxt, overlayContainer, rankingIcon, textContent);
    }
    // The exception message names the resource of the ID held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
