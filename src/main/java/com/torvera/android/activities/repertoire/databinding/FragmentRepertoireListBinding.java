/*
 * Collects the views of the repertoire list screen: a RecyclerView inside a SwipeRefreshLayout, an
 * empty text, an ErrorView, two Layer helpers and the header texts, button and divider around
 * them. bind looks up all twelve children below rootView by id in a fixed order and returns an
 * instance only if every lookup succeeds. The first missing id is named in a NullPointerException.
 * The root ConstraintLayout stays private and is reachable only through getRoot(). Every field is
 * final, so one binding maps to one view tree for its lifetime.
 */
package com.torvera.android.activities.repertoire.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.repertoire.R;
import com.torvera.android.activities.ui.widget.ErrorView;
import com.google.android.material.button.MaterialButton;

public final class FragmentRepertoireListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyView;

  /**
   * ErrorView is an app widget type; the lookup casts to it, so the view at errorView must be that
   * class or a subclass.
   */
  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final RecyclerView repertoireList;

  /**
   * Layer is a ConstraintLayout helper, so this references the helper object rather than a parent
   * of the views it covers; those views are bound separately below.
   */
  @NonNull
  public final Layer repertoireListEditModeHeader;

  @NonNull
  public final TextView repertoireListEditModeHeaderCompleteText;

  /**
   * bind casts this lookup to MaterialButton, so any other view class at this id throws
   * ClassCastException.
   */
  @NonNull
  public final MaterialButton repertoireListEditModeHeaderDeleteText;

  /**
   * Plain View with no cast, so any view type with this id satisfies bind.
   */
  @NonNull
  public final View repertoireListEditModeHeaderDivider;

  @NonNull
  public final Layer repertoireListHeader;

  /**
   * A nested ConstraintLayout found by id, separate from the private root.
   */
  @NonNull
  public final ConstraintLayout repertoireListHeaderContainer;

  @NonNull
  public final TextView repertoireListHeaderEditText;

  @NonNull
  public final TextView repertoireListHeaderTitle;

  /**
   * Looked up by id like the other children; it is not the root, which stays a ConstraintLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentRepertoireListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyView, @NonNull ErrorView errorView,
      @NonNull RecyclerView repertoireList, @NonNull Layer repertoireListEditModeHeader,
      @NonNull TextView repertoireListEditModeHeaderCompleteText,
      @NonNull MaterialButton repertoireListEditModeHeaderDeleteText,
      @NonNull View repertoireListEditModeHeaderDivider, @NonNull Layer repertoireListHeader,
      @NonNull ConstraintLayout repertoireListHeaderContainer,
      @NonNull TextView repertoireListHeaderEditText, @NonNull TextView repertoireListHeaderTitle,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.repertoireList = repertoireList;
    this.repertoireListEditModeHeader = repertoireListEditModeHeader;
    this.repertoireListEditModeHeaderCompleteText = repertoireListEditModeHeaderCompleteText;
    this.repertoireListEditModeHeaderDeleteText = repertoireListEditModeHeaderDeleteText;
    this.repertoireListEditModeHeaderDivider = repertoireListEditModeHeaderDivider;
    this.repertoireListHeader = repertoireListHeader;
    this.repertoireListHeaderContainer = repertoireListHeaderContainer;
    this.repertoireListHeaderEditText = repertoireListHeaderEditText;
    this.repertoireListHeaderTitle = repertoireListHeaderTitle;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepertoireListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup, so after a break id is exactly the first missing child;
    // e.g. a layout lacking only swipe_refresh passes eleven checks and reports swipe_refresh.
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.repertoireList;
      RecyclerView repertoireList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (repertoireList == null) {
        break missingId;
      }

      id = R.id.repertoireListEditModeHeader;
      Layer repertoireListEditModeHeader = (Layer) ViewBindings.findChildViewById(rootView, id);
      if (repertoireListEditModeHeader == null) {
        break missingId;
      }

      id = R.id.repertoireListEditModeHeaderCompleteText;
      TextView repertoireListEditModeHeaderCompleteText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (repertoireListEditModeHeaderCompleteText == null) {
        break missingId;
      }

      id = R.id.repertoireListEditModeHeaderDeleteText;
      MaterialButton repertoireListEditModeHeaderDeleteText = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (repertoireListEditModeHeaderDeleteText == null) {
        break missingId;
      }

      id = R.id.repertoireListEditModeHeaderDivider;
      // No cast, because the field type is View, the same type the lookup returns.
      View repertoireListEditModeHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (repertoireListEditModeHeaderDivider == null) {
        break missingId;
      }

      id = R.id.repertoireListHeader;
      Layer repertoireListHeader = (Layer) ViewBindings.findChildViewById(rootView, id);
      if (repertoireListHeader == null) {
        break missingId;
      }

      id = R.id.repertoireListHeaderContainer;
      ConstraintLayout repertoireListHeaderContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (repertoireListHeaderContainer == null) {
        break missingId;
      }

      id = R.id.repertoireListHeaderEditText;
      TextView repertoireListHeaderEditText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (repertoireListHeaderEditText == null) {
        break missingId;
      }

      id = R.id.repertoireListHeaderTitle;
      TextView repertoireListHeaderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (repertoireListHeaderTitle == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Reachable only after all twelve non-null checks; rootView is cast to ConstraintLayout only
      // here, so a wrong root type shows up after the lookups.
      return new FragmentRepertoireListBinding((ConstraintLayout) rootView, emptyView, errorView,
          repertoireList, repertoireListEditModeHeader, repertoireListEditModeHeaderCompleteText,
          repertoireListEditModeHeaderDeleteText, repertoireListEditModeHeaderDivider,
          repertoireListHeader, repertoireListHeaderContainer, repertoireListHeaderEditText,
          repertoireListHeaderTitle, swipeRefresh);
    }
    // Resolves the failing numeric id to its resource name, so the message identifies the layout
    // entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
