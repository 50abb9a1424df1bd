/*
 * Holds one day's recipe ranking, a target date plus an ordered list of ranked recipes, built from
 * a pantry entity and passed between Android components as a Parcel. The parcel constructor reads
 * the fields in the same order writeToParcel writes them: the date as epoch milliseconds, then the
 * list.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.commons.pantry.entities.DailyRecipeRankingEntity;
import com.torvera.android.commons.pantry.entities.RankingRecipeEntity;

import java.util.ArrayList;
import java.util.Date;

public class DailyRecipeRanking implements Parcelable {

    public static Creator<DailyRecipeRanking> CREATOR = new Creator<DailyRecipeRanking>() {
        @Override
        public DailyRecipeRanking createFromParcel(Parcel in) {
            return new DailyRecipeRanking(in);
        }

        @Override
        public DailyRecipeRanking[] newArray(int size) {
            return new DailyRecipeRanking[size];
        }
    };

    private Date targetDate;
    private ArrayList<RankingRecipe> rankingRecipes;

    public DailyRecipeRanking(Parcel in) {
        targetDate = new Date(in.readLong());
        // Elements are restored with the RankingRecipe class loader, so the list items must be
        // parcelable RankingRecipe objects.
        rankingRecipes = in.readArrayList(RankingRecipe.class.getClassLoader());
    }

    public DailyRecipeRanking() {
    }

    public static DailyRecipeRanking entityToModel(DailyRecipeRankingEntity entity) {
        DailyRecipeRanking rankingRecipe = new DailyRecipeRanking();
        // Converts the entity's date-time through its instant to epoch milliseconds, which keeps
        // the instant but not the zone.
        rankingRecipe.targetDate = new Date(entity.getTargetDateTime().toInstant().toEpochMilli());
        rankingRecipe.rankingRecipes = new ArrayList<>();
        for (RankingRecipeEntity rankingRecipeEntity : entity.getRankingRecipes()) {
            rankingRecipe.rankingRecipes.add(RankingRecipe.entityToModel(rankingRecipeEntity));
        }

        return rankingRecipe;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Requires targetDate to be set; an object from the no-argument constructor would throw
        // here.
        dest.writeLong(targetDate.getTime());
        dest.writeList(rankingRecipes);
    }

    public ArrayList<RankingRecipe> getRankingRecipes() {
        return rankingRecipes;
    }

    public Date getTargetDate() {
        return targetDate;
    }

    public void setTargetDate(Date date) {
        targetDate = new Date(date.getTime());
    }
}
