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

import views.ViewFinder;

/**
 * Carousel item with eight required children under a FrameLayout root: image, badge, several
 * texts, a ranking icon and an overlay.
 */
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

  @NonNull
  public final View overlayContainer;

  @NonNull
  public final ImageView rankingIcon;

  @NonNull
  public final LinearLayout textContent;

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
    missingId: {
      id = R.id.badge;
      TextView badge = ViewFinder.findChildViewById(id, rootView);
      if (badge == null) {
        break missingId;
      }

      id = R.id.caption_text;
      TextView captionText = ViewFinder.findChildViewById(id, rootView);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.carousel_layout;
      RelativeLayout carouselLayout = ViewFinder.findChildViewById(id, rootView);
      if (carouselLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewFinder.findChildViewById(id, rootView);
      if (image == null) {
        break missingId;
      }

      id = R.id.lead_txt;
      TextView leadTxt = ViewFinder.findChildViewById(id, rootView);
      if (leadTxt == null) {
        break missingId;
      }

      id = R.id.overlay_container;
      // overlay_container is held as a plain View, so any view type under that id is accepted.
      View overlayContainer = ViewFinder.findChildViewById(id, rootView);
      if (overlayContainer == null) {
        break missingId;
      }

      id = R.id.ranking_icon;
      ImageView rankingIcon = ViewFinder.findChildViewById(id, rootView);
      if (rankingIcon == null) {
        break missingId;
      }

      id = R.id.text_content;
      LinearLayout textContent = ViewFinder.findChildViewById(id, rootView);
      if (textContent == null) {
        break missingId;
      }

      // Only now is the root cast to FrameLayout, so a wrong root type fails after all children
      // were found.
      return new ViewSearchInsertCarouselItemBinding((FrameLayout) rootView, badge, captionText,
          carouselLayout, image, leadTxt, overlayContainer, rankingIcon, textContent);
    }
    // id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
