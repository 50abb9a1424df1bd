/*
 * Binds the six views of the fragment_user_kitchen layout, whose root is a FrameLayout: an error
 * icon, error text, error container, RecyclerView, reload button and SwipeRefreshLayout. The field
 * set and id order match FragmentMyKitchenBinding; only the root type and layout differ, so code
 * written against one class cannot take the other. inflate creates the tree and calls bind, which
 * throws a NullPointerException naming the first absent id in alphabetical order.
 */
package com.torvera.android.activities.kitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvera.android.activities.kitchen.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentUserKitchenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button reloadButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentUserKitchenBinding(@NonNull FrameLayout rootView, @NonNull ImageView errorIcon,
      @NonNull TextView errorText, @NonNull LinearLayout errorView,
      @NonNull RecyclerView recyclerView, @NonNull Button reloadButton,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.errorIcon = errorIcon;
    this.errorText = errorText;
    this.errorView = errorView;
    this.recyclerView = recyclerView;
    this.reloadButton = reloadButton;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserKitchenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent supplies layout params only; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_user_kitchen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserKitchenBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // id is reassigned before each lookup so that, at the break, it identifies the view that was
    // not found.
    missingId: {
      id = R.id.error_icon;
      ImageView errorIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.error_view;
      LinearLayout errorView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The RecyclerView is stored as found; this binding sets no adapter or layout manager on it.
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reload_button;
      Button reloadButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new FragmentUserKitchenBinding((FrameLayout) rootView, errorIcon, errorText, errorView,
          recyclerView, reloadButton, swipeRefresh);
    }
    // Resolves the id to its full resource name so the message reads, for example, Missing
    // required view with ID: followed by package:id/error_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
