/*
 * Holds one contest entry that pairs a creation date with a HaContest and a LegacyRecipeDetail. It
 * is built either from a Parcel or from a HaContestRecipeEntity. entityToModel copies the entity's
 * date and hands the contest and recipe to those types' own entityToModel methods. The list form
 * applies the single converter to each element in order.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.commons.pantry.entities.HaContestRecipeEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HaContestRecipe {
    /**
     * Both class loaders are resolved once and reused each time a nested contest or recipe is read
     * back from a Parcel.
     */
    private static final ClassLoader CONTEST_CLASS_LOADER = HaContest.class.getClassLoader();
    private static final ClassLoader RECIPE_CLASS_LOADER = LegacyRecipeDetail.class.getClassLoader();

    public static Parcelable.Creator<HaContestRecipe> CREATOR = new Parcelable.Creator<HaContestRecipe>() {
        public HaContestRecipe createFromParcel(Parcel in) {
            return new HaContestRecipe(in);
        }

        public HaContestRecipe[] newArray(int size) {
            return new HaContestRecipe[size];
        }
    };

    private Date created;
    private HaContest contest;
    private LegacyRecipeDetail recipe;

    /**
     * Reads created, contest and recipe in exactly this order, because a Parcel stores no field
     * names and the data must have been written in the same sequence. created comes back through
     * Java serialization, so it is a Date or null.
     */
    public HaContestRecipe(Parcel in) {
        created = (Date) in.readSerializable();
        contest = in.readParcelable(CONTEST_CLASS_LOADER);
        recipe = in.readParcelable(RECIPE_CLASS_LOADER);
    }

    public HaContestRecipe() {
    }

    /**
     * A null entity throws NullPointerException at getCreated. A null contest or recipe is passed
     * unchanged to the nested converter.
     */
    public static HaContestRecipe entityToModel(HaContestRecipeEntity entity) {
        HaContestRecipe haContestRecipe = new HaContestRecipe();
        haContestRecipe.created = entity.getCreated();
        haContestRecipe.contest = HaContest.entityToModel(entity.getContest());
        haContestRecipe.recipe = LegacyRecipeDetail.entityToModel(entity.getRecipe());
        return haContestRecipe;
    }

    /**
     * Returns a new list of the same size and order. An empty input gives an empty list, and a
     * null input throws NullPointerException in the loop.
     */
    public static List<HaContestRecipe> entityToModel(List<HaContestRecipeEntity> entityList) {
        List<HaContestRecipe> haContestRecipeList = new ArrayList<>();
        for (HaContestRecipeEntity haContestRecipeEntity : entityList) {
            haContestRecipeList.add(HaContestRecipe.entityToModel(haContestRecipeEntity));
        }
        return haContestRecipeList;
    }

    public HaContest getContest() {
        return contest;
    }

    public Date getCreated() {
        return created;
    }

    public LegacyRecipeDetail getRecipe() {
        return recipe;
    }

    public void setContest(HaContest contest) {
        this.contest = contest;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public void setRecipe(LegacyRecipeDetail recipe) {
        this.recipe = recipe;
    }

}
