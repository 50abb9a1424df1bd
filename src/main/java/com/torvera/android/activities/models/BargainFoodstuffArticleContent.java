/*
 * Represents one piece of an article's content, with text, a type, a level and a recipe, and makes
 * it Parcelable. entityToModel copies the scalar fields from a
 * BargainFoodstuffArticleContentEntity and converts the nested recipe through
 * Recipe.entityToModel. The list overload maps each entity in order. writeToParcel and the Parcel
 * constructor share one field order.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.commons.utils.CollectionUtils;
import com.torvera.android.commons.pantry.entities.BargainFoodstuffArticleContentEntity;
import com.torvera.android.commons.pantry.entities.RecipeEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BargainFoodstuffArticleContent implements Parcelable {

    private String content;
    private String type;
    private int level;
    private Recipe recipe;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public Recipe getRecipe() {
        return recipe;
    }

    public void setRecipe(Recipe recipe) {
        this.recipe = recipe;
    }

    public static BargainFoodstuffArticleContent entityToModel(BargainFoodstuffArticleContentEntity entity) {
        BargainFoodstuffArticleContent model = new BargainFoodstuffArticleContent();
        model.content = entity.getContent();
        model.type = entity.getType();
        model.level = entity.getLevel();
        model.recipe = Recipe.entityToModel(entity.getRecipe());
        return model;
    }

    /**
     * When CollectionUtils.isEmpty reports no entities, the result is Collections.emptyList(),
     * which is immutable, so callers must not add to it. Otherwise a new ArrayList is filled in
     * input order.
     */
    public static List<BargainFoodstuffArticleContent> entityToModel(List<BargainFoodstuffArticleContentEntity> entities) {
        List<BargainFoodstuffArticleContent> models;
        if (CollectionUtils.isEmpty(entities)) {
            models = Collections.emptyList();
        } else {
            models = new ArrayList<>();
            for (BargainFoodstuffArticleContentEntity entity : entities) {
                models.add(entityToModel(entity));
            }
        }
        return models;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is content, type, level, recipe; the Parcel constructor reads in exactly
        // this order, so both must change together.
        dest.writeString(this.content);
        dest.writeString(this.type);
        dest.writeInt(this.level);
        // Passes the caller's flags on to the recipe's own writeToParcel.
        dest.writeParcelable(this.recipe, flags);
    }

    /**
     * entityToModel uses this public no-argument constructor to start each model.
     */
    public BargainFoodstuffArticleContent() {
    }

    BargainFoodstuffArticleContent(Parcel in) {
        this.content = in.readString();
        this.type = in.readString();
        this.level = in.readInt();
        this.recipe = in.readParcelable(RecipeEntity.class.getClassLoader());
    }

    /**
     * Android finds this public static field by name when rebuilding instances from a Parcel.
     */
    public static final Parcelable.Creator<BargainFoodstuffArticleContent> CREATOR = new Parcelable.Creator<BargainFoodstuffArticleContent>() {
        public BargainFoodstuffArticleContent createFromParcel(Parcel source) {
            return new BargainFoodstuffArticleContent(source);
        }

        public BargainFoodstuffArticleContent[] newArray(int size) {
            return new BargainFoodstuffArticleContent[size];
        }
    };
}
