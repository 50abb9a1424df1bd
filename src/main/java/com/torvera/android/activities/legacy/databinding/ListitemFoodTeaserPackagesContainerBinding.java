/*
 * Binds a LinearLayout root that holds a RecyclerView, either by inflating the layout first or by
 * wrapping an existing view. inflate always inflates without attaching and then adds the view
 * itself when asked, so bind receives the item root in both cases. Only the list is looked up by
 * id; the container field is the root itself.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBindings;

public final class ListitemFoodTeaserPackagesContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView packageList;

  @NonNull
  public final LinearLayout packageListContainer;

  private ListitemFoodTeaserPackagesContainerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView packageList, @NonNull LinearLayout packageListContainer) {
    this.rootView = rootView;
    this.packageList = packageList;
    this.packageListContainer = packageListContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemFoodTeaserPackagesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout params without
    // attaching, so the returned view is the item root rather than the parent. When attachToParent
    // is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.listitem_food_teaser_packages_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemFoodTeaserPackagesContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.package_list;
      RecyclerView packageList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (packageList == null) {
        break missingId;
      }

      // No lookup is done for the container: the same LinearLayout instance becomes both rootView
      // and packageListContainer, so getRoot and packageListContainer return one object.
      final LinearLayout rootView1 = (LinearLayout) rootView;
      return new ListitemFoodTeaserPackagesContainerBinding(rootView1, packageList,
          rootView1);
    }
    // Reached only when package_list is absent, since it is the single lookup; id still holds that
    // id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
