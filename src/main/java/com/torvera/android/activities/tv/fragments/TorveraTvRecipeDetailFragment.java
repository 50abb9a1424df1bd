/*
 * Shows one recipe's details on a TV screen: photo, title, author, description, ingredients,
 * steps, tips, user history, related recipes and a video entry point. onCreate reads the id,
 * padding flag and level from the arguments, injects services and registers on the bus.
 * onViewCreated binds views, and onActivityCreated wires the listeners and starts the recipe
 * fetch, whose result goes to RecipeLoadedAction. bindRecipeDetail fills every section from a
 * RecipeDetail. The recipe fetch is tracked by a holder that is released in onDetach, while the
 * related-recipes request is cancelled on each rebind and in onDestroy, which also posts the level
 * below its own on the bus.
 */
package com.torvera.android.activities.tv.fragments;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.leanback.app.BackgroundManager;
import androidx.leanback.widget.SearchOrbView;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.torvera.android.reactive.operators.SubscriptionObserver;
import com.torvera.android.reactive.subscriptions.SubscriptionHolder;
import com.torvera.android.activities.R;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.RecipeApiClient;
import com.torvera.android.activities.models.Ingredient;
import com.torvera.android.activities.models.Link;
import com.torvera.android.activities.models.Links;
import com.torvera.android.activities.models.RecipeDetail;
import com.torvera.android.activities.models.Step;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.tools.ImageUrls;
import com.torvera.android.activities.tv.events.HierarchyLevelEvent;
import com.torvera.android.activities.ui.tools.DisplayUtils;
import com.torvera.android.activities.tv.fragments.helper.RelatedRecipesHelper;
import com.torvera.android.activities.tv.views.StepListAdapter;
import com.torvera.android.commons.utils.CollectionUtils;
import com.torvera.android.commons.util.ImageLoader;
import com.google.inject.Inject;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;

