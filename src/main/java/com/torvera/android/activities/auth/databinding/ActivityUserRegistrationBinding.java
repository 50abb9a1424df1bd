/*
 * Wraps the activity_user_registration layout, whose only required child is the
 * FragmentContainerView with id user_registration_webview_fragment. inflate builds the tree and
 * calls bind. bind finds that child, casts the root to FrameLayout and returns both, or throws
 * NullPointerException naming the id when the child is absent.
 */
package com.torvera.android.activities.auth.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.torvera.android.activities.auth.R;

import androidx.viewbinding.ViewBinding;
public final class ActivityUserRegistrationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only the host view; any fragment placed in it is managed by a FragmentManager, not by this
   * binding.
   */
  @NonNull
  public final FragmentContainerView userRegistrationWebviewFragment;

  private ActivityUserRegistrationBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView userRegistrationWebviewFragment) {
    this.rootView = rootView;
    this.userRegistrationWebviewFragment = userRegistrationWebviewFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done only below, so a null parent with attachToParent true makes addView
    // throw.
    View root = inflater.inflate(R.layout.activity_user_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserRegistrationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    // With a single lookup, the thrown message can only name user_registration_webview_fragment.
    missingId: {
      id = R.id.user_registration_webview_fragment;
      FragmentContainerView userRegistrationWebviewFragment = ViewBindings.findChildViewById(rootView, id);
      if (userRegistrationWebviewFragment == null) {
        break missingId;
      }

      // The cast runs after the lookup succeeds, so a non-FrameLayout root throws
      // ClassCastException instead of the missing-view error.
      return new ActivityUserRegistrationBinding((FrameLayout) rootView,
          userRegistrationWebviewFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
