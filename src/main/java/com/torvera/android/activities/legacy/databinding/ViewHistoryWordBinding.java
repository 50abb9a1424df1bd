/*
 * Binds the word-history panel, a scrolling root containing a parent layout, a title row with its
 * text, a remove-all control and a container for word entries. bind looks up the five children in
 * a fixed order and stops at the first absent one, throwing with its resource name. Otherwise it
 * returns a binding whose public fields give direct access to each view.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewHistoryWordBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout historyParent;

  @NonNull
  public final LinearLayout historyWordContainer;

  @NonNull
  public final RelativeLayout historyWordTitle;

  @NonNull
  public final TextView historyWordTitleText;

  @NonNull
  public final TextView removeAllHistory;

  private ViewHistoryWordBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout historyParent, @NonNull LinearLayout historyWordContainer,
      @NonNull RelativeLayout historyWordTitle, @NonNull TextView historyWordTitleText,
      @NonNull TextView removeAllHistory) {
    this.rootView = rootView;
    this.historyParent = historyParent;
    this.historyWordContainer = historyWordContainer;
    this.historyWordTitle = historyWordTitle;
    this.historyWordTitleText = historyWordTitleText;
    this.removeAllHistory = removeAllHistory;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHistoryWordBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order parent, container, title, title text, remove-all; if several are
    // absent, only the first in that order is reported.
    missingId: {
      id = R.id.history_parent;
      LinearLayout historyParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (historyParent == null) {
        break missingId;
      }

      id = R.id.history_word_container;
      LinearLayout historyWordContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (historyWordContainer == null) {
        break missingId;
      }

      id = R.id.history_word_title;
      RelativeLayout historyWordTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (historyWordTitle == null) {
        break missingId;
      }

      id = R.id.history_word_title_text;
      TextView historyWordTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyWordTitleText == null) {
        break missingId;
      }

      id = R.id.remove_all_history;
      // Found among the root's descendants, so it may sit anywhere under the scroll view, not only
      // as its direct child.
      TextView removeAllHistory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (removeAllHistory == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView fails the cast here, after all lookups have
      // succeeded.
      return new ViewHistoryWordBinding((NestedScrollView) rootView, historyParent,
          historyWordContainer, historyWordTitle, historyWordTitleText, removeAllHistory);
    }
    // Reached only via a break, when id holds the last searched id, for example remove_all_history
    // if just that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