import roboguice.RoboGuice;
import rx.Observable;
import rx.Subscription;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class TorveraTvRecipeDetailFragment extends Fragment {

    /**
     * The keys written here are the ones onCreate reads back, so onCreate needs arguments built by
     * this method; getArguments would be null otherwise.
     */
    public static TorveraTvRecipeDetailFragment newInstance(int recipeId, boolean needPaddingLeft, int hierarchyLevel) {
        TorveraTvRecipeDetailFragment fragment = new TorveraTvRecipeDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("recipe_id", recipeId);
        bundle.putBoolean("padding_left", needPaddingLeft);
        bundle.putInt("hierarchy_level", hierarchyLevel);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Filled in onCreate from the default display; its width is the slide distance used by
     * onCreateAnimator.
     */
    private DisplayMetrics displayMetrics;

    private int recipeId;

    @InjectView(R.id.recipe_image) ImageView recipeImage;
    @InjectView(R.id.recipe_image_container) View recipeImageContainer;
    @InjectView(R.id.recipe_name_text) TextView recipeName;
    @InjectView(R.id.user_icon) ImageView userIcon;
    @InjectView(R.id.user_name) TextView userName;
    @InjectView(R.id.recipe_description) TextView description;
    @InjectView(R.id.serve) TextView serve;
    @InjectView(R.id.ingredients_container_layout) ViewGroup ingredientsContainer;
    @InjectView(R.id.ingredients_bottom_focus) View ingredientsBottomFocus;
    @InjectView(R.id.search_button) SearchOrbView searchButton;
    @InjectView(R.id.step_list) RecyclerView stepListView;
    @InjectView(R.id.technique_text) TextView techniqueTextView;
    @InjectView(R.id.another_story_text) TextView anotherStoryTextView;
    @InjectView(R.id.related_recipe_list) RecyclerView relatedRecipeListView;
    @InjectView(R.id.play_button) View playButton;
    @InjectView(R.id.related_recipe_container_wrapper) View relatedRecipeContainerWrapper;
    @InjectView(R.id.related_recipe_container) View relatedRecipeContainer;
    @InjectView(R.id.go_to_top_button) View goToTopButton;
    @InjectView(R.id.tv_recipe_detail_overlay) View overlay;

    /**
     * 左側にpaddingを適用するか否か
     */
    boolean paddingLeft;

    @Inject ApiClient apiClient;
    @Inject RecipeApiClient recipeApiClient;
    @Inject RelatedRecipesHelper relatedRecipesHelper;

    @Inject AnalyticsTracker torveraAnalytics;

    /**
     * The recipe fetch is lifted through a SubscriptionObserver built on this holder, and onDetach
     * unsubscribes the holder to drop a fetch still in flight.
     */
    private final SubscriptionHolder requestTracker = new SubscriptionHolder();
    /**
     * At most one related-recipes request is kept here; bindRelatedRecipes cancels the previous
     * one before storing a new one.
     */
    private Subscription relatedRecipesSubscription;

    @Inject
    Bus globalBus;

    /**
     * Compared with incoming HierarchyLevelEvent levels; onDestroy posts this value minus one.
     */
    int hierarchyLevel = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before globalBus.register below, because globalBus is one of the injected
        // fields and would still be null otherwise.
        RoboGuice.getInjector(getActivity()).injectMembersWithoutViews(this);
        displayMetrics = new DisplayMetrics();

        Bundle bundle = getArguments();
        // A missing id falls back to -1 and is passed to the fetch as is.
        recipeId = bundle.getInt("recipe_id", -1);
        paddingLeft = bundle.getBoolean("padding_left", false);
        hierarchyLevel = bundle.getInt("hierarchy_level", 0);

        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // Registers onChangeHierarchyLevelEvent; onDestroy is the matching unregister.
        globalBus.register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the layout's own root layout parameters are not
        // applied here.
        return inflater.inflate(R.layout.tv_fragment_detail, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before the overlay is touched, since overlay is one of the fields this
        // injection sets.
        ButterKnife.inject(this, view);

        // 左paddingがない場合はoverlayを隠す
        if (shouldHideOverlay()) {
            overlay.setVisibility(View.GONE);
        } else {
            overlay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // AndroidX leanback's manager refuses a second attach to the window that the top screen attached it to.
        BackgroundManager backgroundManager = BackgroundManager.getInstance(getActivity());
        if (!backgroundManager.isAttached()) backgroundManager.attach(getActivity().getWindow());
        searchButton.setOnOrbClickedListener(new SearchButtonClickListener(this));
        goToTopButton.setOnClickListener(new GoToTopClickListener(this));

        // Runs after the listeners are set, so the buttons already work while the fetch is
        // pending.
        loadRecipe(recipeId);
    }

    final boolean shouldHideOverlay() {
        return !paddingLeft;
    }

    public void loadRecipe(int recipeId) {
        // Requests the recipe with a 400 x 222 dp image size converted to pixels, the same size
        // loadRecipeImage resizes to. Success goes to RecipeLoadedAction and errors go to
        // RecipeLoadErrorAction.
        recipeApiClient.fetchRecipe(apiClient, recipeId,
                DisplayUtils.convertDpToPx(getActivity(), 400),
                DisplayUtils.convertDpToPx(getActivity(), 222))
                .lift(new SubscriptionObserver(requestTracker))
                .subscribe(new RecipeLoadedAction(this), new RecipeLoadErrorAction(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 273 reloads the current recipe; resultCode and data are ignored, and
        // any other code does nothing beyond the superclass call.
        switch (requestCode) {
            case 273:
                loadRecipe(recipeId);
                break;
        }
    }

    protected void loadRecipeImage(ImageView imageView, String url) {
        // A null or empty URL shows the no-image drawable directly. Any other URL loads with that
        // same drawable as placeholder and error image, center-cropped to 400 x 222 dp.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.drawable.tv_noimage);
        } else {
            ImageLoader.getInstance().load(url)
                    .placeholder(R.drawable.tv_noimage).centerCrop()
                    .resize(DisplayUtils.convertDpToPx(getActivity(), 400),
                            DisplayUtils.convertDpToPx(getActivity(), 222))
                    .error(R.drawable.tv_noimage)
                    .into(imageView);
        }
    }

    void bindRecipeDetail(RecipeDetail detail) {
        loadRecipeImage(recipeImage, detail.getPhotoUrl());

        recipeName.setText(detail.getRecipeTitle());
        com.torvera.android.commons.image.ImageLoader.loadPhoto(getActivity(), userIcon, ImageUrls.resolve(getActivity(), detail.getUserIconUrl()));
        userName.setText(detail.getUserName());
        description.setText(detail.getDescription());

        // With no serving text the header reads just the ingredients label; otherwise tv_serving
        // is formatted with the serving value.
        if (TextUtils.isEmpty(detail.getServing())) {
            serve.setText(R.string.ingredients);
        } else {
            serve.setText(getString(R.string.tv_serving, detail.getServing()));
        }

        bindIngredients(detail.getIngredients());
        bindSteps(detail.getSteps());
        bindRelatedRecipes(detail);
        bindTips(detail);
        bindUserHistory(detail);

        // An empty or null video list hides the play button and sets no click listener. With
        // videos, clicking the image container starts PlayVideoClickListener for this detail.
        if (CollectionUtils.isEmpty(detail.getVideoList())) {
            playButton.setVisibility(View.GONE);
        } else {
            playButton.setVisibility(View.VISIBLE);
            recipeImageContainer.setOnClickListener(new PlayVideoClickListener(this, detail));
        }

        // Puts initial focus on the image container once every section is bound.
        recipeImageContainer.requestFocus();
    }

    private void bindIngredients(List<Ingredient> ingredients) {
        // Clearing first keeps a reload, such as after request 273, from appending duplicate rows.
        ingredientsContainer.removeAllViews();
        if (!CollectionUtils.isEmpty(ingredients)) {
            int count = 1;
            for (Ingredient ingredient : ingredients) {
                View child = null;
                // 材料－行のLayout生成
                if (TextUtils.isEmpty(ingredient.getQuantity())) {
                    child = View.inflate(getActivity(), R.layout.tv_ingredients_head, null);
                    TextView name = (TextView) child.findViewById(R.id.ingredient_name);
                    name.setText(getResources().getString(R.string.tv_ingredients_head, ingredient.getName()));
                    ingredientsContainer.addView(child);
                } else {
                    child = View.inflate(getActivity(), R.layout.tv_ingredients_row, null);
                    TextView name = (TextView) child.findViewById(R.id.ingredient_name);
                    name.setText(ingredient.getName());
                    TextView quantity = (TextView) child.findViewById(R.id.ingredient_quantity);
                    quantity.setText(ingredient.getQuantity());
                    ingredientsContainer.addView(child);
                }

                // 3つおきにfocusableにする
                boolean focusable = count % 3 == 0;
                child.setFocusable(focusable);

                if (focusable) {
                    child.setOnFocusChangeListener(new IngredientFocusChangeListener(this));
                }
                count++;
            }
            // Set only when there is at least one ingredient; with an empty or null list, the
            // bottom focus view keeps whatever listener it had.
            ingredientsBottomFocus.setOnFocusChangeListener(new IngredientsBottomFocusChangeListener(this));
        }
    }

    /**
     * 材料boxのhighlightを切り替える
     */
    void setIngredientsHighlighted(boolean highlighted) {
        // True draws the tv_focused background; false removes the background entirely rather than
        // restoring a previous one.
        if (highlighted) {
            ingredientsContainer.setBackgroundResource(R.drawable.tv_focused);
        } else {
            ingredientsContainer.setBackground(null);
        }
    }

    private void bindSteps(List<Step> steps) {
        // A fresh adapter is built on every bind. Observable.from emits the list synchronously
        // here, so each step is added through AddStepAction before the adapter is attached.
        StepListAdapter adapter = new StepListAdapter(getActivity());
        Observable.from(steps).subscribe(new AddStepAction(this, adapter));
        stepListView.setAdapter(adapter);
    }

    private void cancelRelatedRecipesRequest() {
        // Unsubscribes only when a request exists and is still active, so calling this repeatedly
        // or before any request is harmless.
        if ((relatedRecipesSubscription != null) && !relatedRecipesSubscription.isUnsubscribed()) {
            relatedRecipesSubscription.unsubscribe();
        }
    }

    private void bindRelatedRecipes(RecipeDetail detail) {
        // Cancelling first keeps a slow response for an earlier recipe from arriving after the new
        // request.
        cancelRelatedRecipesRequest();
        Links links = detail.getLinks();
        // Without links, or without a related-recipes link, the whole related section is hidden
        // and no request is made.
        if (links == null) {
            relatedRecipeContainerWrapper.setVisibility(View.GONE);
        } else {
            Link relatedRecipes = links.getRelatedRecipes();
            if (relatedRecipes == null) {
                relatedRecipeContainerWrapper.setVisibility(View.GONE);
            } else {
                relatedRecipesSubscription
                        = relatedRecipesHelper.fetchRelatedRecipes(relatedRecipes.getHref())
                        .subscribe(new RelatedRecipesLoadedAction(this), new RelatedRecipesErrorAction(this));
            }
        }
    }

    private void bindTips(RecipeDetail detail) {
        techniqueTextView.setText(detail.getTips());
    }

    private void bindUserHistory(RecipeDetail detail) {
        anotherStoryTextView.setText(detail.getUserHistory());
    }

    @Override
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        final int width = displayMetrics.widthPixels;
        Animator animator;
        // The cases fall through on purpose. For example, with a width of 1920, open-enter slides
        // x from 1920 to 0 in 400 ms. Open-exit drops into the close case and slides 0 to 1920.
        // Close-enter drops into default and uses the superclass animator.
        switch (transit) {
            case FragmentTransaction.TRANSIT_FRAGMENT_OPEN:
                if (enter) {
                    animator = ObjectAnimator.ofFloat(getView(), "x", width, 0);
                    animator.setDuration(400L);
                    animator.setInterpolator(new AccelerateDecelerateInterpolator());
                    break;
                }
            case FragmentTransaction.TRANSIT_FRAGMENT_CLOSE:
                if (!enter) {
                    animator = ObjectAnimator.ofFloat(getView(), "x", 0, width);
                    animator.setDuration(400L);
                    animator.setInterpolator(new AccelerateDecelerateInterpolator());
                    break;
                }
            default:
                animator = super.onCreateAnimator(transit, enter, nextAnim);
                break;
        }
        return animator;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen is reported under the class's simple name each time the fragment resumes.
        torveraAnalytics.sendScreenView(TorveraTvRecipeDetailFragment.class.getSimpleName());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        requestTracker.unsubscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (relatedRecipesSubscription != null && !relatedRecipesSubscription.isUnsubscribed()) {
            relatedRecipesSubscription.unsubscribe();
        }

        // Posted before unregistering, with a value different from this fragment's own level. For
        // example, destroying level 2 posts 1, and the fragment at level 1 moves focus to its
        // related-recipe list.
        globalBus.post(new HierarchyLevelEvent(hierarchyLevel - 1));
        globalBus.unregister(this);
    }


    @Subscribe
    public void onChangeHierarchyLevelEvent(HierarchyLevelEvent event) {
        // Only the fragment whose level equals the event's level reacts; all others ignore it.
        if (event.getLevel() == hierarchyLevel) {
            relatedRecipeListView.requestFocus();
        }
    }

}
