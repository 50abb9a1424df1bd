/*
 * Holds typed references to the five required children of the fragment_search_result_popularity
 * layout, whose root is a FrameLayout. A caller either calls inflate, which creates the tree and
 * then binds it, or calls bind on an existing tree. bind resolves each child by id in a fixed
 * order, turning the included empty and hashtag_empty layouts into nested bindings. It throws on
 * the first id it cannot find.
 */
package com.torvera.android.activities.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.torvera.android.activities.legacy.databinding.NoResultBinding;
import com.torvera.android.activities.legacy.databinding.NoResultHashtagSearchBinding;
import com.torvera.android.activities.search.R;
import com.torvera.android.activities.ui.components.widgets.ErrorView;
import com.torvera.android.activities.ui.components.widgets.LoadingAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSearchResultPopularityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding for the included no-result layout, built from the view under the empty id
   * rather than stored as that view.
   */
  @NonNull
  public final NoResultBinding empty;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LoadingAnimationView flyingPanProgressView;

  @NonNull
  public final NoResultHashtagSearchBinding hashtagEmpty;

  @NonNull
  public final RecyclerView searchResultRecyclerView;

  /**
   * Private constructor; only bind creates instances, after confirming every view exists.
   */
  private FragmentSearchResultPopularityBinding(@NonNull FrameLayout rootView,
      @NonNull NoResultBinding empty, @NonNull ErrorView errorView,
      @NonNull LoadingAnimationView flyingPanProgressView,
      @NonNull NoResultHashtagSearchBinding hashtagEmpty,
      @NonNull RecyclerView searchResultRecyclerView) {
    this.rootView = rootView;
    this.empty = empty;
    this.errorView = errorView;
    this.flyingPanProgressView = flyingPanProgressView;
    this.hashtagEmpty = hashtagEmpty;
    this.searchResultRecyclerView = searchResultRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultPopularityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; a non-null parent still sizes its layout parameters,
    // and addView below attaches it. Passing true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.fragment_search_result_popularity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultPopularityBinding bind(@NonNull View rootView) {
    // Survives the labeled block, so after a break it names the lookup that returned null.
    int id;
    missingId: {
      id = R.id.empty;
      // Fetched as a plain View because it is the root of an included layout, which gets its own
      // binding on the next step.
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      NoResultBinding binding_empty = NoResultBinding.bind(empty);

      id = R.id.error_view;
      ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.flying_pan_progress_view;
      LoadingAnimationView flyingPanProgressView = (LoadingAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (flyingPanProgressView == null) {
        break missingId;
      }

      id = R.id.hashtag_empty;
      View hashtagEmpty = ViewBindings.findChildViewById(rootView, id);
      if (hashtagEmpty == null) {
        break missingId;
      }
      // Runs only once hashtagEmpty is known to be non-null, after error_view and
      // flying_pan_progress_view have been found.
      NoResultHashtagSearchBinding binding_hashtagEmpty = NoResultHashtagSearchBinding.bind(hashtagEmpty);

      id = R.id.search_result_recycler_view;
      RecyclerView searchResultRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (searchResultRecyclerView == null) {
        break missingId;
      }

      // All five children were found; the root is cast to FrameLayout, and any other root type
      // throws ClassCastException.
      return new FragmentSearchResultPopularityBinding((FrameLayout) rootView, binding_empty,
          errorView, flyingPanProgressView, binding_hashtagEmpty, searchResultRecyclerView);
    }
    // Example: if error_view is missing, id is R.id.error_view and the later ids are never looked
    // up, so the message reports error_view by its package:id/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
