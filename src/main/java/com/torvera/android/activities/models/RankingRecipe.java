/*
 * Holds one ranking entry: the recipe detail with its rank, page views and an up/down marker.
 * entityToModel fills a fresh instance through the setters and converts the nested recipe with
 * RecipeDetail.entityToModel. Parcel support lets the entry pass between Android components, with
 * the reading constructor mirroring writeToParcel field by field.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.commons.pantry.entities.RankingRecipeEntity;

public class RankingRecipe implements Parcelable {

    private RecipeDetail recipeDetail;
    private int rank;
    private int pageView;
    /**
     * Kept as the entity supplies it; nothing here interprets the text.
     */
    private String upDown;

    public RankingRecipe() {
    }

    public static RankingRecipe entityToModel(RankingRecipeEntity entity) {
        RankingRecipe rankingRecipe = new RankingRecipe();
        rankingRecipe.setRecipeDetail(RecipeDetail.entityToModel(entity.getRecipe()));
        rankingRecipe.setRank(entity.getRank());
        rankingRecipe.setPageView(entity.getPageView());
        rankingRecipe.setUpDown(entity.getUpDown());
        return rankingRecipe;
    }

    /**
     * Parcelable Methods and Creator
     */

    public RankingRecipe(Parcel in) {
        // The read order must match writeToParcel exactly (recipe, rank, page view, up/down), or
        // later fields are read from the wrong bytes. RecipeDetail's class loader is passed so the
        // nested Parcelable can be recreated.
        recipeDetail = in.readParcelable(RecipeDetail.class.getClassLoader());
        rank = in.readInt();
        pageView = in.readInt();
        upDown = in.readString();
    }

    /**
     * Android looks this field up by name to rebuild entries; newArray only allocates, leaving
     * every slot null.
     */
    public static Parcelable.Creator<RankingRecipe> CREATOR = new Parcelable.Creator<RankingRecipe>() {
        public RankingRecipe createFromParcel(Parcel in) {
            return new RankingRecipe(in);
        }

        public RankingRecipe[] newArray(int size) {
            return new RankingRecipe[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        // This order is the parcel layout read back by the Parcel constructor; adding a field
        // means changing both in step.
        out.writeParcelable(recipeDetail, flags);
        out.writeInt(rank);
        out.writeInt(pageView);
        out.writeString(upDown);
    }

    /**
     * Getter and Setters
     */

    public int getPageView() {
        return pageView;
    }

    public int getRank() {
        return rank;
    }

    public RecipeDetail getRecipeDetail() {
        return recipeDetail;
    }

    public String getUpDown() {
        return upDown;
    }

    public void setPageView(int pageView) {
        this.pageView = pageView;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setRecipeDetail(RecipeDetail recipeDetail) {
        this.recipeDetail = recipeDetail;
    }

    public void setUpDown(String upDown) {
        this.upDown = upDown;
    }

}
