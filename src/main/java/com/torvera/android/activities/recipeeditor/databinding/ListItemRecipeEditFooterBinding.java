/*
 * Binds the recipe editor footer row to typed fields: dividers above and below, a guide check
 * section, publish, save and send-suggestions buttons, and a suggestions text with its icon and
 * barrier. bind takes an already inflated ConstraintLayout root and resolves thirteen children by
 * id in a fixed order. It builds the binding only when all of them are found. The first missing
 * view stops the search and is reported by resource name in a NullPointerException.
 */
package com.torvera.android.activities.recipeeditor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.recipeeditor.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

public final class ListItemRecipeEditFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so callers get only View methods on it, with no cast.
   */
  @NonNull
  public final View botDivider;

  @NonNull
  public final TextView guideCheckGuideText;

  @NonNull
  public final TextView guideCheckNonRecipeText;

  /**
   * A ConstraintLayout Group: setting its visibility sets the visibility of the views it
   * references, and the layout, not this class, decides which views those are.
   */
  @NonNull
  public final Group guideContainer;

  @NonNull
  public final View guideContainerTitleMarker;

  @NonNull
  public final TextView guideContainerTitleText;

  @NonNull
  public final MaterialButton publish;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final MaterialButton sendSuggestions;

  @NonNull
  public final TextView suggestions;

  /**
   * A ConstraintLayout Barrier, a helper that lines up with the outermost edge of the views it
   * references; here it is only held as a field.
   */
  @NonNull
  public final Barrier suggestionsBarrier;

  @NonNull
  public final ImageView suggestionsIcon;

  @NonNull
  public final View topDivider;

  private ListItemRecipeEditFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull View botDivider, @NonNull TextView guideCheckGuideText,
      @NonNull TextView guideCheckNonRecipeText, @NonNull Group guideContainer,
      @NonNull View guideContainerTitleMarker, @NonNull TextView guideContainerTitleText,
      @NonNull MaterialButton publish, @NonNull MaterialButton save,
      @NonNull MaterialButton sendSuggestions, @NonNull TextView suggestions,
      @NonNull Barrier suggestionsBarrier, @NonNull ImageView suggestionsIcon,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.botDivider = botDivider;
    this.guideCheckGuideText = guideCheckGuideText;
    this.guideCheckNonRecipeText = guideCheckNonRecipeText;
    this.guideContainer = guideContainer;
    this.guideContainerTitleMarker = guideContainerTitleMarker;
    this.guideContainerTitleText = guideContainerTitleText;
    this.publish = publish;
    this.save = save;
    this.sendSuggestions = sendSuggestions;
    this.suggestions = suggestions;
    this.suggestionsBarrier = suggestionsBarrier;
    this.suggestionsIcon = suggestionsIcon;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRecipeEditFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bot_divider;
      // findChildViewById searches below rootView, not the root itself. Plain View lookups need no
      // cast, so only a null result can fail them.
      View botDivider = ViewBindings.findChildViewById(rootView, id);
      if (botDivider == null) {
        break missingId;
      }

      id = R.id.guide_check_guide_text;
      TextView guideCheckGuideText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (guideCheckGuideText == null) {
        break missingId;
      }

      id = R.id.guide_check_non_recipe_text;
      TextView guideCheckNonRecipeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (guideCheckNonRecipeText == null) {
        break missingId;
      }

      id = R.id.guide_container;
      // Each cast follows the type of its field. A view of another type under this id throws
      // ClassCastException rather than the missing-id NullPointerException.
      Group guideContainer = (Group) ViewBindings.findChildViewById(rootView, id);
      if (guideContainer == null) {
        break missingId;
      }

      id = R.id.guide_container_title_marker;
      View guideContainerTitleMarker = ViewBindings.findChildViewById(rootView, id);
      if (guideContainerTitleMarker == null) {
        break missingId;
      }

      id = R.id.guide_container_title_text;
      TextView guideContainerTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (guideContainerTitleText == null) {
        break missingId;
      }

      // R.id.publish is the same id the edit screen binding uses; the lookup is limited to this
      // row's root, so the two do not interfere.
      id = R.id.publish;
      MaterialButton publish = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (publish == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialButton save = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.send_suggestions;
      MaterialButton sendSuggestions = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (sendSuggestions == null) {
        break missingId;
      }

      id = R.id.suggestions;
      TextView suggestions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (suggestions == null) {
        break missingId;
      }

      id = R.id.suggestions_barrier;
      Barrier suggestionsBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (suggestionsBarrier == null) {
        break missingId;
      }

      id = R.id.suggestions_icon;
      ImageView suggestionsIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (suggestionsIcon == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. Several arguments share a type (View,
      // TextView, MaterialButton), so swapping two of them would still compile; keep them in the
      // constructor's order.
      return new ListItemRecipeEditFooterBinding((ConstraintLayout) rootView, botDivider,
          guideCheckGuideText, guideCheckNonRecipeText, guideContainer, guideContainerTitleMarker,
          guideContainerTitleText, publish, save, sendSuggestions, suggestions, suggestionsBarrier,
          suggestionsIcon, topDivider);
    }
    // getResourceName turns the int id into its package:type/name form, for example ending in
    // id/save when the save button is absent, so the message names the layout id rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
