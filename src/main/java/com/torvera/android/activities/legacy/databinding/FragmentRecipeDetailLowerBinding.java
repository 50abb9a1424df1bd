/*
 * Binds one inflated layout, whose root must be a LinearLayout, to typed references for fifty-two
 * child views. bind() looks up each child by its resource ID through
 * ViewBindings.findChildViewById and casts it to the field's declared type. It stops at the first
 * lookup that returns null and throws a NullPointerException naming that ID. Only when all 52
 * lookups succeed does it call the private constructor, which stores each reference once in a
 * public final field; getRoot() then hands back the root. The class holds no other state and does
 * no work after construction, so callers read the fields directly and configure the views
 * themselves.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.ui.widget.ProgressView;
import com.torvera.android.activities.ui.components.widgets.StoryMediaView;
import com.torvera.android.activities.viper.recipedetail.RecipeDetailVideoPlayerView;
import com.torvera.android.ads.view.AdContainerLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Instances exist only through bind(), so every field refers to a view that was present in the
 * hierarchy at bind time. The fields are final and never looked up again, so views added or
 * replaced later are not reflected here.
 */
public final class FragmentRecipeDetailLowerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(); it is the same object that was passed to bind(),
   * narrowed to LinearLayout.
   */
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so bind() does no cast for it and any view class carrying this ID is
   * accepted. The same holds for adTieupListViewSpacer, psPopularDivider and psPopularSpacer.
   */
  public final View adTieupListViewDivider;

  public final View adTieupListViewSpacer;

  public final MaterialButton addAlbumPhotoButton;

  public final ImageView albumActionButton;

  public final ConstraintLayout albumContainer;

  public final TextView albumDateLabel;

  public final ShapeableImageView albumEmptyImage;

  public final StoryMediaView albumStoryMediaView;

  public final TextView albumVideoProcessing;

  public final TextView albumYoubiLabel;

  public final TextView albumsHeader;

  public final TextView albumsSubheader;

  /**
   * AdContainerLayout is used for this field and for tieupAdContainer. A view with the matching ID
   * must be that class or a subclass, or the cast in bind() fails.
   */
  public final AdContainerLayout companionAdFrame;

  public final ImageView companionTieupBanner;

  public final FrameLayout companionTieupBannerFrame;

  public final MaterialButton convertAlbumToTsukurepoButton;

  /**
   * Bound as RecipeDetailVideoPlayerView rather than a framework type, so the layout must declare
   * this class or a subclass under the lead_video ID.
   */
  public final RecipeDetailVideoPlayerView leadVideo;

  public final ShapeableImageView loadingBackground;

  /**
   * Stored like every other field. Its initial visibility comes from the layout, since bind()
   * changes nothing on the views it finds.
   */
  public final ProgressView loadingView;

  public final ImageView lockIcon;

  /**
   * One of four RecyclerView fields, with psPopularItemList, recipeFeedbackCarouselView and
   * stepsContainer. The binding only holds the reference, so adapters and layout managers must be
   * attached by the caller.
   */
  public final RecyclerView pastAlbums;

  public final TextView pastAlbumsHeader;

  public final LinearLayout psPopularContainer;

  public final TextView psPopularContentText;

  public final View psPopularDivider;

  public final RecyclerView psPopularItemList;

  public final View psPopularSpacer;

  public final TextView psPopularTitle;

  public final ImageView recipeDetailTsukurepoEmptyIcon;

  public final TextView recipeDetailTsukurepoEmptyText;

  public final FrameLayout recipeFeedbackCarouselContainer;

  /**
   * Held alongside recipeFeedbackCarouselView and the carousel container frame. The binding sets
   * no visibility on any of the three, so which one is shown is left to the code using this
   * binding.
   */
  public final LinearLayout recipeFeedbackCarouselErrorView;

  public final RecyclerView recipeFeedbackCarouselView;

  public final ConstraintLayout recipeFeedbackContainer;

  public final TextView recipeFeedbackCountLabel;

  public final TextView recipeFeedbackCountText;

  public final Button recipeFeedbackMore;

  public final TextView recipeIdText;

  public final TextView recipeTechniqueLabel;

  public final TextView recipeTechniqueText;

  public final TextView recipeUpbringingLabel;

  public final TextView recipeUpbringingText;

  public final LinearLayout relatedOtherVideos;

  public final LinearLayout relatedOtherVideosContainer;

  public final TextView relatedOtherVideosLabel;

  public final Button sendFeedbackButton;

  public final MaterialButton shareRecipeButton;

  public final RecyclerView stepsContainer;

  public final TextView stepsLabel;

  public final AdContainerLayout tieupAdContainer;

  public final ShapeableImageView tsukurepoTopBanner;

  public final LinearLayout videosContainer;

  /**
   * Private, so bind() is the only caller, and it reaches this constructor only after
   * null-checking every child; no argument is ever null. Parameters follow the field order
   * exactly. Adding a view means a new field, parameter, assignment and lookup, each kept in the
   * same position.
   */
  private FragmentRecipeDetailLowerBinding(LinearLayout rootView, View adTieupListViewDivider,
      View adTieupListViewSpacer, MaterialButton addAlbumPhotoButton, ImageView albumActionButton,
      ConstraintLayout albumContainer, TextView albumDateLabel, ShapeableImageView albumEmptyImage,
      StoryMediaView albumStoryMediaView, TextView albumVideoProcessing, TextView albumYoubiLabel,
      TextView albumsHeader, TextView albumsSubheader, AdContainerLayout companionAdFrame,
      ImageView companionTieupBanner, FrameLayout companionTieupBannerFrame,
      MaterialButton convertAlbumToTsukurepoButton, RecipeDetailVideoPlayerView leadVideo,
      ShapeableImageView loadingBackground, ProgressView loadingView, ImageView lockIcon,
      RecyclerView pastAlbums, TextView pastAlbumsHeader, LinearLayout psPopularContainer,
      TextView psPopularContentText, View psPopularDivider, RecyclerView psPopularItemList,
      View psPopularSpacer, TextView psPopularTitle, ImageView recipeDetailTsukurepoEmptyIcon,
      TextView recipeDetailTsukurepoEmptyText, FrameLayout recipeFeedbackCarouselContainer,
      LinearLayout recipeFeedbackCarouselErrorView, RecyclerView recipeFeedbackCarouselView,
      ConstraintLayout recipeFeedbackContainer, TextView recipeFeedbackCountLabel,
      TextView recipeFeedbackCountText, Button recipeFeedbackMore, TextView recipeIdText,
      TextView recipeTechniqueLabel, TextView recipeTechniqueText, TextView recipeUpbringingLabel,
      TextView recipeUpbringingText, LinearLayout relatedOtherVideos,
      LinearLayout relatedOtherVideosContainer, TextView relatedOtherVideosLabel,
      Button sendFeedbackButton, MaterialButton shareRecipeButton, RecyclerView stepsContainer,
      TextView stepsLabel, AdContainerLayout tieupAdContainer, ShapeableImageView tsukurepoTopBanner,
      LinearLayout videosContainer) {
    // Pure field assignment with no validation or side effects; none of the views is modified
    // here.
    this.rootView = rootView;
    this.adTieupListViewDivider = adTieupListViewDivider;
    this.adTieupListViewSpacer = adTieupListViewSpacer;
    this.addAlbumPhotoButton = addAlbumPhotoButton;
    this.albumActionButton = albumActionButton;
    this.albumContainer = albumContainer;
    this.albumDateLabel = albumDateLabel;
    this.albumEmptyImage = albumEmptyImage;
    this.albumStoryMediaView = albumStoryMediaView;
    this.albumVideoProcessing = albumVideoProcessing;
    this.albumYoubiLabel = albumYoubiLabel;
    this.albumsHeader = albumsHeader;
    this.albumsSubheader = albumsSubheader;
    this.companionAdFrame = companionAdFrame;
    this.companionTieupBanner = companionTieupBanner;
    this.companionTieupBannerFrame = companionTieupBannerFrame;
    this.convertAlbumToTsukurepoButton = convertAlbumToTsukurepoButton;
    this.leadVideo = leadVideo;
    this.loadingBackground = loadingBackground;
    this.loadingView = loadingView;
    this.lockIcon = lockIcon;
    this.pastAlbums = pastAlbums;
    this.pastAlbumsHeader = pastAlbumsHeader;
    this.psPopularContainer = psPopularContainer;
    this.psPopularContentText = psPopularContentText;
    this.psPopularDivider = psPopularDivider;
    this.psPopularItemList = psPopularItemList;
    this.psPopularSpacer = psPopularSpacer;
    this.psPopularTitle = psPopularTitle;
    this.recipeDetailTsukurepoEmptyIcon = recipeDetailTsukurepoEmptyIcon;
    this.recipeDetailTsukurepoEmptyText = recipeDetailTsukurepoEmptyText;
    this.recipeFeedbackCarouselContainer = recipeFeedbackCarouselContainer;
    this.recipeFeedbackCarouselErrorView = recipeFeedbackCarouselErrorView;
    this.recipeFeedbackCarouselView = recipeFeedbackCarouselView;
    this.recipeFeedbackContainer = recipeFeedbackContainer;
    this.recipeFeedbackCountLabel = recipeFeedbackCountLabel;
    this.recipeFeedbackCountText = recipeFeedbackCountText;
    this.recipeFeedbackMore = recipeFeedbackMore;
    this.recipeIdText = recipeIdText;
    this.recipeTechniqueLabel = recipeTechniqueLabel;
    this.recipeTechniqueText = recipeTechniqueText;
    this.recipeUpbringingLabel = recipeUpbringingLabel;
    this.recipeUpbringingText = recipeUpbringingText;
    this.relatedOtherVideos = relatedOtherVideos;
    this.relatedOtherVideosContainer = relatedOtherVideosContainer;
    this.relatedOtherVideosLabel = relatedOtherVideosLabel;
    this.sendFeedbackButton = sendFeedbackButton;
    this.shareRecipeButton = shareRecipeButton;
    this.stepsContainer = stepsContainer;
    this.stepsLabel = stepsLabel;
    this.tieupAdContainer = tieupAdContainer;
    this.tsukurepoTopBanner = tsukurepoTopBanner;
    this.videosContainer = videosContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView is the root of this layout, already inflated. Lookups run in a fixed
   * order and the first null ends the search, so when several views are missing only the earliest
   * in this sequence is reported. For example, if the divider, the spacer and both album buttons
   * are found but album_container is not, id holds R.id.album_container when the block is left,
   * and the exception names that resource.
   */
  public static FragmentRecipeDetailLowerBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The labeled block lets each failed check exit with a single break while id stays set to the
    // failing resource. Control never falls off the end of the block, because the return inside it
    // ends the method.
    missingId: {
      // id is reassigned before each lookup rather than after, because the value it holds at the
      // break is what the error message reports.
      id = R.id.ad_tieup_list_view_divider;
      // A null result here means no view with this ID was found, which is the only condition that
      // triggers the break.
      View adTieupListViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (adTieupListViewDivider == null) {
        break missingId;
      }

      id = R.id.ad_tieup_list_view_spacer;
      View adTieupListViewSpacer = ViewBindings.findChildViewById(rootView, id);
      if (adTieupListViewSpacer == null) {
        break missingId;
      }

      id = R.id.addAlbumPhotoButton;
      // If a view with this ID exists but is not a MaterialButton, the cast throws
      // ClassCastException at this line instead of the missing-view exception. Every cast below
      // behaves the same way.
      MaterialButton addAlbumPhotoButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (addAlbumPhotoButton == null) {
        break missingId;
      }

      id = R.id.albumActionButton;
      ImageView albumActionButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (albumActionButton == null) {
        break missingId;
      }

      id = R.id.album_container;
      ConstraintLayout albumContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (albumContainer == null) {
        break missingId;
      }

      id = R.id.albumDateLabel;
      TextView albumDateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (albumDateLabel == null) {
        break missingId;
      }

      id = R.id.album_empty_image;
      ShapeableImageView albumEmptyImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (albumEmptyImage == null) {
        break missingId;
      }

      id = R.id.albumStoryMediaView;
      StoryMediaView albumStoryMediaView = (StoryMediaView) ViewBindings.findChildViewById(rootView, id);
      if (albumStoryMediaView == null) {
        break missingId;
      }

      id = R.id.albumVideoProcessing;
      TextView albumVideoProcessing = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (albumVideoProcessing == null) {
        break missingId;
      }

      id = R.id.albumYoubiLabel;
      TextView albumYoubiLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (albumYoubiLabel == null) {
        break missingId;
      }

      id = R.id.albums_header;
      TextView albumsHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (albumsHeader == null) {
        break missingId;
      }

      id = R.id.albums_subheader;
      TextView albumsSubheader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (albumsSubheader == null) {
        break missingId;
      }

      id = R.id.companion_ad_frame;
      AdContainerLayout companionAdFrame = (AdContainerLayout) ViewBindings.findChildViewById(rootView, id);
      if (companionAdFrame == null) {
        break missingId;
      }

      id = R.id.companion_tieup_banner;
      ImageView companionTieupBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (companionTieupBanner == null) {
        break missingId;
      }

      id = R.id.companion_tieup_banner_frame;
      FrameLayout companionTieupBannerFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (companionTieupBannerFrame == null) {
        break missingId;
      }

      id = R.id.convertAlbumToTsukurepoButton;
      MaterialButton convertAlbumToTsukurepoButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (convertAlbumToTsukurepoButton == null) {
        break missingId;
      }

      id = R.id.lead_video;
      RecipeDetailVideoPlayerView leadVideo = (RecipeDetailVideoPlayerView) ViewBindings.findChildViewById(rootView, id);
      if (leadVideo == null) {
        break missingId;
      }

      id = R.id.loadingBackground;
      ShapeableImageView loadingBackground = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (loadingBackground == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressView loadingView = (ProgressView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.lock_icon;
      ImageView lockIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.past_albums;
      RecyclerView pastAlbums = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (pastAlbums == null) {
        break missingId;
      }

      id = R.id.past_albums_header;
      TextView pastAlbumsHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pastAlbumsHeader == null) {
        break missingId;
      }

      id = R.id.ps_popular_container;
      LinearLayout psPopularContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (psPopularContainer == null) {
        break missingId;
      }

      id = R.id.ps_popular_content_text;
      TextView psPopularContentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (psPopularContentText == null) {
        break missingId;
      }

      // No cast on this lookup, matching the plain View type of its field.
      id = R.id.ps_popular_divider;
      View psPopularDivider = ViewBindings.findChildViewById(rootView, id);
      if (psPopularDivider == null) {
        break missingId;
      }

      id = R.id.ps_popular_item_list;
      RecyclerView psPopularItemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (psPopularItemList == null) {
        break missingId;
      }

      id = R.id.ps_popular_spacer;
      View psPopularSpacer = ViewBindings.findChildViewById(rootView, id);
      if (psPopularSpacer == null) {
        break missingId;
      }

      id = R.id.ps_popular_title;
      TextView psPopularTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (psPopularTitle == null) {
        break missingId;
      }

      id = R.id.recipe_detail_tsukurepo_empty_icon;
      ImageView recipeDetailTsukurepoEmptyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailTsukurepoEmptyIcon == null) {
        break missingId;
      }

      id = R.id.recipe_detail_tsukurepo_empty_text;
      TextView recipeDetailTsukurepoEmptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailTsukurepoEmptyText == null) {
        break missingId;
      }

      id = R.id.recipe_feedback_carousel_container;
      FrameLayout recipeFeedbackCarouselContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (recipeFeedbackCarouselContainer == null) {
        break missingId;
      }

      id = R.id.recipe_feedback_carousel_error_view;
      LinearLayout recipeFeedbackCarouselErrorView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (recipeFeedbackCarouselErrorView == null) {
        break missingId;
      }

      id = R.id.recipe_feedback_carousel_view;
      RecyclerView recipeFeedbackCarouselView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recipeFeedbackCarouselView == null) {
        break missingId;
      }

      id = R.id.recipe_feedback_container;
      ConstraintLayout recipeFeedbackContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (recipeFeedbackContainer == null) {
        break missingId;
      }

      id = R.id.recipe_feedback_count_label;
      TextView recipeFeedbackCountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recipeFeedbackCountLabel == null) {
        break missingId;
      }

      id = R.id.recipe_feedback_count_text;
      TextView recipeFeedbackCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recipeFeedbackCountText == null) {
        break missingId;
      }

      id = R.id.recipe_feedback_more;
      Button recipeFeedbackMore = (Button) ViewBindings.findChildViewById(rootView, id);
      if (recipeFeedbackMore == null) {
        break missingId;
      }

      id = R.id.recipe_id_text;
      TextView recipeIdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recipeIdText == null) {
        break missingId;
      }

      id = R.id.recipe_technique_label;
      TextView recipeTechniqueLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recipeTechniqueLabel == null) {
        break missingId;
      }

      id = R.id.recipe_technique_text;
      TextView recipeTechniqueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recipeTechniqueText == null) {
        break missingId;
      }

      id = R.id.recipe_upbringing_label;
      TextView recipeUpbringingLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recipeUpbringingLabel == null) {
        break missingId;
      }

      id = R.id.recipe_upbringing_text;
      TextView recipeUpbringingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recipeUpbringingText == null) {
        break missingId;
      }

      id = R.id.related_other_videos;
      LinearLayout relatedOtherVideos = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (relatedOtherVideos == null) {
        break missingId;
      }

      id = R.id.related_other_videos_container;
      LinearLayout relatedOtherVideosContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (relatedOtherVideosContainer == null) {
        break missingId;
      }

      id = R.id.related_other_videos_label;
      TextView relatedOtherVideosLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (relatedOtherVideosLabel == null) {
        break missingId;
      }

      id = R.id.send_feedback_button;
      Button sendFeedbackButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (sendFeedbackButton == null) {
        break missingId;
      }

      id = R.id.share_recipe_button;
      MaterialButton shareRecipeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (shareRecipeButton == null) {
        break missingId;
      }

      id = R.id.steps_container;
      RecyclerView stepsContainer = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (stepsContainer == null) {
        break missingId;
      }

      id = R.id.steps_label;
      TextView stepsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stepsLabel == null) {
        break missingId;
      }

      id = R.id.tieup_ad_container;
      AdContainerLayout tieupAdContainer = (AdContainerLayout) ViewBindings.findChildViewById(rootView, id);
      if (tieupAdContainer == null) {
        break missingId;
      }

      id = R.id.tsukurepo_top_banner;
      ShapeableImageView tsukurepoTopBanner = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (tsukurepoTopBanner == null) {
        break missingId;
      }

      id = R.id.videos_container;
      LinearLayout videosContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (videosContainer == null) {
        break missingId;
      }

      // Reached only after all 52 lookups returned non-null. The root is cast to LinearLayout only
      // here, after the children are found. A root of another type therefore passes every lookup
      // and fails at this cast with ClassCastException. Arguments must stay in constructor order:
      // many share a type, so a swap would still compile and would bind the wrong view to a field.
      return new FragmentRecipeDetailLowerBinding((LinearLayout) rootView, adTieupListViewDivider,
          adTieupListViewSpacer, addAlbumPhotoButton, albumActionButton, albumContainer,
          albumDateLabel, albumEmptyImage, albumStoryMediaView, albumVideoProcessing, albumYoubiLabel,
          albumsHeader, albumsSubheader, companionAdFrame, companionTieupBanner,
          companionTieupBannerFrame, convertAlbumToTsukurepoButton, leadVideo, loadingBackground,
          loadingView, lockIcon, pastAlbums, pastAlbumsHeader, psPopularContainer,
          psPopularContentText, psPopularDivider, psPopularItemList, psPopularSpacer, psPopularTitle,
          recipeDetailTsukurepoEmptyIcon, recipeDetailTsukurepoEmptyText,
          recipeFeedbackCarouselContainer, recipeFeedbackCarouselErrorView, recipeFeedbackCarouselView,
          recipeFeedbackContainer, recipeFeedbackCountLabel, recipeFeedbackCountText, recipeFeedbackMore,
          recipeIdText, recipeTechniqueLabel, recipeTechniqueText, recipeUpbringingLabel,
          recipeUpbringingText, relatedOtherVideos, relatedOtherVideosContainer, relatedOtherVideosLabel,
          sendFeedbackButton, shareRecipeButton, stepsContainer, stepsLabel, tieupAdContainer,
          tsukurepoTopBanner, videosContainer);
    }
    // Reached only through a break, so id holds the ID whose lookup just returned null.
    // getResourceName turns it into the full "package:type/entry" name for the message. It would
    // itself throw Resources.NotFoundException for an ID unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so callers of bind() never receive a
    // partially bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
