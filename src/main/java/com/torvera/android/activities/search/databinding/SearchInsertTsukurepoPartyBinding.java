/*
 * Binds a ConstraintLayout root to thirteen required children: seven TextViews, four
 * ShapeableImageViews and two Layer helpers. inflate produces the view tree from the layout
 * resource and passes it to bind. bind resolves the children one at a time, in the same order as
 * the fields are declared, and stops at the first null. That null yields an exception naming its
 * ID; otherwise the full binding is built with the root cast last. Each field is then final and
 * non-null for the binding's lifetime.
 */
package com.torvera.android.activities.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.search.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class SearchInsertTsukurepoPartyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hashtagName;

  @NonNull
  public final TextView ingredients;

  @NonNull
  public final TextView partyBalloonTitle;

  @NonNull
  public final TextView recipeAuthorName;

  /**
   * Layer is a ConstraintLayout helper, not a parent view. It is found by ID like any child, but
   * the views it references are not its children.
   */
  @NonNull
  public final Layer recipeContainer;

  @NonNull
  public final ShapeableImageView recipeImage;

  @NonNull
  public final TextView recipeName;

  @NonNull
  public final ShapeableImageView speechBalloon;

  @NonNull
  public final ShapeableImageView tsukurepoAuthorImage;

  @NonNull
  public final TextView tsukurepoAuthorName;

  @NonNull
  public final TextView tsukurepoComment;

  @NonNull
  public final Layer tsukurepoContainer;

  @NonNull
  public final ShapeableImageView tsukurepoImage;

  private SearchInsertTsukurepoPartyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hashtagName, @NonNull TextView ingredients,
      @NonNull TextView partyBalloonTitle, @NonNull TextView recipeAuthorName,
      @NonNull Layer recipeContainer, @NonNull ShapeableImageView recipeImage,
      @NonNull TextView recipeName, @NonNull ShapeableImageView speechBalloon,
      @NonNull ShapeableImageView tsukurepoAuthorImage, @NonNull TextView tsukurepoAuthorName,
      @NonNull TextView tsukurepoComment, @NonNull Layer tsukurepoContainer,
      @NonNull ShapeableImageView tsukurepoImage) {
    this.rootView = rootView;
    this.hashtagName = hashtagName;
    this.ingredients = ingredients;
    this.partyBalloonTitle = partyBalloonTitle;
    this.recipeAuthorName = recipeAuthorName;
    this.recipeContainer = recipeContainer;
    this.recipeImage = recipeImage;
    this.recipeName = recipeName;
    this.speechBalloon = speechBalloon;
    this.tsukurepoAuthorImage = tsukurepoAuthorImage;
    this.tsukurepoAuthorName = tsukurepoAuthorName;
    this.tsukurepoComment = tsukurepoComment;
    this.tsukurepoContainer = tsukurepoContainer;
    this.tsukurepoImage = tsukurepoImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent is passed to the inflater as false, and the root is added afterwards only when
   * requested. A true flag with a null parent therefore fails at addView. A false flag leaves
   * attaching to the caller.
   */
  @NonNull
  public static SearchInsertTsukurepoPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_insert_tsukurepo_party, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchInsertTsukurepoPartyBinding bind(@NonNull View rootView) {
    // Reassigned before each of the thirteen lookups, so after a break it still holds the ID that
    // came back null. For example, if every view is present except speech_balloon, the first seven
    // lookups succeed, the eighth returns null, the message names speech_balloon, and the last
    // five IDs are never searched.
    int id;
    missingId: {
      id = R.id.hashtag_name;
      TextView hashtagName = ViewBindings.findChildViewById(rootView, id);
      if (hashtagName == null) {
        break missingId;
      }

      id = R.id.ingredients;
      TextView ingredients = ViewBindings.findChildViewById(rootView, id);
      if (ingredients == null) {
        break missingId;
      }

      id = R.id.party_balloon_title;
      TextView partyBalloonTitle = ViewBindings.findChildViewById(rootView, id);
      if (partyBalloonTitle == null) {
        break missingId;
      }

      id = R.id.recipe_author_name;
      TextView recipeAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (recipeAuthorName == null) {
        break missingId;
      }

      id = R.id.recipe_container;
      // The generic lookup returns whatever view carries the ID. If it is not a Layer, this
      // assignment throws ClassCastException instead of taking the missing-ID path.
      Layer recipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (recipeContainer == null) {
        break missingId;
      }

      id = R.id.recipe_image;
      ShapeableImageView recipeImage = ViewBindings.findChildViewById(rootView, id);
      if (recipeImage == null) {
        break missingId;
      }

      id = R.id.recipe_name;
      TextView recipeName = ViewBindings.findChildViewById(rootView, id);
      if (recipeName == null) {
        break missingId;
      }

      id = R.id.speech_balloon;
      ShapeableImageView speechBalloon = ViewBindings.findChildViewById(rootView, id);
      if (speechBalloon == null) {
        break missingId;
      }

      id = R.id.tsukurepo_author_image;
      ShapeableImageView tsukurepoAuthorImage = ViewBindings.findChildViewById(rootView, id);
      if (tsukurepoAuthorImage == null) {
        break missingId;
      }

      id = R.id.tsukurepo_author_name;
      TextView tsukurepoAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tsukurepoAuthorName == null) {
        break missingId;
      }

      id = R.id.tsukurepo_comment;
      TextView tsukurepoComment = ViewBindings.findChildViewById(rootView, id);
      if (tsukurepoComment == null) {
        break missingId;
      }

      id = R.id.tsukurepo_container;
      Layer tsukurepoContainer = ViewBindings.findChildViewById(rootView, id);
      if (tsukurepoContainer == null) {
        break missingId;
      }

      id = R.id.tsukurepo_image;
      ShapeableImageView tsukurepoImage = ViewBindings.findChildViewById(rootView, id);
      if (tsukurepoImage == null) {
        break missingId;
      }

      // Runs only after all thirteen children are resolved. A root that is not a ConstraintLayout
      // fails here with ClassCastException even though every child was found.
      return new SearchInsertTsukurepoPartyBinding((ConstraintLayout) rootView, hashtagName,
          ingredients, partyBalloonTitle, recipeAuthorName, recipeContainer, recipeImage, recipeName,
          speechBalloon, tsukurepoAuthorImage, tsukurepoAuthorName, tsukurepoComment,
          tsukurepoContainer, tsukurepoImage);
    }
    // getResourceName returns the fully qualified package:type/entry form of the ID, which is
    // appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
