/*
 * Binds a single information card: a LinearLayout root, a header, an ImageView thumbnail and three
 * TextViews for caption, extra caption and lead text. There is no inflate method, so bind takes an
 * existing view tree. It fetches the five children in the order caption, extra_caption, header,
 * lead_text, thumb_image, and throws a NullPointerException naming the first id not found. The
 * holder keeps the views it found and does no further lookups.
 */
package com.torvera.android.activities.search.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.search.R;
import com.torvera.android.activities.search.viper.searchresult.recyclerview.InsertableCardHeaderView;

public final class SearchInsertInformationSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView extraCaption;

  @NonNull
  public final InsertableCardHeaderView header;

  @NonNull
  public final TextView leadText;

  @NonNull
  public final ImageView thumbImage;

  private SearchInsertInformationSingleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView caption, @NonNull TextView extraCaption,
      @NonNull InsertableCardHeaderView header, @NonNull TextView leadText,
      @NonNull ImageView thumbImage) {
    this.rootView = rootView;
    this.caption = caption;
    this.extraCaption = extraCaption;
    this.header = header;
    this.leadText = leadText;
    this.thumbImage = thumbImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchInsertInformationSingleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.caption;
      TextView caption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      // Worked case: with caption present and extra_caption absent, the block breaks with id equal
      // to R.id.extra_caption, and the message ends with that id's resource name.
      id = R.id.extra_caption;
      TextView extraCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (extraCaption == null) {
        break missingId;
      }

      id = R.id.header;
      InsertableCardHeaderView header = (InsertableCardHeaderView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lead_text;
      TextView leadText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leadText == null) {
        break missingId;
      }

      id = R.id.thumb_image;
      // Any ImageView subclass passes this cast; a view of another type under thumb_image throws
      // ClassCastException.
      ImageView thumbImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      return new SearchInsertInformationSingleBinding((LinearLayout) rootView, caption,
          extraCaption, header, leadText, thumbImage);
    }
    // This is reached only through a break, so id always holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
