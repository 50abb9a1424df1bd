/*
 * Holds typed references to 53 child views of one layout whose root is a LinearLayout, so callers
 * read them as fields instead of looking each one up by ID. The constructor is private, and bind
 * is the one place in the class that calls it. bind looks up every view by its R.id value in a
 * fixed order, casts each to its field's type, and passes the root and all 53 views to the
 * constructor. Every view is required: the first one not found stops the lookups, and bind throws
 * a NullPointerException naming that ID. All references are final and set once, and getRoot
 * returns the same view that was passed to bind.
 */
package com.torvera.android.activities.recipedetail.databinding;

import com.torvera.android.activities.recipedetail.R;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailVideoPlayerView;
import com.torvera.android.activities.ui.components.widgets.HashtagsLayoutView;
import com.torvera.android.activities.ui.components.widgets.ProgressView;
import com.torvera.android.activities.ui.components.widgets.StoryMediaView;
import com.torvera.android.ads.view.AdContainerLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * One instance maps one inflated view tree to its child views. Callers get an instance only
 * through bind. Each public field is set once by the constructor and never reassigned, so a
 * binding stays tied to the tree it was built from. If the layout is inflated again, a new binding
 * must be built for the new tree; the old one still points at the old views.
 */
public final class FragmentRecipeDetailLowerBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot. bind fills it with the very view it searched, cast
     * to LinearLayout, so the same object is both the search root and the binding's root.
     */
    private final LinearLayout rootView;
    /**
     * Declared as plain View, so bind stores whatever view carries this ID without a cast, and any
     * widget class in the layout satisfies it. The typed fields below are different: they fail
     * with a ClassCastException in bind if the layout element is not that class or a subclass of
     * it.
     */
    public final View adTieupListViewDivider;
    public final View adTieupListViewSpacer;
    /**
     * Typed as the Material Components button, so the element with ID addAlbumPhotoButton must be
     * a MaterialButton or a subclass. A plain Button under that ID would be found, and then the
     * cast in bind would throw before the null check runs.
     */
    public final MaterialButton addAlbumPhotoButton;
    /**
     * Typed only as ImageView, so any ImageView subclass, ShapeableImageView included, passes the
     * cast for albumActionButton.
     */
    public final ImageView albumActionButton;
    /**
     * bind checks only that a view with this ID exists and is a ConstraintLayout. Views nested
     * inside it are reached through their own fields, each found by its own ID, and not through
     * this reference.
     */
    public final ConstraintLayout albumContainer;
    public final TextView albumDateLabel;
    /**
     * One of two ShapeableImageView fields, the other being loadingBackground. Each is matched by
     * its own ID, so the two can sit anywhere under the root.
     */
    public final ShapeableImageView albumEmptyImage;
    /**
     * A widget type from the project's own components package. The layout element under
     * albumStoryMediaView must be this class or a subclass for the cast to succeed, so moving or
     * renaming that widget class means updating both the layout and this declaration.
     */
    public final StoryMediaView albumStoryMediaView;
    /**
     * One of eighteen TextView fields. The cast in bind accepts any TextView subclass, Button
     * included, so the type check here is loose; only the ID decides which view lands in this
     * field.
     */
    public final TextView albumVideoProcessing;
    public final TextView albumYoubiLabel;
    public final TextView albumsHeader;
    public final TextView albumsSubheader;
    /**
     * One of two AdContainerLayout fields, the other being tieupAdContainer. Both share a type and
     * differ only by the IDs companion_ad_frame and tieup_ad_container, so swapping those IDs in
     * the layout would bind each field to the other's view with no error.
     */
    public final AdContainerLayout companionAdFrame;
    public final ImageView companionTieupBanner;
    /**
     * Typed FrameLayout, while companionTieupBanner above is an ImageView. The two are bound
     * independently, and bind does not check that one sits inside the other.
     */
    public final FrameLayout companionTieupBannerFrame;
    public final MaterialButton convertAlbumToTsukurepoButton;
    /**
     * Like the other View-typed fields, this divider is bound without a cast, so bind accepts any
     * widget under divider_above_recipe_feedback_container as long as it exists.
     */
    public final View dividerAboveRecipeFeedbackContainer;
    public final View dividerAboveRecipeTechniqueLabel;
    /**
     * Custom widget type for hashtags_layout. bind only finds and casts it; it sets no content, so
     * the widget shows whatever state the layout gave it until a caller fills it.
     */
    public final HashtagsLayoutView hashtagsLayout;
    /**
     * Custom player view type for lead_video. bind only finds it and does not load, start or
     * configure anything on it.
     */
    public final RecipeDetailVideoPlayerView leadVideo;
    public final ShapeableImageView loadingBackground;
    /**
     * ProgressView is another custom widget. bind does not change its visibility, so it keeps
     * whatever visibility the layout declares until a caller changes it.
     */
    public final ProgressView loadingView;
    public final ImageView lockIcon;
    /**
     * Only the RecyclerView itself is held. bind attaches no adapter, so the caller must set one
     * before any items can show.
     */
    public final RecyclerView pastAlbums;
    public final TextView pastAlbumsHeader;
    /**
     * psPopularDivider and psPopularSpacer are both plain View fields and are bound without casts,
     * so only their presence under the root is checked.
     */
    public final View psPopularDivider;
    public final View psPopularSpacer;
    /**
     * Typed LinearLayout, so a ConstraintLayout or FrameLayout under recipe_date_container would
     * fail the cast in bind even though it would also be a container.
     */
    public final LinearLayout recipeDateContainer;
    public final ImageView recipeDetailTsukurepoEmptyIcon;
    public final TextView recipeDetailTsukurepoEmptyText;
    /**
     * recipeFeedbackCarouselContainer, recipeFeedbackCarouselErrorView and recipeFeedbackContainer
     * are three distinct lookups of three layout classes, FrameLayout, LinearLayout and
     * ConstraintLayout. Changing the class of any of them in the layout needs the matching field
     * type here.
     */
    public final FrameLayout recipeFeedbackCarouselContainer;
    public final LinearLayout recipeFeedbackCarouselErrorView;
    public final ConstraintLayout recipeFeedbackContainer;
    public final TextView recipeFeedbackCountLabel;
    public final TextView recipeFeedbackCountText;
    /**
     * Typed as the framework Button rather than MaterialButton, so the cast in bind accepts any
     * Button subclass, MaterialButton included. Code using this field sees only Button methods.
     */
    public final Button recipeFeedbackMore;
    /**
     * Second of three RecyclerView fields, with pastAlbums and stepsContainer. Each is a separate
     * view with its own ID, and none gets an adapter from bind.
     */
    public final RecyclerView recipeFeedbackRecyclerView;
    /**
     * recipeIdText, recipePublishedDateText and recipeUpdatedDateText are all TextViews found by
     * separate IDs. bind writes no text into any of them.
     */
    public final TextView recipeIdText;
    public final TextView recipePublishedDateText;
    public final TextView recipeTechniqueLabel;
    public final TextView recipeTechniqueText;
    public final TextView recipeUpbringingLabel;
    public final TextView recipeUpbringingText;
    public final TextView recipeUpdatedDateText;
    /**
     * relatedOtherVideos and relatedOtherVideosContainer are two separate LinearLayout lookups
     * with different IDs. The binding holds both and does not relate them.
     */
    public final LinearLayout relatedOtherVideos;
    public final LinearLayout relatedOtherVideosContainer;
    public final TextView relatedOtherVideosLabel;
    /**
     * sendFeedbackButton is a plain Button while shareRecipeButton just below is a MaterialButton.
     * This mirrors what the cast in bind demands for each ID.
     */
    public final Button sendFeedbackButton;
    public final MaterialButton shareRecipeButton;
    /**
     * Although named a container, this field is typed RecyclerView, so the element under
     * steps_container must be a RecyclerView or a subclass for bind to succeed.
     */
    public final RecyclerView stepsContainer;
    public final TextView stepsLabel;
    public final AdContainerLayout tieupAdContainer;
    /**
     * Last of the 53 view fields, and bind looks it up last as well. It is the ID reported only
     * when every other view is present and this one alone is missing.
     */
    public final LinearLayout videosContainer;

    /**
     * Takes the root followed by the 53 views in the same order as the fields. Many parameters
     * share a type, eighteen of them TextView, so passing two in the wrong position still compiles
     * and silently binds a field to the wrong view. The argument list in bind must match this
     * order exactly.
     */
    private FragmentRecipeDetailLowerBinding(LinearLayout rootView, View adTieupListViewDivider, View adTieupListViewSpacer, MaterialButton addAlbumPhotoButton, ImageView albumActionButton, ConstraintLayout albumContainer, TextView albumDateLabel, ShapeableImageView albumEmptyImage, StoryMediaView albumStoryMediaView, TextView albumVideoProcessing, TextView albumYoubiLabel, TextView albumsHeader, TextView albumsSubheader, AdContainerLayout companionAdFrame, ImageView companionTieupBanner, FrameLayout companionTieupBannerFrame, MaterialButton convertAlbumToTsukurepoButton, View dividerAboveRecipeFeedbackContainer, View dividerAboveRecipeTechniqueLabel, HashtagsLayoutView hashtagsLayout, RecipeDetailVideoPlayerView leadVideo, ShapeableImageView loadingBackground, ProgressView loadingView, ImageView lockIcon, RecyclerView pastAlbums, TextView pastAlbumsHeader, View psPopularDivider, View psPopularSpacer, LinearLayout recipeDateContainer, ImageView recipeDetailTsukurepoEmptyIcon, TextView recipeDetailTsukurepoEmptyText, FrameLayout recipeFeedbackCarouselContainer, LinearLayout recipeFeedbackCarouselErrorView, ConstraintLayout recipeFeedbackContainer, TextView recipeFeedbackCountLabel, TextView recipeFeedbackCountText, Button recipeFeedbackMore, RecyclerView recipeFeedbackRecyclerView, TextView recipeIdText, TextView recipePublishedDateText, TextView recipeTechniqueLabel, TextView recipeTechniqueText, TextView recipeUpbringingLabel, TextView recipeUpbringingText, TextView recipeUpdatedDateText, LinearLayout relatedOtherVideos, LinearLayout relatedOtherVideosContainer, TextView relatedOtherVideosLabel, Button sendFeedbackButton, MaterialButton shareRecipeButton, RecyclerView stepsContainer, TextView stepsLabel, AdContainerLayout tieupAdContainer, LinearLayout videosContainer) {
        // No null checks here. bind reaches this constructor only after every lookup returned
        // non-null, so every field of any instance it builds is non-null.
        this.rootView = rootView;
        // Each line copies one parameter into the field of the same name. The order of these lines
        // has no effect; the order of the parameters they read from does.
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
        this.dividerAboveRecipeFeedbackContainer = dividerAboveRecipeFeedbackContainer;
        this.dividerAboveRecipeTechniqueLabel = dividerAboveRecipeTechniqueLabel;
        this.hashtagsLayout = hashtagsLayout;
        this.leadVideo = leadVideo;
        this.loadingBackground = loadingBackground;
        this.loadingView = loadingView;
        this.lockIcon = lockIcon;
        this.pastAlbums = pastAlbums;
        this.pastAlbumsHeader = pastAlbumsHeader;
        this.psPopularDivider = psPopularDivider;
        this.psPopularSpacer = psPopularSpacer;
        this.recipeDateContainer = recipeDateContainer;
        this.recipeDetailTsukurepoEmptyIcon = recipeDetailTsukurepoEmptyIcon;
        this.recipeDetailTsukurepoEmptyText = recipeDetailTsukurepoEmptyText;
        this.recipeFeedbackCarouselContainer = recipeFeedbackCarouselContainer;
        this.recipeFeedbackCarouselErrorView = recipeFeedbackCarouselErrorView;
        this.recipeFeedbackContainer = recipeFeedbackContainer;
        this.recipeFeedbackCountLabel = recipeFeedbackCountLabel;
        this.recipeFeedbackCountText = recipeFeedbackCountText;
        this.recipeFeedbackMore = recipeFeedbackMore;
        this.recipeFeedbackRecyclerView = recipeFeedbackRecyclerView;
        this.recipeIdText = recipeIdText;
        this.recipePublishedDateText = recipePublishedDateText;
        this.recipeTechniqueLabel = recipeTechniqueLabel;
        this.recipeTechniqueText = recipeTechniqueText;
        this.recipeUpbringingLabel = recipeUpbringingLabel;
        this.recipeUpbringingText = recipeUpbringingText;
        this.recipeUpdatedDateText = recipeUpdatedDateText;
        this.relatedOtherVideos = relatedOtherVideos;
        this.relatedOtherVideosContainer = relatedOtherVideosContainer;
        this.relatedOtherVideosLabel = relatedOtherVideosLabel;
        this.sendFeedbackButton = sendFeedbackButton;
        this.shareRecipeButton = shareRecipeButton;
        this.stepsContainer = stepsContainer;
        this.stepsLabel = stepsLabel;
        this.tieupAdContainer = tieupAdContainer;
        // With this last assignment every final field is set, which Java requires before the
        // constructor may return.
        this.videosContainer = videosContainer;
    }

    /**
     * Satisfies the ViewBinding contract with the return type narrowed from View to LinearLayout,
     * which Java allows for an override. Callers holding this concrete type get the LinearLayout
     * without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        // Returns the same object that was given to bind, so any change made through it is a
        // change to the caller's root view.
        return this.rootView;
    }

    /**
     * Searches under view once per ID, in field order, each step nested inside the success of the
     * one before, and builds the binding only at the innermost level once all 53 are found. The
     * argument must be the LinearLayout root of the matching layout. A wrong class under any ID
     * throws ClassCastException at that lookup, a missing ID ends in the NullPointerException at
     * the end, and a root that is not a LinearLayout fails at the final cast after all lookups
     * succeed.
     */
    public static FragmentRecipeDetailLowerBinding bind(View view) {
        // i holds the ID being looked up and is overwritten before each lookup. When a lookup
        // returns null and control drops out of the nesting, i still names that missing ID for the
        // message at the end. If ad_tieup_list_view_divider is found but ad_tieup_list_view_spacer
        // is not, i equals R.id.ad_tieup_list_view_spacer at the throw.
        int i = R.id.ad_tieup_list_view_divider;
        // ViewBindings.findChildViewById searches below view for this ID and returns null when
        // nothing matches. This first result is kept as a plain View, so no cast is applied.
        View adTieupListViewDivider = ViewBindings.findChildViewById(view, i);
        // Each if guards the rest of the method. A null here skips every later lookup and falls
        // through the closing braces to the throw, so each call reports one missing view even if
        // several are absent.
        if (adTieupListViewDivider != null) {
            i = R.id.ad_tieup_list_view_spacer;
            View adTieupListViewSpacer = ViewBindings.findChildViewById(view, i);
            if (adTieupListViewSpacer != null) {
                i = R.id.addAlbumPhotoButton;
                // The cast happens on assignment, before the null test. A null casts without
                // error, but a found view of another class throws ClassCastException here instead
                // of the NullPointerException, and that message names classes, not the ID.
                MaterialButton addAlbumPhotoButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
                if (addAlbumPhotoButton != null) {
                    i = R.id.albumActionButton;
                    ImageView albumActionButton = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (albumActionButton != null) {
                        i = R.id.album_container;
                        // Lookups run in field order, not in layout order. The view reported as
                        // missing is therefore the first absent one in this list, which need not
                        // be the first absent one on screen.
                        ConstraintLayout albumContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                        if (albumContainer != null) {
                            i = R.id.albumDateLabel;
                            TextView albumDateLabel = (TextView) ViewBindings.findChildViewById(view, i);
                            if (albumDateLabel != null) {
                                i = R.id.album_empty_image;
                                // album_empty_image and, later, loadingBackground are both cast to
                                // ShapeableImageView. A plain ImageView under either ID fails the
                                // cast even though the field could hold it by type.
                                ShapeableImageView albumEmptyImage = (ShapeableImageView) ViewBindings.findChildViewById(view, i);
                                if (albumEmptyImage != null) {
                                    i = R.id.albumStoryMediaView;
                                    // albumStoryMediaView needs the custom StoryMediaView class.
                                    // If the layout names another class for this ID, the failure
                                    // surfaces here and later lookups are not attempted.
                                    StoryMediaView albumStoryMediaView = (StoryMediaView) ViewBindings.findChildViewById(view, i);
                                    if (albumStoryMediaView != null) {
                                        i = R.id.albumVideoProcessing;
                                        TextView albumVideoProcessing = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (albumVideoProcessing != null) {
                                            i = R.id.albumYoubiLabel;
                                            TextView albumYoubiLabel = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (albumYoubiLabel != null) {
                                                i = R.id.albums_header;
                                                TextView albumsHeader = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (albumsHeader != null) {
                                                    i = R.id.albums_subheader;
                                                    TextView albumsSubheader = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (albumsSubheader != null) {
                                                        i = R.id.companion_ad_frame;
                                                        // companion_ad_frame is cast to AdContainerLayout;
                                                        // the same class is expected again for
                                                        // tieup_ad_container near the end of the chain.
                                                        AdContainerLayout companionAdFrame = (AdContainerLayout) ViewBindings.findChildViewById(view, i);
                                                        if (companionAdFrame != null) {
                                                            i = R.id.companion_tieup_banner;
                                                            ImageView companionTieupBanner = (ImageView) ViewBindings.findChildViewById(view, i);
                                                            if (companionTieupBanner != null) {
                                                                i = R.id.companion_tieup_banner_frame;
                                                                FrameLayout companionTieupBannerFrame = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                                                if (companionTieupBannerFrame != null) {
                                                                    i = R.id.convertAlbumToTsukurepoButton;
                                                                    MaterialButton convertAlbumToTsukurepoButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
                                                                    if (convertAlbumToTsukurepoButton != null) {
                                                                        i = R.id.divider_above_recipe_feedback_container;
                                                                        // Divider lookups, like the other View-typed ones,
                                                                        // skip the cast, so only their presence is checked.
                                                                        View dividerAboveRecipeFeedbackContainer = ViewBindings.findChildViewById(view, i);
                                                                        if (dividerAboveRecipeFeedbackContainer != null) {
                                                                            i = R.id.divider_above_recipe_technique_label;
                                                                            View dividerAboveRecipeTechniqueLabel = ViewBindings.findChildViewById(view, i);
                                                                            if (dividerAboveRecipeTechniqueLabel != null) {
                                                                                i = R.id.hashtags_layout;
                                                                                // hashtags_layout must be a HashtagsLayoutView. The
                                                                                // widget is looked up but not filled; any hashtags
                                                                                // shown come from code that runs after bind returns.
                                                                                HashtagsLayoutView hashtagsLayout = (HashtagsLayoutView) ViewBindings.findChildViewById(view, i);
                                                                                if (hashtagsLayout != null) {
                                                                                    i = R.id.lead_video;
                                                                                    // lead_video must be a RecipeDetailVideoPlayerView.
                                                                                    // bind only finds it and leaves starting or loading
                                                                                    // any video to its callers.
                                                                                    RecipeDetailVideoPlayerView leadVideo = (RecipeDetailVideoPlayerView) ViewBindings.findChildViewById(view, i);
                                                                                    if (leadVideo != null) {
                                                                                        i = R.id.loadingBackground;
                                                                                        ShapeableImageView loadingBackground = (ShapeableImageView) ViewBindings.findChildViewById(view, i);
                                                                                        if (loadingBackground != null) {
                                                                                            i = R.id.loadingView;
                                                                                            // ProgressView is found like any other view. bind
                                                                                            // changes no visibility or other state, so every
                                                                                            // view keeps the state the layout gave it.
                                                                                            ProgressView loadingView = (ProgressView) ViewBindings.findChildViewById(view, i);
                                                                                            if (loadingView != null) {
                                                                                                i = R.id.lock_icon;
                                                                                                ImageView lockIcon = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                                if (lockIcon != null) {
                                                                                                    i = R.id.past_albums;
                                                                                                    // past_albums is returned as found, with no adapter
                                                                                                    // set by bind.
                                                                                                    RecyclerView pastAlbums = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                                                                                    if (pastAlbums != null) {
                                                                                                        i = R.id.past_albums_header;
                                                                                                        TextView pastAlbumsHeader = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                        if (pastAlbumsHeader != null) {
                                                                                                            i = R.id.ps_popular_divider;
                                                                                                            // ps_popular_divider and ps_popular_spacer are
                                                                                                            // separate plain Views looked up back to back, and
                                                                                                            // both must exist.
                                                                                                            View psPopularDivider = ViewBindings.findChildViewById(view, i);
                                                                                                            if (psPopularDivider != null) {
                                                                                                                i = R.id.ps_popular_spacer;
                                                                                                                View psPopularSpacer = ViewBindings.findChildViewById(view, i);
                                                                                                                if (psPopularSpacer != null) {
                                                                                                                    i = R.id.recipe_date_container;
                                                                                                                    LinearLayout recipeDateContainer = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                    if (recipeDateContainer != null) {
                                                                                                                        i = R.id.recipe_detail_tsukurepo_empty_icon;
                                                                                                                        ImageView recipeDetailTsukurepoEmptyIcon = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                                                        if (recipeDetailTsukurepoEmptyIcon != null) {
                                                                                                                            i = R.id.recipe_detail_tsukurepo_empty_text;
                                                                                                                            TextView recipeDetailTsukurepoEmptyText = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                            if (recipeDetailTsukurepoEmptyText != null) {
                                                                                                                                i = R.id.recipe_feedback_carousel_container;
                                                                                                                                // recipe_feedback_carousel_container and
                                                                                                                                // recipe_feedback_carousel_error_view are separate
                                                                                                                                // lookups. The binding does not choose which one
                                                                                                                                // shows; both are returned with their layout
                                                                                                                                // visibility.
                                                                                                                                FrameLayout recipeFeedbackCarouselContainer = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                if (recipeFeedbackCarouselContainer != null) {
                                                                                                                                    i = R.id.recipe_feedback_carousel_error_view;
                                                                                                                                    LinearLayout recipeFeedbackCarouselErrorView = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                    if (recipeFeedbackCarouselErrorView != null) {
                                                                                                                                        i = R.id.recipe_feedback_container;
                                                                                                                                        // recipe_feedback_container is found by the same
                                                                                                                                        // search from view as every other ID, not from
                                                                                                                                        // inside its parent. Moving a view into or out of
                                                                                                                                        // this container in the layout does not change how
                                                                                                                                        // that view is found, as long as it stays under the
                                                                                                                                        // root.
                                                                                                                                        ConstraintLayout recipeFeedbackContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                        if (recipeFeedbackContainer != null) {
                                                                                                                                            i = R.id.recipe_feedback_count_label;
                                                                                                                                            TextView recipeFeedbackCountLabel = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                            if (recipeFeedbackCountLabel != null) {
                                                                                                                                                i = R.id.recipe_feedback_count_text;
                                                                                                                                                TextView recipeFeedbackCountText = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                if (recipeFeedbackCountText != null) {
                                                                                                                                                    i = R.id.recipe_feedback_more;
                                                                                                                                                    // recipe_feedback_more is cast to Button, so any
                                                                                                                                                    // Button subclass in the layout is accepted here.
                                                                                                                                                    Button recipeFeedbackMore = (Button) ViewBindings.findChildViewById(view, i);
                                                                                                                                                    if (recipeFeedbackMore != null) {
                                                                                                                                                        i = R.id.recipe_feedback_recycler_view;
                                                                                                                                                        // The feedback list is a RecyclerView like
                                                                                                                                                        // past_albums and steps_container. A different
                                                                                                                                                        // scrolling container under this ID fails the cast.
                                                                                                                                                        RecyclerView recipeFeedbackRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                        if (recipeFeedbackRecyclerView != null) {
                                                                                                                                                            i = R.id.recipe_id_text;
                                                                                                                                                            TextView recipeIdText = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                            if (recipeIdText != null) {
                                                                                                                                                                i = R.id.recipe_published_date_text;
                                                                                                                                                                // The published and updated date texts are found
                                                                                                                                                                // separately, so either can be absent from a layout
                                                                                                                                                                // variant only at the cost of bind throwing.
                                                                                                                                                                TextView recipePublishedDateText = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                if (recipePublishedDateText != null) {
                                                                                                                                                                    i = R.id.recipe_technique_label;
                                                                                                                                                                    TextView recipeTechniqueLabel = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                    if (recipeTechniqueLabel != null) {
                                                                                                                                                                        i = R.id.recipe_technique_text;
                                                                                                                                                                        TextView recipeTechniqueText = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                        if (recipeTechniqueText != null) {
                                                                                                                                                                            i = R.id.recipe_upbringing_label;
                                                                                                                                                                            TextView recipeUpbringingLabel = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                            if (recipeUpbringingLabel != null) {
                                                                                                                                                                                i = R.id.recipe_upbringing_text;
                                                                                                                                                                                TextView recipeUpbringingText = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                if (recipeUpbringingText != null) {
                                                                                                                                                                                    i = R.id.recipe_updated_date_text;
                                                                                                                                                                                    TextView recipeUpdatedDateText = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                    if (recipeUpdatedDateText != null) {
                                                                                                                                                                                        i = R.id.related_other_videos;
                                                                                                                                                                                        LinearLayout relatedOtherVideos = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                        if (relatedOtherVideos != null) {
                                                                                                                                                                                            i = R.id.related_other_videos_container;
                                                                                                                                                                                            LinearLayout relatedOtherVideosContainer = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                            if (relatedOtherVideosContainer != null) {
                                                                                                                                                                                                i = R.id.related_other_videos_label;
                                                                                                                                                                                                TextView relatedOtherVideosLabel = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                if (relatedOtherVideosLabel != null) {
                                                                                                                                                                                                    i = R.id.send_feedback_button;
                                                                                                                                                                                                    // send_feedback_button is also a plain Button, while
                                                                                                                                                                                                    // share_recipe_button just below needs a
                                                                                                                                                                                                    // MaterialButton. Changing a layout element between
                                                                                                                                                                                                    // these classes needs the matching field type.
                                                                                                                                                                                                    Button sendFeedbackButton = (Button) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                    if (sendFeedbackButton != null) {
                                                                                                                                                                                                        i = R.id.share_recipe_button;
                                                                                                                                                                                                        MaterialButton shareRecipeButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                        if (shareRecipeButton != null) {
                                                                                                                                                                                                            i = R.id.steps_container;
                                                                                                                                                                                                            // steps_container is cast to RecyclerView despite
                                                                                                                                                                                                            // its name; a LinearLayout under this ID fails here.
                                                                                                                                                                                                            RecyclerView stepsContainer = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                            if (stepsContainer != null) {
                                                                                                                                                                                                                i = R.id.steps_label;
                                                                                                                                                                                                                TextView stepsLabel = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                                if (stepsLabel != null) {
                                                                                                                                                                                                                    i = R.id.tieup_ad_container;
                                                                                                                                                                                                                    // Second AdContainerLayout lookup after
                                                                                                                                                                                                                    // companion_ad_frame; the two are told apart only by
                                                                                                                                                                                                                    // ID.
                                                                                                                                                                                                                    AdContainerLayout tieupAdContainer = (AdContainerLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                                    if (tieupAdContainer != null) {
                                                                                                                                                                                                                        i = R.id.videos_container;
                                                                                                                                                                                                                        // videos_container is the last lookup. Once it is
                                                                                                                                                                                                                        // non-null, every earlier local is non-null too,
                                                                                                                                                                                                                        // because each was checked by an enclosing if.
                                                                                                                                                                                                                        LinearLayout videosContainer = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                                        if (videosContainer != null) {
                                                                                                                                                                                                                            // The root is cast here, after all lookups, so a
                                                                                                                                                                                                                            // root that is not a LinearLayout fails only at this
                                                                                                                                                                                                                            // point. The arguments give the root and then the
                                                                                                                                                                                                                            // locals in field order, matching the private
                                                                                                                                                                                                                            // constructor one for one.
                                                                                                                                                                                                                            return new FragmentRecipeDetailLowerBinding((LinearLayout) view, adTieupListViewDivider, adTieupListViewSpacer, addAlbumPhotoButton, albumActionButton, albumContainer, albumDateLabel, albumEmptyImage, albumStoryMediaView, albumVideoProcessing, albumYoubiLabel, albumsHeader, albumsSubheader, companionAdFrame, companionTieupBanner, companionTieupBannerFrame, convertAlbumToTsukurepoButton, dividerAboveRecipeFeedbackContainer, dividerAboveRecipeTechniqueLabel, hashtagsLayout, leadVideo, loadingBackground, loadingView, lockIcon, pastAlbums, pastAlbumsHeader, psPopularDivider, psPopularSpacer, recipeDateContainer, recipeDetailTsukurepoEmptyIcon, recipeDetailTsukurepoEmptyText, recipeFeedbackCarouselContainer, recipeFeedbackCarouselErrorView, recipeFeedbackContainer, recipeFeedbackCountLabel, recipeFeedbackCountText, recipeFeedbackMore, recipeFeedbackRecyclerView, recipeIdText, recipePublishedDateText, recipeTechniqueLabel, recipeTechniqueText, recipeUpbringingLabel, recipeUpbringingText, recipeUpdatedDateText, relatedOtherVideos, relatedOtherVideosContainer, relatedOtherVideosLabel, sendFeedbackButton, shareRecipeButton, stepsContainer, stepsLabel, tieupAdContainer, videosContainer);
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns i into the full
        // resource name in package:type/entry form, so in the earlier example the message ends in
        // id/ad_tieup_list_view_spacer. Nothing inside bind catches this, so it reaches whoever
        // called bind.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
