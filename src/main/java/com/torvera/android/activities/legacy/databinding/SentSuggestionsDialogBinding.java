/*
 * Wraps the sent-suggestions dialog layout, exposing its message text and two buttons as typed
 * fields. inflate builds the layout, can add it to a parent, then passes the root to bind. bind
 * finds each child by id and either returns a complete binding or throws, naming the first absent
 * view.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class SentSuggestionsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView afterSuggestionMessage;

  @NonNull
  public final Button dismissButton;

  @NonNull
  public final Button seeHelpButton;

  private SentSuggestionsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView afterSuggestionMessage, @NonNull Button dismissButton,
      @NonNull Button seeHelpButton) {
    this.rootView = rootView;
    this.afterSuggestionMessage = afterSuggestionMessage;
    this.dismissButton = dismissButton;
    this.seeHelpButton = seeHelpButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SentSuggestionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a given parent supply layout params, and adding to
    // the parent is done separately below.
    View root = inflater.inflate(R.layout.sent_suggestions_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SentSuggestionsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves id naming the view that was not found.
    missingId: {
      id = R.id.after_suggestion_message;
      TextView afterSuggestionMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (afterSuggestionMessage == null) {
        break missingId;
      }

      id = R.id.dismiss_button;
      Button dismissButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.see_help_button;
      Button seeHelpButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (seeHelpButton == null) {
        break missingId;
      }

      // The root is cast only after all three children are found; a root of another type throws
      // ClassCastException here.
      return new SentSuggestionsDialogBinding((ConstraintLayout) rootView, afterSuggestionMessage,
          dismissButton, seeHelpButton);
    }
    // If dismiss_button were missing, the resource name would end in ':id/dismiss_button' and be
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
