/*
 * Builds the flat row list for a categorized food screen. Each FoodItem is one row whose kind is
 * set by foodItemType, and only the fields for that kind are filled. createFoodLine walks the
 * categories and emits a title row, up to itemCount tabekata rows and a read-more row for each
 * category, then ends with recipe-create and footer rows. createJumpMenuList then picks out the
 * titled rows. Rows parcel as JSON through EasyParcelable.
 */
package com.torvera.android.activities.models;

import android.os.Parcelable;
import android.text.TextUtils;

import com.torvera.android.activities.infra.toolbox.ListUtils;
import com.torvera.android.commons.pantry.entities.DeliciousWaysCategoryEntity;
import com.torvera.android.commons.pantry.entities.DeliciousWaysItemEntity;
import com.torvera.android.commons.pantry.entities.FoodHeaderContentEntity;
import com.torvera.android.commons.pantry.entities.RecipeEntity;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;
public class FoodItem extends EasyParcelable {
    public static final Parcelable.Creator<FoodItem> CREATOR = new EasyCreator<>(FoodItem.class);
    /**
     * Row kinds stored in foodItemType. The constructors pick one, and createJumpMenuList selects
     * rows of TYPE_TITLE.
     */
    public static final int TYPE_FOOTER = 5;
    @Deprecated
    public static final int TYPE_PICKUP_RECIPE = 7;
    public static final int TYPE_READ_MORE = 2;
    @Deprecated
    public static final int TYPE_RECIPE = 3;
    public static final int TYPE_RECIPE_CREATE = 4;
    public static final int TYPE_TABEKATA = 1;
    public static final int TYPE_TITLE = 0;
    private String categoryIndexLabel;
    private String categoryTitle;
    private DeliciousWaysItemEntity deliciousWay;
    private int foodItemType = 0;
    private List<DeliciousWaysItemEntity> moreWaysList;
    private String moreLabel;
    private RecipeEntity recipeEntity;
    private String recipeLabel;
    private int removeItemSize = 0;

    public FoodItem(DeliciousWaysItemEntity deliciousWay, String categoryTitle) {
        this.foodItemType = TYPE_TABEKATA;
        this.deliciousWay = deliciousWay;
        this.categoryTitle = categoryTitle;
    }

    public FoodItem(List<DeliciousWaysItemEntity> moreWaysList, String categoryTitle, String moreLabel) {
        this.foodItemType = TYPE_READ_MORE;
        this.moreWaysList = moreWaysList;
        this.categoryTitle = categoryTitle;
        this.moreLabel = moreLabel;
    }

    /**
     * Takes the row type from the caller and copies the recipe and label from the header entity,
     * which must not be null.
     */
    public FoodItem(FoodHeaderContentEntity foodHeaderContentEntity, int foodItemType) {
        this.foodItemType = foodItemType;
        this.recipeEntity = foodHeaderContentEntity.getRecipe();
        this.recipeLabel = foodHeaderContentEntity.getLabel();
    }

    public FoodItem(int foodItemType) {
        this.foodItemType = foodItemType;
    }

    /**
     * Builds a title row, since type 0 is TYPE_TITLE. An empty index label falls back to the
     * title's first character, so "Soup" gives "S". In that case the title must be non-null and
     * non-empty, or substring throws.
     */
    public FoodItem(String categoryTitle, String categoryIndexLabel) {
        this.foodItemType = 0;
        this.categoryTitle = categoryTitle;
        if (TextUtils.isEmpty(categoryIndexLabel)) {
            this.categoryIndexLabel = categoryTitle.substring(0, 1);
        } else {
            this.categoryIndexLabel = categoryIndexLabel;
        }
    }

