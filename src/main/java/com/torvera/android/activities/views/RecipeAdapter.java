/*
 * Adapts a mixed list of objects for a ListView by handing each row to a pluggable ViewBinder. An
 * item is accepted by add only when some registered binder claims it. The index of the first
 * binder that claims an item becomes its view type, and getView passes the row to that binder. The
 * constructor registers a Recipe binder at index 0. That binder fills a recycled row through a
 * ViewHolder and draws a rank badge from the number of Recipe items before the row and the limit
 * set by setShowRankUntil.
 */
package com.torvera.android.activities.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import io.reactivex.functions.Predicate;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.legacy.databinding.ListitemRecipeNormalBinding;
import com.torvera.android.activities.models.Recipe;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import timber.log.Timber;

public class RecipeAdapter extends ArrayAdapter<Object> {
    private static final int LIST_ITEM_LAYOUT_ID = R.layout.listitem_recipe_normal;
    /**
     * Badge drawables for the first three ranked recipes, indexed by recipe ordinal 0 to 2.
     */
    private static final int[] RANKING_MARK_RESOURCE_ID = new int[]{R.drawable.ranking_1, R.drawable.ranking_2, R.drawable.ranking_3};
    private List<ViewBinder> binders = new ArrayList<>();
    private LayoutInflater layoutInflater;
    /**
     * Recipes whose ordinal is below this get a rank badge. It starts at 0, so no badges show
     * until the setter is called.
     */
    private int showRankUntil;

    public RecipeAdapter(Context context) {
        super(context, LIST_ITEM_LAYOUT_ID);
        this.layoutInflater = LayoutInflater.from(context);

        addViewBinder(new ViewBinder<Recipe>() {
            @Override
            public boolean hasResponsibility(Object dataItem) {
                return dataItem instanceof Recipe;
            }

            @Override
            public View onBind(int index, View view, ViewGroup parent, Recipe dataItem) {
                ViewHolder viewHolder;

                View rootView;
                // Without a tagged ViewHolder there is nothing to reuse, so a new row is inflated
                // and its holder is stored in the tag for later calls.
                if (view == null || view.getTag() == null) {
                    rootView = layoutInflater.inflate(LIST_ITEM_LAYOUT_ID, null);
                    viewHolder = new ViewHolder(rootView);
                    rootView.setTag(viewHolder);
                } else {
                    rootView = view;
                    viewHolder = (ViewHolder) rootView.getTag();
                }

                Timber.d(":%s", dataItem.getId());

                showRank(index, viewHolder);
                // Rows are recycled, so each visibility is set on every bind instead of relying on
                // the inflated defaults.
                viewHolder.binding.titleText.setVisibility(View.VISIBLE);
                viewHolder.binding.readText.setVisibility(View.VISIBLE);
                viewHolder.binding.userText.setVisibility(View.VISIBLE);
                viewHolder.binding.titleUnavailableText.setVisibility(View.GONE);


                viewHolder.binding.titleText.setText(dataItem.getName());
                viewHolder.binding.readText.setText(dataItem.getIngredientsList());
                viewHolder.binding.userText.setText(getContext().getString(R.string.author_name, dataItem.getUserName()));
                loadImage(viewHolder, dataItem);

                if (dataItem.isRecommend()) {
                    viewHolder.binding.recommendLabelText.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.binding.recommendLabelText.setVisibility(View.GONE);
                }
                return rootView;
            }
        });
    }

    public void addViewBinder(ViewBinder viewBinder) {
        binders.add(viewBinder);
    }

    private void loadImage(ViewHolder viewHolder, Recipe recipe) {
        // The custom photo URL wins, and the square photo URL is used only when the custom one is
        // null.
        String imageUrl = recipe.getCustomPhotoUrl() == null ? recipe.getPhotoSquareUrl() : recipe.getCustomPhotoUrl();

        RecipeAdapterExtensionsKt.loadImage(this, viewHolder.binding.thumbImage, imageUrl);
    }

