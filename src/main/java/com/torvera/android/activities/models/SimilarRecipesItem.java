/*
 * Turns a similar-recipe entity into a Parcelable view model and sends it between components.
 * Nested parts are flattened on the way: the media URL becomes imageUrl, and the four link values
 * become separate strings. User and ingredient data go through the entityToModel converters of
 * User and Ingredient. writeToParcel and the Parcel constructor form a pair and must read and
 * write fields in the same order.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.activities.infra.toolbox.ListUtils;
import com.torvera.android.activities.tools.GsonHolder;
import com.torvera.android.commons.pantry.entities.IngredientEntity;
import com.torvera.android.commons.pantry.entities.RecipeDetailSuggestionLinkEntity;
import com.torvera.android.commons.pantry.entities.SimilarRecipesItemEntity;
import com.torvera.android.commons.pantry.entities.UserEntity;

import java.util.ArrayList;
import java.util.List;

public class SimilarRecipesItem implements Parcelable {

    private int id;
    private String name;
    private String imageUrl;
    private User user;
    private String linkUrl;
    private String linkType;
    private String linkId;
    private String linkResouce;

    public SimilarRecipesItem() {
    }

    /**
     * Returns null for a null entity. Media, user, link and ingredients are each copied only when
     * present, so a missing part leaves its fields null, and ingredients keep their default empty
     * list.
     */
    public static SimilarRecipesItem entityToModel(SimilarRecipesItemEntity similarRecipesItemEntity) {
        if (similarRecipesItemEntity == null) {
            return null;
        }

        SimilarRecipesItem similarRecipesItem = new SimilarRecipesItem();

        similarRecipesItem.setId(similarRecipesItemEntity.getId());

        similarRecipesItem.setName(similarRecipesItemEntity.getName());

        if (similarRecipesItemEntity.getMedia() != null) {
            similarRecipesItem.setImageUrl(similarRecipesItemEntity.getMedia().getUrl());
        }

        UserEntity userEntity = similarRecipesItemEntity.getUser();
        if (userEntity != null) {
            similarRecipesItem.setUser(User.entityToModel(userEntity));
        }

        // The link object is not kept. Its url, type, id and resource are copied into four string
        // fields, and all four stay null when there is no link.
        RecipeDetailSuggestionLinkEntity link = similarRecipesItemEntity.getLink();
        if (link != null) {
            similarRecipesItem.setLinkUrl(link.getUrl());
            similarRecipesItem.setLinkType(link.getType());
            similarRecipesItem.setLinkId(link.getId());
            similarRecipesItem.setLinkResouce(link.getResource());
        }

        List<IngredientEntity> ingredientEntities = similarRecipesItemEntity.getIngredients();
        if(ingredientEntities != null) {
            similarRecipesItem.setIngredients(Ingredient.entityToModel(ingredientEntities));
        }

        return similarRecipesItem;
    }

    /**
     * Always returns a new mutable list, empty when ListUtils.isEmpty accepts the input. A null
     * element yields a null entry, because the single-item converter returns null for it.
     */
    public static List<SimilarRecipesItem> entityToModel(List<SimilarRecipesItemEntity> similarRecipesItemEntities) {
        List<SimilarRecipesItem> similarRecipesItems = new ArrayList<>();

        if (ListUtils.isEmpty(similarRecipesItemEntities)) {
            return similarRecipesItems;
        }

        for (SimilarRecipesItemEntity similarRecipesItemEntity : similarRecipesItemEntities) {
            similarRecipesItems.add(entityToModel(similarRecipesItemEntity));
        }

        return similarRecipesItems;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<Ingredient> getIngredients() {
        return ingredients;
    }

    public String getLinkId() {
        return linkId;
    }

    public String getLinkResouce() {
        return linkResouce;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getName() {
        return name;
    }

    public User getUser() {
        return user;
    }

    /**
     * Initialised at construction, before any constructor body runs, so the Parcel constructor's
     * readList has a list to append into. setIngredients can still replace it with null.
     */
    private List<Ingredient> ingredients = new ArrayList<>();

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIngredients(List<Ingredient> ingredients) {
        this.ingredients = ingredients;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public void setLinkResouce(String linkResouce) {
        this.linkResouce = linkResouce;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUser(User user) {
        this.user = user;
    }

    @Override
    public String toString() {
        // The JSON comes from the shared Gson instance, so the fields Gson serialises decide what
        // appears.
        return GsonHolder.GSON.toJson(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.imageUrl);
        dest.writeParcelable(this.user, flags);
        dest.writeString(this.linkUrl);
        dest.writeString(this.linkType);
        dest.writeString(this.linkId);
        dest.writeString(this.linkResouce);
        dest.writeList(this.ingredients);
    }

    public static final Creator<SimilarRecipesItem> CREATOR = new Creator<SimilarRecipesItem>() {
        @Override
        public SimilarRecipesItem createFromParcel(Parcel source) {
            return new SimilarRecipesItem(source);
        }

        @Override
        public SimilarRecipesItem[] newArray(int size) {
            return new SimilarRecipesItem[size];
        }
    };

    /**
     * Reads the fields in the same order writeToParcel wrote them. The user is read with User's
     * class loader and the ingredients with Ingredient's.
     */
    public SimilarRecipesItem(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.imageUrl = in.readString();
        this.user = in.readParcelable(User.class.getClassLoader());
        this.linkUrl = in.readString();
        this.linkType = in.readString();
        this.linkId = in.readString();
        this.linkResouce = in.readString();
        in.readList(this.ingredients, Ingredient.class.getClassLoader());
    }
}
