/*
 * Binds the kitchen report layout. inflate builds the tree from R.layout.fragment_kitchen_report
 * and hands its root to bind. bind resolves five ids through o0_2.p in a fixed order, wraps two of
 * the results in KitchenReportNoRankingRecipeBinding and KitchenReportNoRecipeBinding, and casts
 * the rest to their view types. A null result for any id ends bind with a NullPointerException
 * naming that id. Otherwise the root is cast to FrameLayout and all references go to a private
 * constructor, so each public field is set once and is never null.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.o0_2;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.ui.widget.ErrorView;
import com.torvera.android.activities.ui.components.widgets.nestedscrollingviews.NestedScrollingListView;

import r4.a_2;

public final class FragmentKitchenReportBinding implements a_2 {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final KitchenReportNoRankingRecipeBinding noRankingRecipeLayout;

  @NonNull
  public final KitchenReportNoRecipeBinding noRecipeLayout;

  @NonNull
  public final LinearLayout progressContainerLayout;

  @NonNull
  public final NestedScrollingListView recipeRankingList;

  private FragmentKitchenReportBinding(@NonNull FrameLayout rootView,
      @NonNull ErrorView errorView,
      @NonNull KitchenReportNoRankingRecipeBinding noRankingRecipeLayout,
      @NonNull KitchenReportNoRecipeBinding noRecipeLayout,
      @NonNull LinearLayout progressContainerLayout,
      @NonNull NestedScrollingListView recipeRankingList) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.noRankingRecipeLayout = noRankingRecipeLayout;
    this.noRecipeLayout = noRecipeLayout;
    this.progressContainerLayout = progressContainerLayout;
    this.recipeRankingList = recipeRankingList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKitchenReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the root to parent only when attachToParent is true. parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_kitchen_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKitchenReportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.error_view;
      // Each lookup passes rootView and the current id to o0_2.p and treats a null result as
      // missing. id is set first, so a break leaves it naming the failed lookup.
      ErrorView errorView = (ErrorView) o0_2.p(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.no_ranking_recipe_layout;
      // The result arrives as a plain View and reaches KitchenReportNoRankingRecipeBinding.bind
      // only after the null check. The same holds for no_recipe_layout below.
      View noRankingRecipeLayout = o0_2.p(rootView, id);
      if (noRankingRecipeLayout == null) {
        break missingId;
      }
      KitchenReportNoRankingRecipeBinding bindingNoRankingRecipeLayout = KitchenReportNoRankingRecipeBinding.bind(noRankingRecipeLayout);

      id = R.id.no_recipe_layout;
      View noRecipeLayout = o0_2.p(rootView, id);
      if (noRecipeLayout == null) {
        break missingId;
      }
      KitchenReportNoRecipeBinding bindingNoRecipeLayout = KitchenReportNoRecipeBinding.bind(noRecipeLayout);

      id = R.id.progress_container_layout;
      LinearLayout progressContainerLayout = (LinearLayout) o0_2.p(rootView, id);
      if (progressContainerLayout == null) {
        break missingId;
      }

      id = R.id.recipe_ranking_list;
      NestedScrollingListView recipeRankingList = (NestedScrollingListView) o0_2.p(rootView, id);
      if (recipeRankingList == null) {
        break missingId;
      }

      // With all five results non-null, the binding is built here. If only recipe_ranking_list is
      // absent, the four earlier results are dropped and the exception names recipe_ranking_list.
      return new FragmentKitchenReportBinding((FrameLayout) rootView, errorView,
          bindingNoRankingRecipeLayout, bindingNoRecipeLayout, progressContainerLayout,
          recipeRankingList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