    private void showRank(int dataPosition, ViewHolder viewHolder) {
        Object dataItem = getItem(dataPosition);

        if (!(dataItem instanceof Recipe)) {
            return;
        }

        // The rank counts Recipe items only. With items Recipe, other, Recipe, Recipe, Recipe,
        // position 4 has ordinal 3, so when showRankUntil is above 3 the row shows the number 4 on
        // the lower-rank background.
        int recipeDataPosition = findRecipePosition(dataPosition);

        if (recipeDataPosition < showRankUntil) {
            viewHolder.binding.rankingText.setVisibility(View.VISIBLE);

            if (recipeDataPosition < RANKING_MARK_RESOURCE_ID.length) {
                int resourceId = RANKING_MARK_RESOURCE_ID[recipeDataPosition];
                viewHolder.binding.rankingText.setBackgroundResource(resourceId);
                viewHolder.binding.rankingText.setText("");
            } else {
                viewHolder.binding.rankingText.setBackgroundResource(R.drawable.ranking_lower_bg);
                viewHolder.binding.rankingText.setText(String.valueOf(recipeDataPosition + 1));
            }
        } else {
            viewHolder.binding.rankingText.setVisibility(View.GONE);
        }
    }

    @Override
    public void add(Object dataItem) {
        for (ViewBinder viewBinder : binders) {
            if (viewBinder.hasResponsibility(dataItem)) {
                super.add(dataItem);
                return;
            }
        }

        // Rejecting items that no binder claims means getItemViewType finds a real binder for
        // every item added through this method.
        throw new IllegalArgumentException("Supported ViewBinder not found. " + dataItem);
    }

    @Override
    public void addAll(Collection<?> collection) {
        // Each element goes through add, so the collection is checked item by item. An unclaimed
        // element throws after the earlier ones have already been added.
        for (Object o : collection) {
            add(o);
        }
    }

    /**
     * Returns the index of the first item whose class equals tClass exactly (subclasses are
     * skipped) and that passes condition, or -1. An exception from the predicate is rethrown
     * wrapped in a RuntimeException.
     */
    public <T> int findPosition(Class<T> tClass, Predicate<T> condition) {
        for (int i = 0; i < super.getCount(); i++) {
            Object item = getItem(i);
            if (tClass.equals(item.getClass())) {
                try {
                    if (condition.test((T) item)) {
                        return i;
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return -1;
    }

    /**
     * Counts Recipe items strictly before position, which gives the zero-based recipe ordinal used
     * for ranking.
     */
    public <T> int findRecipePosition(int position) {
        int count = 0;
        for (int i = 0; i < position; i++) {
            if (getItem(i) instanceof Recipe) {
                count++;
            }
        }
        return count;
    }

    /**
     * Counts items whose runtime class equals targetClass exactly, so unlike the instanceof checks
     * elsewhere it does not count subclasses.
     */
    public <T> int getCount(Class<T> targetClass) {
        int count = 0;

        for (int i = 0; i < getCount(); i++) {
            if (getItem(i).getClass().equals(targetClass)) {
                count++;
            }
        }

        return count;
    }

    /**
     * Maps a recipe count to an adapter index: it returns the index just after the position-th
     * Recipe, 0 for position 0, and -1 when there are fewer recipes. For items Recipe, other,
     * Recipe and position 2, the count reaches 2 at index 2, so 3 is returned.
     */
    public int getInsertPositionOfRecipeBelow(int position) {
        if (position == 0) {
            return 0;
        }
        int recipeCount = 0;
        for (int i = 0; i < getCount(); i++) {
            if (getItem(i) instanceof Recipe) {
                recipeCount++;
            }
            if (position == recipeCount) {
                return i + 1;
            }
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        // Out-of-range positions and items that no binder claims both fall back to type 0.
        if (position >= super.getCount()) {
            return 0;
        }
        for (int i = 0; i < binders.size(); i++) {
            ViewBinder binder = binders.get(i);

            if (binder.hasResponsibility(getItem(position))) {
                return i;
            }
        }

        return 0;
    }

    public int getRecipeCount() {
        return getCount(Recipe.class);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Object item = getItem(position);
        return binders.get(getItemViewType(position)).onBind(position, convertView, parent, item);
    }

    @Override
    public int getViewTypeCount() {
        // There is one view type per binder, and ListView reads this count when the adapter is
        // set.
        return binders.size();
    }

    public void setShowRankUntil(int showRankUntil) {
        this.showRankUntil = showRankUntil;
    }

    public interface ViewBinder<T> {
        boolean hasResponsibility(Object dataItem);

        // convertView は null の場合もある
        View onBind(int index, View convertView, ViewGroup parent, T dataItem);
    }

    /**
     * Keeps the bound row layout with the row, so a recycled row reuses it instead of binding
     * again.
     */
    public class ViewHolder {
        public View root;
        public ListitemRecipeNormalBinding binding;

        public ViewHolder(View rootView) {
            this.root = rootView;
            binding = ListitemRecipeNormalBinding.bind(rootView);
        }
    }
}
