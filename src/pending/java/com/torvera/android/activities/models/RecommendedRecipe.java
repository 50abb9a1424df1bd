package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.commons.pantry.entities.RecommendedRecipeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Pairs a Recipe with a list of type strings, built from a RecommendedRecipeEntity or rebuilt from
 * a Parcel. CREATOR passes Parcel input to RecommendedRecipeCreator, which calls the
 * package-private constructor to read the types list first and then the recipe.
 */
public class RecommendedRecipe implements Parcelable {
    /**
     * Starts as an empty list so the Parcel constructor has a list to fill; setTypes and
     * entityToModel replace it with another list.
     */
    private List<String> types = new ArrayList<>();
    private Recipe recipe;

    public static Parcelable.Creator<RecommendedRecipe> CREATOR = new RecommendedRecipeCreator();

    public RecommendedRecipe() {
        // left empty intentionally
    }

    public List<String> getTypes() {
        return types;
    }

    public void setTypes(List<String> types) {
        this.types = types;
    }

    public Recipe getRecipe() {
        return recipe;
    }

    public void setRecipe(Recipe recipe) {
        this.recipe = recipe;
    }

    /**
     * A null entity gives null; types takes the entity's own list, and the recipe goes through
     * Recipe.entityToModel.
     */
    public static RecommendedRecipe entityToModel(RecommendedRecipeEntity entity) {
        if (entity == null) {
            return null;
        }

        RecommendedRecipe out = new RecommendedRecipe();
        out.types = entity.getTypes();
        out.recipe = Recipe.entityToModel(entity.getRecipe());
        return out;
    }

    public static List<RecommendedRecipe> entityToModel(List<RecommendedRecipeEntity> entities) {
        // If the source list is null, the result will also be null.
        if (entities == null) {
            return null;
        }

        // Order is preserved, and a null element becomes a null entry because the single-entity
        // overload returns null for it.
        List<RecommendedRecipe> out = new ArrayList<>();
        for (RecommendedRecipeEntity entity : entities) {
            out.add(RecommendedRecipe.entityToModel(entity));
        }
        return out;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The types list is written before the recipe; the Parcel constructor reads them in that
        // order.
        dest.writeList(this.types);
        dest.writeParcelable(this.recipe, 0);
    }

    @SuppressWarnings("unchecked")
    RecommendedRecipe(Parcel in) {
        // Field initializers run before the constructor body, so types is already an empty list
        // when readList adds the stored strings to it.
        in.readList(this.types, String.class.getClassLoader());
        this.recipe = in.readParcelable(Recipe.class.getClassLoader());
    }
}