    /**
     * For each category, adds a title row, then the first min(itemCount, size) ways as tabekata
     * rows, then a read-more row holding a copy of the category's full way list whenever that list
     * is non-empty. For example, itemCount 3 and a category with 5 ways yields 1 + 3 + 1 rows, and
     * the read-more row carries all 5 ways. A category with no ways yields only its title row. The
     * recipe-create and footer rows are added once, after all categories.
     */
    public static List<FoodItem> createFoodLine(List<DeliciousWaysCategoryEntity> foodCategoryList, int itemCount) {
        List<FoodItem> foodItemFactory = new ArrayList();
        Timber.d("itemCount::%s", Integer.valueOf(itemCount));
        for (DeliciousWaysCategoryEntity foodCategory : foodCategoryList) {
            foodItemFactory.add(new FoodItem(foodCategory.getCategory(), foodCategory.getIndexLabel()));
            int num = Math.min(itemCount, foodCategory.getDeliciousWays().size());
            Timber.d("showNum::%s", Integer.valueOf(num));
            Timber.d("size::%s", Integer.valueOf(foodCategory.getDeliciousWays().size()));
            for (DeliciousWaysItemEntity deliciousWay : ListUtils.limit(foodCategory.getDeliciousWays(), num)) {
                foodItemFactory.add(new FoodItem(deliciousWay, foodCategory.getCategory()));
            }
            // The copy keeps later changes to the category's list from reaching the row.
            List<DeliciousWaysItemEntity> moreWaysList = new ArrayList(foodCategory.getDeliciousWays());
            if (!ListUtils.isEmpty(moreWaysList)) {
                foodItemFactory.add(new FoodItem(moreWaysList, foodCategory.getCategory(), foodCategory.getMoreLabel()));
            }
        }
        foodItemFactory.add(new FoodItem(TYPE_RECIPE_CREATE));
        foodItemFactory.add(new FoodItem(TYPE_FOOTER));
        return foodItemFactory;
    }

    /**
     * Keeps TYPE_TITLE rows with a non-empty title, in list order, returning the same instances
     * rather than copies.
     */
    public static List<FoodItem> createJumpMenuList(List<FoodItem> foodItemList) {
        List<FoodItem> jumpMenuList = new ArrayList();
        for (FoodItem foodItem : foodItemList) {
            if (foodItem.getFoodItemType() == TYPE_TITLE && !TextUtils.isEmpty(foodItem.getCategoryTitle())) {
                jumpMenuList.add(foodItem);
            }
        }
        return jumpMenuList;
    }

    /**
     * Makes a shallow copy into a new list holding the same FoodItem instances. Unlike
     * modelToEntity it has no empty-input check, so a null list throws.
     */
    public static List<FoodItem> entityToModel(List<FoodItem> foodItemList) {
        List<FoodItem> foodItems = new ArrayList();
        for (FoodItem foodItem : foodItemList) {
            foodItems.add(foodItem);
        }
        return foodItems;
    }

    /**
     * Makes the same shallow copy, but returns a new empty list when ListUtils reports the input
     * empty.
     */
    public static List<FoodItem> modelToEntity(List<FoodItem> foodItemList) {
        List<FoodItem> foodItemEntities = new ArrayList();
        if (ListUtils.isEmpty(foodItemList)) {
            return foodItemEntities;
        }
        for (FoodItem foodItemModel : foodItemList) {
            foodItemEntities.add(foodItemModel);
        }
        return foodItemEntities;
    }

    public String getCategoryIndexLabel() {
        return this.categoryIndexLabel;
    }

    public String getCategoryTitle() {
        return this.categoryTitle;
    }

    public DeliciousWaysItemEntity getDeliciousWay() {
        return this.deliciousWay;
    }

    public int getFoodItemType() {
        return this.foodItemType;
    }

    public String getMoreLabel() {
        return this.moreLabel;
    }

    public List<DeliciousWaysItemEntity> getMoreWays() {
        return this.moreWaysList;
    }

    public RecipeEntity getRecipeEntity() {
        return this.recipeEntity;
    }

    public String getRecipeLabel() {
        return this.recipeLabel;
    }

    public int getRemoveItemSize() {
        return this.removeItemSize;
    }
}
