/*
 * Gives typed access to 22 views of the item_tsukurepo_party_tsukurepos layout: the root exposed
 * as container, header text views, a MaterialButton, and numbered groups of five creation texts,
 * five images and four user images. inflate builds the layout, attaches it only when asked, and
 * passes it to bind. bind takes the root directly and then looks up 21 children one at a time in a
 * fixed order. The first absent child ends the search and raises a NullPointerException naming its
 * ID. The holder is built only when every lookup succeeds, so each field is non-null once bind
 * returns.
 */
package com.torvera.android.activities.trend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.trend.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemTsukurepoPartyTsukureposBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root: bind assigns the cast root here instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView message;

  @NonNull
  public final MaterialButton moreButton;

  @NonNull
  public final ShapeableImageView tadaIcon;

  @NonNull
  public final TextView term;

  @NonNull
  public final TextView totalTsukurepoCount;

  @NonNull
  public final ShapeableImageView totalTsukurepoCountCircle;

  @NonNull
  public final TextView totalTsukurepoCountOther;

  /**
   * The five tsukurepoCreated fields and the five tsukurepoImage fields share the suffixes 1 to 5,
   * but nothing in this class links them. Any pairing between them is up to the caller.
   */
  @NonNull
  public final TextView tsukurepoCreated1;

  @NonNull
  public final TextView tsukurepoCreated2;

  @NonNull
  public final TextView tsukurepoCreated3;

  @NonNull
  public final TextView tsukurepoCreated4;

  @NonNull
  public final TextView tsukurepoCreated5;

  /**
   * All five images are required. A layout that drops one for a shorter list fails in bind and
   * does not leave a null field.
   */
  @NonNull
  public final ShapeableImageView tsukurepoImage1;

  @NonNull
  public final ShapeableImageView tsukurepoImage2;

  @NonNull
  public final ShapeableImageView tsukurepoImage3;

  @NonNull
  public final ShapeableImageView tsukurepoImage4;

  @NonNull
  public final ShapeableImageView tsukurepoImage5;

  /**
   * Only four user views exist, numbered 1 to 4, one fewer than the tsukurepo groups.
   */
  @NonNull
  public final ShapeableImageView user1;

  @NonNull
  public final ShapeableImageView user2;

  @NonNull
  public final ShapeableImageView user3;

  @NonNull
  public final ShapeableImageView user4;

  /**
   * Arguments are positional and many share a type. If the parameter order here changes, the call
   * in bind must change in step, because the compiler will not catch two TextViews or two
   * ShapeableImageViews that have been swapped.
   */
  private ItemTsukurepoPartyTsukureposBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView message,
      @NonNull MaterialButton moreButton, @NonNull ShapeableImageView tadaIcon,
      @NonNull TextView term, @NonNull TextView totalTsukurepoCount,
      @NonNull ShapeableImageView totalTsukurepoCountCircle,
      @NonNull TextView totalTsukurepoCountOther, @NonNull TextView tsukurepoCreated1,
      @NonNull TextView tsukurepoCreated2, @NonNull TextView tsukurepoCreated3,
      @NonNull TextView tsukurepoCreated4, @NonNull TextView tsukurepoCreated5,
      @NonNull ShapeableImageView tsukurepoImage1, @NonNull ShapeableImageView tsukurepoImage2,
      @NonNull ShapeableImageView tsukurepoImage3, @NonNull ShapeableImageView tsukurepoImage4,
      @NonNull ShapeableImageView tsukurepoImage5, @NonNull ShapeableImageView user1,
      @NonNull ShapeableImageView user2, @NonNull ShapeableImageView user3,
      @NonNull ShapeableImageView user4) {
    this.rootView = rootView;
    this.container = container;
    this.message = message;
    this.moreButton = moreButton;
    this.tadaIcon = tadaIcon;
    this.term = term;
    this.totalTsukurepoCount = totalTsukurepoCount;
    this.totalTsukurepoCountCircle = totalTsukurepoCountCircle;
    this.totalTsukurepoCountOther = totalTsukurepoCountOther;
    this.tsukurepoCreated1 = tsukurepoCreated1;
    this.tsukurepoCreated2 = tsukurepoCreated2;
    this.tsukurepoCreated3 = tsukurepoCreated3;
    this.tsukurepoCreated4 = tsukurepoCreated4;
    this.tsukurepoCreated5 = tsukurepoCreated5;
    this.tsukurepoImage1 = tsukurepoImage1;
    this.tsukurepoImage2 = tsukurepoImage2;
    this.tsukurepoImage3 = tsukurepoImage3;
    this.tsukurepoImage4 = tsukurepoImage4;
    this.tsukurepoImage5 = tsukurepoImage5;
    this.user1 = user1;
    this.user2 = user2;
    this.user3 = user3;
    this.user4 = user4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTsukurepoPartyTsukureposBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false here, the call returns this layout's root, which bind needs in
    // order to cast it and search beneath it.
    View root = inflater.inflate(R.layout.item_tsukurepo_party_tsukurepos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTsukurepoPartyTsukureposBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID left in id.
    int id;
    missingId: {
      // This cast runs before the labelled checks, so a root that is not a ConstraintLayout fails
      // with ClassCastException before any ID is recorded.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookup order sets which ID is reported. The header views come first, then the count views,
      // then the numbered created texts, images and users.
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.more_button;
      MaterialButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.tada_icon;
      ShapeableImageView tadaIcon = ViewBindings.findChildViewById(rootView, id);
      if (tadaIcon == null) {
        break missingId;
      }

      id = R.id.term;
      TextView term = ViewBindings.findChildViewById(rootView, id);
      if (term == null) {
        break missingId;
      }

      id = R.id.total_tsukurepo_count;
      TextView totalTsukurepoCount = ViewBindings.findChildViewById(rootView, id);
      if (totalTsukurepoCount == null) {
        break missingId;
      }

      id = R.id.total_tsukurepo_count_circle;
      ShapeableImageView totalTsukurepoCountCircle = ViewBindings.findChildViewById(rootView, id);
      if (totalTsukurepoCountCircle == null) {
        break missingId;
      }

      id = R.id.total_tsukurepo_count_other;
      TextView totalTsukurepoCountOther = ViewBindings.findChildViewById(rootView, id);
      if (totalTsukurepoCountOther == null) {
        break missingId;
      }

      // The numbered created texts are looked up in ascending order, so if several are missing the
      // lowest number is reported.
      id = R.id.tsukurepo_created_1;
      TextView tsukurepoCreated1 = ViewBindings.findChildViewById(rootView, id);
      if (tsukurepoCreated1 == null) {
        break missingId;
      }

      id = R.id.tsukurepo_created_2;
      TextView tsukurepoCreated2 = ViewBindings.findChildViewById(rootView, id);
      if (tsukurepoCreated2 == null) {
        break missingId;
      }

      id = R.id.tsukurepo_created_3;
      TextView tsukurepoCreated3 = ViewBindings.findChildViewById(rootView, id);
      if (tsukurepoCreated3 == null) {
        break missingId;
      }

      id = R.id.tsukurepo_created_4;
      TextView tsukurepoCreated4 = ViewBindings.findChildViewById(rootView, id);
      if (tsukurepoCreated4 == null) {
        break missingId;
      }

      id = R.id.tsukurepo_created_5;
      TextView tsukurepoCreated5 = ViewBindings.findChildViewById(rootView, id);
      if (tsukurepoCreated5 == null) {
        break missingId;
      }

      // Example: if tsukurepo_image_3 is absent, the lookups for images 1 and 2 succeed. id holds
      // R.id.tsukurepo_image_3 when the block is left, and user_1 to user_4 are never searched.
      id = R.id.tsukurepo_image_1;
      ShapeableImageView tsukurepoImage1 = ViewBindings.findChildViewById(rootView, id);
      if (tsukurepoImage1 == null) {
        break missingId;
      }

      id = R.id.tsukurepo_image_2;
      ShapeableImageView tsukurepoImage2 = ViewBindings.findChildViewById(rootView, id);
      if (tsukurepoImage2 == null) {
        break missingId;
      }

      id = R.id.tsukurepo_image_3;
      ShapeableImageView tsukurepoImage3 = ViewBindings.findChildViewById(rootView, id);
      if (tsukurepoImage3 == null) {
        break missingId;
      }

      id = R.id.tsukurepo_image_4;
      ShapeableImageView tsukurepoImage4 = ViewBindings.findChildViewById(rootView, id);
      if (tsukurepoImage4 == null) {
        break missingId;
      }

      id = R.id.tsukurepo_image_5;
      ShapeableImageView tsukurepoImage5 = ViewBindings.findChildViewById(rootView, id);
      if (tsukurepoImage5 == null) {
        break missingId;
      }

      // The user lookups are last, so a missing user view is reported only when every other child
      // was found.
      id = R.id.user_1;
      ShapeableImageView user1 = ViewBindings.findChildViewById(rootView, id);
      if (user1 == null) {
        break missingId;
      }

      id = R.id.user_2;
      ShapeableImageView user2 = ViewBindings.findChildViewById(rootView, id);
      if (user2 == null) {
        break missingId;
      }

      id = R.id.user_3;
      ShapeableImageView user3 = ViewBindings.findChildViewById(rootView, id);
      if (user3 == null) {
        break missingId;
      }

      id = R.id.user_4;
      ShapeableImageView user4 = ViewBindings.findChildViewById(rootView, id);
      if (user4 == null) {
        break missingId;
      }

      // This line is reached only after all 21 lookups have returned non-null, so the constructor
      // never receives a null child.
      return new ItemTsukurepoPartyTsukureposBinding((ConstraintLayout) rootView, container,
          message, moreButton, tadaIcon, term, totalTsukurepoCount, totalTsukurepoCountCircle,
          totalTsukurepoCountOther, tsukurepoCreated1, tsukurepoCreated2, tsukurepoCreated3,
          tsukurepoCreated4, tsukurepoCreated5, tsukurepoImage1, tsukurepoImage2, tsukurepoImage3,
          tsukurepoImage4, tsukurepoImage5, user1, user2, user3, user4);
    }
    // The resource name is looked up only on failure, so a successful bind does no extra resource
    // work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
