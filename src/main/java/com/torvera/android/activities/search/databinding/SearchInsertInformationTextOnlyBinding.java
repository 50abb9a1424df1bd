/*
 * Binds a LinearLayout card that shows a header view along with lead, sub and caption texts, and
 * exposes each of them as a non-null field. Instances come only from bind, which resolves four
 * children from an existing root. bind throws a NullPointerException naming the first missing ID.
 * There is no inflate helper, so callers inflate the layout themselves.
 */
package com.torvera.android.activities.search.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.search.R;
import com.torvera.android.activities.search.viper.searchresult.recyclerview.InsertableCardHeaderView;

import androidx.viewbinding.ViewBindings;

public final class SearchInsertInformationTextOnlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final InsertableCardHeaderView header;

  @NonNull
  public final TextView leadText;

  @NonNull
  public final TextView subText;

  private SearchInsertInformationTextOnlyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView captionText, @NonNull InsertableCardHeaderView header,
      @NonNull TextView leadText, @NonNull TextView subText) {
    this.rootView = rootView;
    this.captionText = captionText;
    this.header = header;
    this.leadText = leadText;
    this.subText = subText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchInsertInformationTextOnlyBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is caption_text, header, lead_text, sub_text, and the error names whichever
    // fails first. For example, a root that lacks both header and sub_text reports header, because
    // the block is left at the first failure.
    missingId: {
      id = R.id.caption_text;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.header;
      InsertableCardHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lead_text;
      TextView leadText = ViewBindings.findChildViewById(rootView, id);
      if (leadText == null) {
        break missingId;
      }

      id = R.id.sub_text;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      // All four children were found at this point; the cast still requires the root to be a
      // LinearLayout.
      return new SearchInsertInformationTextOnlyBinding((LinearLayout) rootView, captionText,
          header, leadText, subText);
    }
    // The message uses the resource name of the ID held when the break ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
