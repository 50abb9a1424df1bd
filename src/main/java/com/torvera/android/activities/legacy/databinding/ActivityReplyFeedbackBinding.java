/*
 * Holds an inflated reply-to-feedback layout, rooted in a NestedScrollView, with typed references
 * to seven child views: the feedback image, message, user name, recipe title, reply field, a
 * divider and a remaining-character counter. Both inflate methods inflate the layout and hand the
 * root to bind, and bind can also be called on a root inflated elsewhere. bind searches for the
 * children in a fixed order and throws on the first one missing, so every field of a returned
 * binding is non-null.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.views.RemainingCharCountView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class ActivityReplyFeedbackBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View dividerReplyTop;

  @NonNull
  public final ShapeableImageView feedbackImage;

  @NonNull
  public final TextView feedbackMessage;

  @NonNull
  public final EditText feedbackReply;

  @NonNull
  public final TextView feedbackUserName;

  @NonNull
  public final TextView recipeTitle;

  @NonNull
  public final RemainingCharCountView remainingCharCountView;

  /**
   * Private; bind is the only caller, and it passes only views it has already null-checked.
   */
  private ActivityReplyFeedbackBinding(@NonNull NestedScrollView rootView,
      @NonNull View dividerReplyTop, @NonNull ShapeableImageView feedbackImage,
      @NonNull TextView feedbackMessage, @NonNull EditText feedbackReply,
      @NonNull TextView feedbackUserName, @NonNull TextView recipeTitle,
      @NonNull RemainingCharCountView remainingCharCountView) {
    this.rootView = rootView;
    this.dividerReplyTop = dividerReplyTop;
    this.feedbackImage = feedbackImage;
    this.feedbackMessage = feedbackMessage;
    this.feedbackReply = feedbackReply;
    this.feedbackUserName = feedbackUserName;
    this.recipeTitle = recipeTitle;
    this.remainingCharCountView = remainingCharCountView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplyFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root carries no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplyFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here; when attachToParent is true the root is added afterwards, keeping the
    // parent's layout parameters and binding the exact View that was inserted.
    View root = inflater.inflate(R.layout.activity_reply_feedback, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplyFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path; because id is assigned
    // before each search, it always names the first view that was not found. If only
    // feedback_reply were missing, the first three views would be found and id would hold
    // R.id.feedback_reply when the break happens.
    missingId: {
      id = R.id.divider_reply_top;
      // Kept as a plain View without a cast, so any view type with this ID is accepted.
      View dividerReplyTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerReplyTop == null) {
        break missingId;
      }

      id = R.id.feedback_image;
      ShapeableImageView feedbackImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackImage == null) {
        break missingId;
      }

      id = R.id.feedback_message;
      TextView feedbackMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackMessage == null) {
        break missingId;
      }

      id = R.id.feedback_reply;
      EditText feedbackReply = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (feedbackReply == null) {
        break missingId;
      }

      id = R.id.feedback_user_name;
      TextView feedbackUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackUserName == null) {
        break missingId;
      }

      id = R.id.recipe_title;
      TextView recipeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recipeTitle == null) {
        break missingId;
      }

      id = R.id.remaining_char_count_view;
      RemainingCharCountView remainingCharCountView = (RemainingCharCountView) ViewBindings.findChildViewById(rootView, id);
      if (remainingCharCountView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // NestedScrollView.
      return new ActivityReplyFeedbackBinding((NestedScrollView) rootView, dividerReplyTop,
          feedbackImage, feedbackMessage, feedbackReply, feedbackUserName, recipeTitle,
          remainingCharCountView);
    }
    // Reports the resource name rather than the raw integer ID, making the missing view easy to
    // find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
