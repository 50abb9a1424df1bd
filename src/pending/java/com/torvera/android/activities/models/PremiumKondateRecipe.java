/*
 * Pairs a Recipe with its role in a premium meal set: main dish, side dish or soup. entityToModel
 * takes the role as an integer code and the recipe from the entity. Parceling writes the role as
 * its enum ordinal, or -1 for none, followed by the recipe.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.commons.pantry.entities.PremiumKondateRecipeEntity;

import java.util.ArrayList;
import java.util.List;

public class PremiumKondateRecipe implements Parcelable {

    /**
     * Constant order matters. Parcels store the ordinal and read it back by index, and
     * setDishType(int) maps 0, 1 and 2 to this same order, so reordering the constants changes the
     * meaning of both.
     */
    public enum DishType {
        MAIN_DISH, // 主菜
        SIDE_DISH, // 副菜
        SOUP // 汁物
    }

    private DishType dishType;
    private Recipe recipe;

    public PremiumKondateRecipe() {
    }

    public void setDishType(DishType dishType) {
        this.dishType = dishType;
    }

    /**
     * Codes outside 0 to 2 match no case and leave dishType as it was, which is null for a fresh
     * instance.
     */
    public void setDishType(int dishTypeInt) {
        switch (dishTypeInt) {
            case 0:
                dishType = DishType.MAIN_DISH;
                break;
            case 1:
                dishType = DishType.SIDE_DISH;
                break;
            case 2:
                dishType = DishType.SOUP;
                break;
        }
    }

    public boolean isMainDish() {
        return dishType == DishType.MAIN_DISH;
    }

    public boolean isSideDish() {
        return dishType == DishType.SIDE_DISH;
    }

    public boolean isSoup() {
        return dishType == DishType.SOUP;
    }

    private DishType getDishType() {
        return dishType;
    }

    public Recipe getRecipe() {
        return recipe;
    }

    public void setRecipe(Recipe recipe) {
        this.recipe = recipe;
    }

    public static PremiumKondateRecipe entityToModel(PremiumKondateRecipeEntity kondateRecipe) {
        PremiumKondateRecipe ret = null;

        if (kondateRecipe == null) {
            return null;
        } else {
            ret = new PremiumKondateRecipe();
            ret.setDishType(kondateRecipe.getDishType());
            ret.recipe = Recipe.entityToModel(kondateRecipe.getRecipe());
        }

        return ret;
    }

    /**
     * A null list maps to null; entries are converted in order, with null entries kept as null.
     */
    public static List<PremiumKondateRecipe> entityToModel(List<PremiumKondateRecipeEntity> kondateRecipes) {
        if (kondateRecipes == null) {
            return null;
        }

        List<PremiumKondateRecipe> ret = new ArrayList<PremiumKondateRecipe>();
        for (PremiumKondateRecipeEntity kondateRecipe : kondateRecipes) {
            ret.add(entityToModel(kondateRecipe));
        }

        return ret;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.dishType == null ? -1 : this.dishType.ordinal());
        dest.writeParcelable(this.recipe, 0);
    }

    PremiumKondateRecipe(Parcel in) {
        int tmpDishType = in.readInt();
        // A value of -1 restores a null role; any other value indexes DishType.values(), so 1
        // becomes SIDE_DISH.
        this.dishType = tmpDishType == -1 ? null : DishType.values()[tmpDishType];
        this.recipe = in.readParcelable(Recipe.class.getClassLoader());
    }

    public static final Parcelable.Creator<PremiumKondateRecipe> CREATOR = new PremiumKondateRecipeCreator();
}
