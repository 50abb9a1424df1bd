/*
 * Binds the fragment_idea_detail layout. inflate builds the view tree and can attach it to a
 * parent, then bind looks up the RecyclerView with id contents and wraps it together with the
 * root. The root, cast to AsyncLoadContentsLayout, is stored twice: as rootView behind getRoot and
 * as the public contentsLayout, so both refer to the same view.
 */
package com.torvera.android.activities.idea.databinding;

import com.torvera.android.activities.idea.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torvera.android.activities.ui.components.widgets.AsyncLoadContentsLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentIdeaDetailBinding implements ViewBinding {
  private final AsyncLoadContentsLayout rootView;

  public final RecyclerView contents;

  public final AsyncLoadContentsLayout contentsLayout;

  private FragmentIdeaDetailBinding(AsyncLoadContentsLayout rootView,
      RecyclerView contents, AsyncLoadContentsLayout contentsLayout) {
    this.rootView = rootView;
    this.contents = contents;
    this.contentsLayout = contentsLayout;
  }

  @Override
  public AsyncLoadContentsLayout getRoot() {
    return rootView;
  }

  public static FragmentIdeaDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own top view rather than the parent,
    // and the view is added afterwards only on request. With attachToParent true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.fragment_idea_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentIdeaDetailBinding bind(View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.contents;
      RecyclerView contents = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (contents == null) {
        break missingId;
      }

      // No lookup is done here: the root itself serves as contentsLayout, so it can never be the
      // missing view.
      AsyncLoadContentsLayout contentsLayout = (AsyncLoadContentsLayout) rootView;

      return new FragmentIdeaDetailBinding((AsyncLoadContentsLayout) rootView, contents,
          contentsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
