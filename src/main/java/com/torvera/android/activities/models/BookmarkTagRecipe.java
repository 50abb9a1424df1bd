/*
 * Read-only model linking a bookmark tag entry to a recipe. It is built only from
 * BookmarkTagRecipeEntity through entityToModel. getRecipeList flattens a list of these into their
 * recipes.
 */
package com.torvera.android.activities.models;

import com.torvera.android.commons.pantry.entities.BookmarkTagRecipeEntity;

import java.util.ArrayList;
import java.util.List;

public class BookmarkTagRecipe {

    private int mId;
    private String mCreated;
    private String mUpdated;
    private Recipe mRecipe;

    public int getId() {
        return mId;
    }

    public Recipe getRecipe() {
        return mRecipe;
    }


    /**
     * The entity must be non-null, since its getters are called directly. Recipe conversion is
     * delegated to Recipe.entityToModel at construction.
     */
    private BookmarkTagRecipe(BookmarkTagRecipeEntity bookmarkTagRecipeEntity) {
        this.mId = bookmarkTagRecipeEntity.getId();
        this.mCreated = bookmarkTagRecipeEntity.getCreated();
        this.mUpdated = bookmarkTagRecipeEntity.getUpdated();
        this.mRecipe = Recipe.entityToModel(bookmarkTagRecipeEntity.getRecipe());
    }

    public static BookmarkTagRecipe entityToModel(BookmarkTagRecipeEntity bookmarkTagRecipeEntity) {
        return new BookmarkTagRecipe(bookmarkTagRecipeEntity);
    }

    /**
     * A null or empty input returns a new empty list. Otherwise one model is added per entity,
     * keeping input order. A null entity fails in the constructor.
     */
    public static List<BookmarkTagRecipe> entityToModel(List<BookmarkTagRecipeEntity> bookmarkTagRecipeEntityList) {
        List<BookmarkTagRecipe> bookmarkTagRecipeList = new ArrayList<BookmarkTagRecipe>();
        if(bookmarkTagRecipeEntityList != null && !bookmarkTagRecipeEntityList.isEmpty()) {
            for(BookmarkTagRecipeEntity bookmarkTagRecipeEntity : bookmarkTagRecipeEntityList) {
                bookmarkTagRecipeList.add(BookmarkTagRecipe.entityToModel(bookmarkTagRecipeEntity));
            }
        }
        return bookmarkTagRecipeList;
    }

    /**
     * Both branches create a new ArrayList, so the result is never null. For example, a null input
     * gives an empty list, and three entries give three recipes in the same order. Whatever
     * getRecipe returns, including null, is added as is.
     */
    public static List<Recipe> getRecipeList(List<BookmarkTagRecipe> bookmarkTagRecipttList) {
        List<Recipe> recipeList;
        if(bookmarkTagRecipttList != null && !bookmarkTagRecipttList.isEmpty()) {
            recipeList = new ArrayList<Recipe>();
            for (BookmarkTagRecipe bookmarkTagRecipe : bookmarkTagRecipttList) {
                recipeList.add(bookmarkTagRecipe.getRecipe());
            }
        } else {
            recipeList = new ArrayList<Recipe>();
        }
        return recipeList;
    }
}
