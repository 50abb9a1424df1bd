/*
 * Runs the TV home screen. It loads today's pickup recipe together with a list of pickup recipes,
 * keeps those that have a playable video, and shows them in a horizontal list. Focusing an item
 * fills the detail panel at once. After a 500 ms pause the item's video plays and its related
 * recipes are fetched. Clicking an item plays its video, and its detail action opens a recipe
 * detail fragment. Non-view members are injected in onCreate and views are bound in onViewCreated.
 * onActivityCreated then wires everything up and starts loading, so both must have run first.
 * onDestroy cancels all pending Rx work.
 */
package com.torvera.android.activities.tv.fragments;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.app.ActivityOptions;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import androidx.leanback.app.BackgroundManager;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.SearchOrbView;
import androidx.core.content.res.ResourcesCompat;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.PickupRecipeApiClient;
import com.torvera.android.activities.models.Link;
import com.torvera.android.activities.models.Links;
import com.torvera.android.activities.models.RecipeDetail;
import com.torvera.android.activities.models.Step;
import com.torvera.android.activities.tools.ImageUrls;
import com.torvera.android.activities.tv.activities.TorveraTvCampaignActivity;
import com.torvera.android.activities.tv.fragments.helper.RelatedRecipesHelper;
import com.torvera.android.activities.ui.tools.DisplayUtils;
import com.torvera.android.activities.tv.util.PlaybackHelper;
import com.torvera.android.activities.tv.views.RelatedRecipeListAdapter;
import com.torvera.android.activities.tv.views.VideoListener;
import com.torvera.android.activities.tv.views.VideoSecondListener;
import com.torvera.android.activities.tv.views.VideoThirdListener;
import com.torvera.android.activities.tv.views.StepListAdapter;
import com.torvera.android.activities.tv.views.VideoListAdapter;
import com.torvera.android.commons.image.ImageLoader;
import com.torvera.android.commons.utils.Logger;
import com.torvera.android.reactive.operators.SubscriptionObserver;
import com.torvera.android.reactive.schedulers.MainThreadScheduler;
import com.torvera.android.reactive.subscriptions.SubscriptionHolder;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import roboguice.RoboGuice;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * The Lollipop target covers the scene-transition call in openCampaign.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class TorveraTvTopFragment extends Fragment {

    /**
     * Holds the position of the last focused recipe, or -1 until any item gets focus.
     */
    public int currentPosition = -1;
    /**
     * Holds the adapter's item count as read at the end of the latest showRecipeList.
     */
    int videoListCount = 0;

    @InjectView(R.id.top_container)
    ViewGroup topContainer;
    @InjectView(R.id.scroll_view)
    ScrollView scrollView;
    @InjectView(R.id.background_image)
    ImageView backgroundImage;
    @InjectView(R.id.video_view)
    VideoView videoView;
    @InjectView(R.id.video_progress)
    ProgressBar videoProgress;
    @InjectView(R.id.recipe_photo)
    ImageView recipePhoto;
    @InjectView(R.id.recipe_name_text)
    TextView recipeName;
    @InjectView(R.id.special_banner)
    ImageButton specialBanner;
    @InjectView(R.id.user_icon)
    ImageView userIcon;
    @InjectView(R.id.author_name_text)
    TextView authorNameText;
    @InjectView(R.id.serve)
    TextView serve;
    @InjectView(R.id.ingredients_list)
    TextView ingredientsList;
    @InjectView(R.id.search_button)
    SearchOrbView searchButton;
    @InjectView(R.id.video_list)
    HorizontalGridView videoListView;
    @InjectView(R.id.step_list)
    HorizontalGridView stepListView;
    @InjectView(R.id.technique_text)
    TextView techniqueTextView;
    @InjectView(R.id.another_story_text)
    TextView anotherStoryTextView;
    @InjectView(R.id.related_recipe_list)
    HorizontalGridView relatedRecipeListView;
    @InjectView(R.id.related_recipe_container)
    View relatedRecipeContainer;
    @InjectView(R.id.today_pickup)
    View todayPickup;

    /**
     * These five members are filled by RoboGuice in onCreate, so they are ready before any view
     * code runs.
     */
    @Inject PickupRecipeApiClient pickupRecipeApiClient;
    @Inject PlaybackHelper videoHelper;
    @Inject VideoListAdapter videoListAdapter;
    @Inject ApiClient apiClient;
    @Inject RelatedRecipesHelper relatedRecipesHelper;

    /**
     * Both subscriptions start empty, so unsubscribe can be called on them before anything has
     * been assigned.
     */
    rx.Subscription recipeSubscription = rx.subscriptions.Subscriptions.empty();
    private rx.Subscription relatedRecipesSubscription = rx.subscriptions.Subscriptions.empty();

    protected Drawable defaultBackground;

    /**
     * Collects the loadRecipes subscriptions through lift and is emptied in onDestroy.
     */
    final SubscriptionHolder subscriptions = new SubscriptionHolder();

    /**
     * Holds the id of today's pickup recipe. It stays -1 while the zip has not emitted or the
     * pickup recipe was null.
     */
    int todayPickupRecipeId = -1;

    /**
     * Filled in onActivityCreated. loadBackgroundImage reads it, so no recipe may be shown before
     * that.
     */
    private DisplayMetrics displayMetrics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are left out here because they do not exist yet; ButterKnife binds them in
        // onViewCreated.
        RoboGuice.getInjector(getActivity()).injectMembersWithoutViews(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tv_fragment_top, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the @InjectView fields through the generated ViewInjector. Every view field is
        // null until this runs.
        ButterKnife.inject(this, view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Attaches the leanback background manager to the activity window for this screen.
        BackgroundManager backgroundManager = BackgroundManager.getInstance(getActivity());
        backgroundManager.attach(getActivity().getWindow());

        Resources resources = this.getResources();
        // Kept as the fallback drawable when a background image fails to load.
        defaultBackground = ResourcesCompat.getDrawable(resources, R.drawable.default_background, null);

        displayMetrics = new DisplayMetrics();
        // Screen size in pixels, later used to size the background image.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // The video view and callbacks must be in place before loadRecipes, because a focused
        // recipe later starts playback through videoHelper.
        videoHelper.setVideoView(videoView);
        registerVideoCallbacks();
        loadRecipes();

        searchButton.setOnOrbClickedListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onSearchRequested();
            }
        });

        // Focus that lands on the video view is handed to topContainer, with the scroll reset to
        // the top.
        videoView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    scrollView.scrollTo(0, 0);
                    topContainer.requestFocus();
                }
            }
        });

        topContainer.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    scrollView.scrollTo(0, 0);
                }
            }
        });

    }

    /**
     * Runs only while the banner is GONE, so it animates once. It slides from -150 px to 0 over
     * 1000 ms with deceleration and then becomes visible. Later calls from showRecipeList do
     * nothing.
     */
    protected void animateSpecialBanner() {
        if (specialBanner.getVisibility() == View.GONE) {
            ObjectAnimator translateUp = ObjectAnimator.ofFloat(specialBanner, "translationY", -150, 0);
            translateUp.setDuration(1000);
            translateUp.setInterpolator(new DecelerateInterpolator());
            translateUp.start();
            specialBanner.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The progress bar shows while a video loads and hides when it is prepared or fails. A failure
     * also shows its message in a short toast.
     */
    protected void registerVideoCallbacks() {
        videoHelper.setOnLoadingListener(new Action0() {
            @Override
            public void call() {
                videoProgress.setVisibility(View.VISIBLE);
            }
        });

        videoHelper.setOnPreparedListener(new Action0() {
            @Override
            public void call() {
                videoProgress.setVisibility(View.INVISIBLE);
            }
        });

        videoHelper.setOnErrorListener(new Action1<String>() {
            @Override
            public void call(final String errorMessage) {
                videoProgress.setVisibility(View.INVISIBLE);
                Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * zip emits once, only after both requests have emitted, and combines their results. An error
     * from either request skips showRecipeList and shows the error message in a long toast. The dp
     * values 452 and 251 are converted to pixels before they are passed.
     */
    protected void loadRecipes() {
        rx.Observable.zip(
                pickupRecipeApiClient.observePickupRecipe(apiClient, 0, 0),
                pickupRecipeApiClient.observePickupRecipeDetails(apiClient,
                        DisplayUtils.convertDpToPx(getActivity(), 452),
                        DisplayUtils.convertDpToPx(getActivity(), 251)),
                new Func2<RecipeDetail, List<RecipeDetail>, List<RecipeDetail>>() {

                    @Override
                    public List<RecipeDetail> call(RecipeDetail pickupRecipe,
                                                   List<RecipeDetail> pickupRecipeDetail) {
                        // Today's recipe comes first, followed by the details in order. For
                        // example, today id 7 with details [A, B] gives [7, A, B], and
                        // todayPickupRecipeId becomes 7.
                        List<RecipeDetail> list = new ArrayList<RecipeDetail>();
                        RecipeDetail today = pickupRecipe;
                        // null check to ignore NPE
                        if (today != null) {
                            list.add(today);
                            todayPickupRecipeId = today.getRecipeId();
                        }

                        list.addAll(pickupRecipeDetail);

                        return list;
                    }
                })
                .lift(new SubscriptionObserver(subscriptions))
                .subscribe(
                        new Action1<List<RecipeDetail>>() {
                            @Override
                            public void call(List<RecipeDetail> recipeList) {
                                showRecipeList(recipeList);
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                Toast.makeText(getActivity(), throwable.getMessage(),
                                        Toast.LENGTH_LONG).show();
                            }
                        }
                );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.debug("TorveraTvTopFragment", "onActivityResult:");
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // A result with request code 273 runs loadRecipes again, into a fresh adapter so that
            // no recipe is listed twice. Other codes are ignored.
            case 273: {
                // A fresh adapter instance from the injector replaces the old field.
                // showRecipeList then sets it on the list.
                videoListAdapter = RoboGuice.getInjector(getActivity()).getInstance(VideoListAdapter.class);
                loadRecipes();
            }
            break;
        }
    }

    /**
     * Drops recipes for which videoHelper picks no URL and numbers the rest from 0. For example,
     * [today (no video), A, B] gives A position 0 and B position 1. Observable.from without a
     * scheduler emits synchronously, so every kept recipe is in the adapter before the count below
     * is read.
     */
    protected void showRecipeList(List<RecipeDetail> recipeList) {
        // The counter is local, so positions restart at 0 on each call.
        final AtomicInteger inc = new AtomicInteger();
        rx.Observable.from(recipeList).filter(new Func1<RecipeDetail, Boolean>() {
            @Override
            public Boolean call(RecipeDetail recipe) {
                return videoHelper.selectVideoUrl(recipe.getVideoList()) != null;
            }
        }).subscribe(new Action1<RecipeDetail>() {
            @Override
            public void call(RecipeDetail recipe) {
                recipe.setPosition(inc.getAndIncrement());
                videoListAdapter.addRecipe(recipe);
            }
        });

        videoListCount = videoListAdapter.getItemCount();

        videoListView.setAdapter(videoListAdapter);

        // Three adapter callbacks are set here: focus shows the detail panel, click plays the
        // video and the detail action opens the recipe detail.
        videoListAdapter.setListener(new VideoListener() {
            @Override
            public void onItemFocused(RecipeDetail item) {
                showRecipeDetail(item);
            }
        });

        videoListAdapter.setSecondListener(new VideoSecondListener() {
            @Override
            public void onItemClicked(RecipeDetail item) {
                playVideo(item);
            }
        });

        videoListAdapter.setThirdListener(new VideoThirdListener() {
            @Override
            public void onDetailClicked(RecipeDetail item) {
                openRecipeDetail(item);
            }
        });

        specialBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                openCampaign();
            }
        });

        animateSpecialBanner();
    }

    /**
     * Passing null shared elements gives a window transition with no shared views.
     */
    final void openCampaign() {
        startActivity(TorveraTvCampaignActivity.createIntent(getActivity()),
                ActivityOptions.makeSceneTransitionAnimation(getActivity(), null).toBundle());
    }

    /**
     * Fills the detail panel right away, but starts video and related recipes only through the
     * delayed subscription at the end.
     */
    private void showRecipeDetail(final RecipeDetail recipe) {
        // Today's pickup marker shows only for the recipe whose id matches the one stored by
        // loadRecipes.
        if (recipe.getRecipeId() == todayPickupRecipeId) {
            todayPickup.setVisibility(View.VISIBLE);

        } else {
            todayPickup.setVisibility(View.GONE);
        }

        // The progress bar is shown ahead of playback; the prepared or error callback hides it
        // again.
        videoProgress.setVisibility(View.VISIBLE);
        recipePhoto.setVisibility(View.VISIBLE);
        ImageLoader.loadPhoto(getActivity(), recipePhoto, ImageUrls
                .resolve(getActivity(), recipe.getPhotoUrl()));
        currentPosition = recipe.getPosition();
        Logger.debug("recipe title", ":" + recipe.getRecipeTitle());
        recipeName.setText(recipe.getRecipeTitle());
        recipeName.setVisibility(View.VISIBLE);
        ImageLoader.loadPhoto(getActivity(), userIcon, ImageUrls
                .resolve(getActivity(), recipe.getUserIconUrl()));
        // The author format string is rendered as HTML.
        final String format = getString(R.string.tv_author_name_format, recipe.getUserName());
        authorNameText.setText(Html.fromHtml(format));
        // With no serving value the heading falls back to the plain ingredients label; otherwise
        // it shows the formatted serving.
        if (TextUtils.isEmpty(recipe.getServing())) {
            serve.setText(R.string.ingredients);
        } else {
            serve.setText(getString(R.string.tv_serving, recipe.getServing()));
        }
        ingredientsList.setText(recipe.formatIngredientsListString());
        // The click handler captures this recipe, so it must be re-set on each focus to open the
        // right detail.
        ingredientsList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecipeDetail(recipe);
            }
        });
        loadBackgroundImage(recipe.getPhotoUrl());
        showSteps(recipe.getSteps());
        showTips(recipe);
        showUserHistory(recipe);
        // Cancels the delayed start of the previously focused recipe. For example, focus A at 0 ms
        // and B at 300 ms: A's start is dropped and B plays at 800 ms.
        recipeSubscription.unsubscribe();
        // Wait briefly so that quickly moving focus over the list does not start every video
        recipeSubscription =
                rx.Observable.just(recipe).delay(500, TimeUnit.MILLISECONDS).observeOn(MainThreadScheduler.get())
                        .subscribe(new Action1<RecipeDetail>() {
                            @Override
                            public void call(RecipeDetail recipeDetail) {
                                playVideo(recipe);
                                loadRelatedRecipes(recipe);
                            }
                        });
    }

    /**
     * A new adapter is built on each call, so steps from the previous recipe never remain. Filling
     * it is synchronous, before setAdapter.
     */
    private void showSteps(List<Step> steps) {
        final StepListAdapter listAdapter = new StepListAdapter(getActivity());
        rx.Observable.from(steps).subscribe(new Action1<Step>() {
            @Override
            public void call(Step step) {
                listAdapter.addStep(step);
            }
        });
        stepListView.setAdapter(listAdapter);
    }

    private void showTips(RecipeDetail recipe) {
        techniqueTextView.setText(recipe.getTips());
    }

    private void showUserHistory(RecipeDetail recipe) {
        anotherStoryTextView.setText(recipe.getUserHistory());
    }

    /**
     * Cancels any earlier fetch first, so a late reply for a previous recipe cannot fill the list.
     * A recipe without links or without a related-recipes link, or a failed fetch, hides the whole
     * related section.
     */
    final void loadRelatedRecipes(RecipeDetail item) {
        relatedRecipesSubscription.unsubscribe();
        Links links = item.getLinks();
        if (links == null) {
            relatedRecipeContainer.setVisibility(View.GONE);
            return;
        }
        
        final Link relatedRecipesLink = links.getRelatedRecipes();
        if (relatedRecipesLink == null) {
            relatedRecipeContainer.setVisibility(View.GONE);
            return;
        }

        relatedRecipesSubscription = relatedRecipesHelper
                .fetchRelatedRecipes(relatedRecipesLink.getHref())
                .subscribe(new Action1<List<RecipeDetail>>() {
                    @Override
                    public void call(List<RecipeDetail> recipeList) {
                        // A fresh adapter per reply replaces the old list contents rather than
                        // adding to them.
                        RelatedRecipeListAdapter adapter = new RelatedRecipeListAdapter(getActivity());
                        for (RecipeDetail recipe : recipeList) adapter.addRecipe(recipe);
                        relatedRecipeListView.setAdapter(adapter);
                        relatedRecipeContainer.setVisibility(View.VISIBLE);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        relatedRecipeContainer.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Replaces the content of recipe_detail_frame and adds the change to the back stack, so Back
     * returns to this screen.
     */
    protected void openRecipeDetail(RecipeDetail recipe) {
        Fragment newFragment = TorveraTvRecipeDetailFragment.newInstance(recipe.getRecipeId(), true, 0);

        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.replace(R.id.recipe_detail_frame, newFragment, "");
        transaction.addToBackStack("");
        transaction.commit();
    }

    /**
     * Does nothing when no URL is selected, leaving any current video playing. Otherwise it stops
     * the current video before playing the new one.
     */
    final void playVideo(RecipeDetail recipe) {
        final String videoUrl = videoHelper.selectVideoUrl(recipe.getVideoList());
        if (videoUrl == null) {
            return;
        }
        videoHelper.stop();
        videoHelper.play(videoUrl, Boolean.TRUE);
    }

    /**
     * Loads the image at full-screen pixel size with a center crop, and shows defaultBackground if
     * loading fails.
     */
    protected void loadBackgroundImage(String url) {
        com.torvera.android.commons.util.ImageLoader.getInstance().load(url)
                .resize(displayMetrics.widthPixels, displayMetrics.heightPixels)
                .centerCrop()
                .error(defaultBackground).into(backgroundImage);
    }

    @Override
    public void onResume() {
        Logger.debug("TorveraTvTopFragment", "onResume:");
        super.onResume();
        // Playback resumes here and is paused in onPause, in step with the fragment's visibility.
        videoHelper.resume();
    }

    @Override
    public void onPause() {
        Logger.debug("TorveraTvTopFragment", "onPause:");
        videoHelper.pause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        Logger.debug("TorveraTvTopFragment", "onDestroy:");
        super.onDestroy();
        // Cancels a pending delayed playback, any related-recipes fetch and every subscription
        // from loadRecipes, so none of them touches the views after destruction.
        recipeSubscription.unsubscribe();
        relatedRecipesSubscription.unsubscribe();
        subscriptions.unsubscribeAll();
    }
}
