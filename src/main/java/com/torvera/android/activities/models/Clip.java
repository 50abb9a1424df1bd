/*
 * Keeps a saved recipe clip as an ActiveAndroid row in the "Clips" table, storing the recipe id,
 * title, icon URL, author name and save date. entityToModel builds an instance from a ClipEntity
 * by converting its nested recipe with Recipe.entityToModel and copying the recipe's id, name,
 * thumbnail URL and user name. It never sets the save date, so callers must call setDate before
 * saving if they want one. The list overload converts each entity in turn.
 */
package com.torvera.android.activities.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.torvera.android.commons.pantry.entities.ClipEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Table(name = Clip.TABLE_NAME)
public class Clip extends Model {
    public static final String TABLE_NAME = "Clips";
    public static final String COLUMN_SAVE_DATE = "SaveDate";
    public static final String COLUMN_RECIPE_ICON_URL = "RecipeIconUrl";
    public static final String COLUMN_RECIPE_ID = "RecipeId";
    public static final String COLUMN_RECIPE_TITLE = "RecipeTitle";
    public static final String COLUMN_AUTHOR_NAME = "AuthorName";

    @Column(name = COLUMN_SAVE_DATE)
    private Date mDate;
    @Column(name = COLUMN_AUTHOR_NAME)
    private String mAuthorName;
    @Column(name = COLUMN_RECIPE_ICON_URL)
    private String mRecipeIconUrl;
    @Column(name = COLUMN_RECIPE_TITLE)
    private String mRecipeTitle;
    /**
     * Unique with REPLACE, so saving a second Clip with a recipe id already in the table replaces
     * that row instead of failing, leaving at most one row per recipe.
     */
    @Column(name = COLUMN_RECIPE_ID, unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    private int mRecipeId;

    private int mClipId;

    public Date getDate() {
        return mDate;
    }

    public void setDate(Date date) {
        mDate = date;
    }

    public String getAuthorName() {
        return mAuthorName;
    }

    public void setAuthorName(String authorName) {
        mAuthorName = authorName;
    }

    public String getRecipeIconUrl() {
        return mRecipeIconUrl;
    }

    public void setRecipeIconUrl(String recipeIconUrl) {
        mRecipeIconUrl = recipeIconUrl;
    }

    public String getRecipeTitle() {
        return mRecipeTitle;
    }

    public void setRecipeTitle(String recipeTitle) {
        mRecipeTitle = recipeTitle;
    }

    public int getRecipeId() {
        return mRecipeId;
    }

    public void setRecipeId(int recipeId) {
        mRecipeId = recipeId;
    }

    public int getClipId() {
        return mClipId;
    }

    public void setClipId(int clipId) {
        mClipId = clipId;
    }

    /**
     * Returns a Clip that is not yet saved. If getValue() returns a long, the int cast keeps only
     * the low 32 bits, so ids outside int range would be stored wrongly.
     */
    public static Clip entityToModel(ClipEntity entity) {
        Clip model = new Clip();
        model.setClipId(entity.getId());

        Recipe recipe = Recipe.entityToModel(entity.getRecipe());
        model.setRecipeId((int) recipe.getId().getValue());
        model.setRecipeTitle(recipe.getName());
        model.setRecipeIconUrl(recipe.getThumbnailUrl());
        model.setAuthorName(recipe.getUserName());

        return model;
    }

    /**
     * Returns a new list in the input's order; an empty input gives an empty list and a null input
     * throws NullPointerException in the loop.
     */
    public static List<Clip> entityToModel(List<ClipEntity> list) {
        List<Clip> models = new ArrayList<>();
        for (ClipEntity entity : list) {
            models.add(entityToModel(entity));
        }
        return models;
    }
}
