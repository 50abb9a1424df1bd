/*
 * Lays out up to three recommended recipe cards in a row (left, centre and right), plus empty,
 * network-error, progress, read-more and premium-text status views. setRecipeList stores the list
 * and renders the collapsed state, where cards show only thumbnails and the whole view takes
 * clicks. showExpanded and showCollapsed re-render from that stored list, so setRecipeList must
 * come first. Expanded cards also show title and author, each gets its own
 * RecipeCardClickListener, and a read-more area replaces the premium text.
 */
package com.torvera.android.activities.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.models.Recipe;
import com.torvera.android.activities.models.RecommendedRecipe;
import com.torvera.android.activities.tools.ActivityHelper;
import com.torvera.android.activities.tools.ImageUrls;
import com.torvera.android.activities.utils.DeviceUtils;
import com.torvera.android.activities.utils.ScreenUtils;
import com.torvera.android.commons.image.ImageLoader;

import java.util.List;

public class RecommendedRecipeSummarizedView extends LinearLayout {
    RecommendedRecipeCallback callback;
    private View rootView;
    private RelativeLayout recipeContainer;
    private LinearLayout readMoreContainer;
    private LinearLayout networkErrorContainer;
    private TextView emptyMessage;
    private LinearLayout progressContainer;
    private FrameLayout premiumTextContainer;
    /**
     * Set only by setRecipeList. showExpanded and showCollapsed pass it straight to
     * populateRecipes, which calls isEmpty on it.
     */
    private List<RecommendedRecipe> recipes;
    //3枚のカードを左・中央・右に配置するためのrule指定
    private static final int[] rowRules = {RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.ALIGN_PARENT_RIGHT};

    public RecommendedRecipeSummarizedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        this.setOrientation(LinearLayout.HORIZONTAL);
        // rootView is inflated with no parent and added as a child here; its click listener, not
        // this view's, is what setupReadMoreContainer changes.
        rootView = View.inflate(getContext(), R.layout.view_recommended_recipe_sumarized, null);
        recipeContainer = (RelativeLayout) rootView.findViewById(R.id.recommended_recipe_container);
        readMoreContainer = (LinearLayout) rootView.findViewById(R.id.read_more_container);
        networkErrorContainer = (LinearLayout) rootView.findViewById(R.id.recommended_recipe_network_error_message);
        emptyMessage = (TextView) rootView.findViewById(R.id.recommended_recipe_empty_message);
        progressContainer = (LinearLayout) rootView.findViewById(R.id.progress_container_layout);
        premiumTextContainer = (FrameLayout) rootView.findViewById(R.id.recommend_to_be_premium_user_text_container);
        addView(rootView);
    }

    public void setRecipeList(List<RecommendedRecipe> recommendedRecipes) {
        this.recipes = recommendedRecipes;
        populateRecipes(recommendedRecipes, false);
        setupReadMoreContainer(false);
        setupNetworkErrorClick();
    }

    public void setCallback(RecommendedRecipeCallback callback) {
        this.callback = callback;
    }

    public void showExpanded() {
        populateRecipes(recipes, true);
        setupReadMoreContainer(true);
        setupNetworkErrorClick();
    }

    public void showCollapsed() {
        populateRecipes(recipes, false);
        setupReadMoreContainer(false);
        setupNetworkErrorClick();
    }

    /**
     * Leaves the cards and the premium text untouched.
     */
    public void hideStatusViews() {
        hideEmptyMessage();
        hideNetworkError();
        hideProgress();
        hideReadMoreContainer();
    }

    public void showReadMoreContainer() {
        readMoreContainer.setVisibility(View.VISIBLE);
    }

    public void hideReadMoreContainer() {
        readMoreContainer.setVisibility(View.GONE);
    }

    public void showEmptyMessage() {
        emptyMessage.setVisibility(View.VISIBLE);
    }

    public void hideEmptyMessage() {
        emptyMessage.setVisibility(View.GONE);
    }

    public void showNetworkError() {
        networkErrorContainer.setVisibility(View.VISIBLE);
        setupNetworkErrorClick();
    }

    public void hideNetworkError() {
        networkErrorContainer.setVisibility(View.GONE);
    }

    public void showProgress() {
        progressContainer.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        progressContainer.setVisibility(View.GONE);
    }

    public void hidePremiumText() {
        // The premium text container may be absent from the inflated layout, in which case
        // findViewById gave null and nothing is done.
        if (premiumTextContainer != null) {
            premiumTextContainer.setVisibility(View.GONE);
        }
    }

    private void populateRecipes(List<RecommendedRecipe> recommendedRecipes, boolean hasTitleAndSource) {
        // An empty list returns before removeAllViews, so cards from an earlier render stay on
        // screen.
        if ((recommendedRecipes.isEmpty())) {
            return;
        }

        recipeContainer.removeAllViews();
        //今は3つ固定で表示
        for (int i = 0; i < 3; i++) {
            // With two recipes, positions 0 and 1 get recipe cards and position 2, on the right,
            // gets an empty card.
            if (recommendedRecipes.size() > i) {
                addRecipeCard(recommendedRecipes.get(i), i, hasTitleAndSource);
            } else {
                //レシピが足りない場合は空のカードを配置し、レイアウトの位置とサイズを保つ
                addEmptyCard(i);
            }
        }
    }

    private void setupReadMoreContainer(boolean hasTitleAndSource) {
        // Expanded swaps the root click listener for one on the read-more area. The collapsed
        // branch only sets the root listener, so read-more visibility, its listener and the
        // premium text keep whatever an earlier expanded render left.
        if (hasTitleAndSource) {
            showReadMoreContainer();
            hidePremiumText();
            rootView.setOnClickListener(null);
            readMoreContainer.setOnClickListener(new ReadMoreClickListener(this));
        } else {
            rootView.setOnClickListener(new CollapsedClickListener(this));
        }
    }

    /**
     * Runs on every render and on showNetworkError, each time replacing the error container's
     * listener with a new one.
     */
    private void setupNetworkErrorClick() {
        networkErrorContainer.setFocusable(true);
        networkErrorContainer.setClickable(true);
        networkErrorContainer.setOnClickListener(new NetworkErrorClickListener(this));
    }

    private void addEmptyCard(int index) {
        // The empty card uses the same layout as a recipe card but binds no data, sets no listener
        // and always takes the phone card width, even on tablets.
        View view = View.inflate(getContext(), R.layout.listitem_recipe_card_for_recommended_recipe, null);
        int width = ScreenUtils.getRecipeCardWidth(getContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(rowRules[index]);
        recipeContainer.addView(view, layoutParams);
    }

    private void addRecipeCard(RecommendedRecipe recommendedRecipe, int index, boolean showTitleAndSource) {
        View view = View.inflate(getContext(), R.layout.listitem_recipe_card_for_recommended_recipe, null);
        Recipe recipe = recommendedRecipe.getRecipe();

        view.setFocusable(true);
        view.setClickable(true);

        TextView titleText = (TextView) view.findViewById(R.id.recipe_title);
        titleText.setText(recipe.getName());
        // Title and author are hidden in collapsed mode, but the thumbnail always loads.
        titleText.setVisibility(showTitleAndSource ? View.VISIBLE : View.GONE);

        TextView userText = (TextView) view.findViewById(R.id.user_text);
        userText.setText("by " + recipe.getUserName());
        userText.setVisibility(showTitleAndSource ? View.VISIBLE : View.GONE);

        ImageView imageView = (ImageView) view.findViewById(R.id.recipe_icon);
        ImageLoader.loadThumbnail(getContext(), imageView, ImageUrls.resolve(getContext(), recipe.getCustomPhotoUrl()));

        // Collapsed cards still get a listener, an EmptyCardClickListener without the recipe; only
        // expanded cards carry the recipe they show.
        if (showTitleAndSource) {
            view.setOnClickListener(new RecipeCardClickListener(this, recommendedRecipe));
        } else {
            view.setOnClickListener(new EmptyCardClickListener(this));
        }

        // One of the two helpers attaches layout params to the card before it is added, so addView
        // keeps the alignment rule for its position.
        View cardView = DeviceUtils.isTablet(getContext()) ?
                applyTabletLayout(view, recipe, index, showTitleAndSource) : applyDefaultLayout(view, recipe, index, showTitleAndSource);
        recipeContainer.addView(cardView);
    }

    private View applyDefaultLayout(View view, Recipe recipe, int index, boolean showTitleAndSource) {
        //レイアウトの位置, サイズを設定
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ScreenUtils.getRecipeCardWidth(getContext()), ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(rowRules[index]);
        view.setLayoutParams(layoutParams);
        return view;
    }

    private View applyTabletLayout(View view, Recipe recipe, int index, boolean showTitleAndSource) {
        TextView userText = (TextView) view.findViewById(R.id.user_text);
        if (showTitleAndSource) {
            if (userText != null && userText != null) {
                userText.setVisibility(View.VISIBLE);
                userText.setText("by " + recipe.getUserName());
            }
        } else {
            if (userText != null) {
                userText.setVisibility(View.GONE);
            }
        }

        int width;
        // Only expanded cards on a 10-inch tablet get the computed width of two thirds of the
        // phone card width; other tablet cards use the thumb_3line_width dimension.
        if (showTitleAndSource && ActivityHelper.is10InchTablet(getContext())) {
            width = get10InchTabletRightPainItemWidth3Line();
        } else {
            width = getContext().getResources().getDimensionPixelSize(R.dimen.thumb_3line_width);
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(rowRules[index]);
        view.setLayoutParams(layoutParams);
        return view;
    }

    private int get10InchTabletRightPainItemWidth3Line() {
        // Divides before multiplying, so a 301px card width gives 301 / 3 = 100, then 200.
        return ScreenUtils.getRecipeCardWidth(getContext()) / 3 * 2;
    }
}
