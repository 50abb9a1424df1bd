/*
 * Holds one trending search keyword with its current rank, its previous rank and the recipes
 * listed under it. It is converted from a HotKeywordEntity and is Parcelable. writeToParcel writes
 * the keyword, rank, last rank and recipe list, and the private Parcel constructor reads them back
 * in that same order.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.commons.pantry.entities.HotKeywordEntity;

import java.util.ArrayList;
import java.util.List;

public class HotKeyword implements Parcelable {
    private String mKeyword;
    private int mRank;
    private int mLastRank;
    private List<Recipe> mRecipes;

    public static Creator<HotKeyword> CREATOR = new Creator<HotKeyword>() {
        public HotKeyword createFromParcel(Parcel in) {
            return new HotKeyword(in);
        }

        public HotKeyword[] newArray(int size) {
            return new HotKeyword[size];
        }
    };

    private HotKeyword(Parcel in) {
        mKeyword = in.readString();
        mRank = in.readInt();
        mLastRank = in.readInt();

        // readList appends into an existing list, so a fresh ArrayList must exist first. Elements
        // are unparcelled with Recipe's class loader.
        mRecipes = new ArrayList<Recipe>();
        in.readList(mRecipes, Recipe.class.getClassLoader());
    }

    public HotKeyword() {
    }

    public static HotKeyword entityToModel(HotKeywordEntity hotKeywordEntity) {
        // A null entity gives a null model, not an empty keyword, so callers must check the
        // result.
        if (hotKeywordEntity == null) {
            return null;
        }
        HotKeyword hotKeyword = new HotKeyword();
        hotKeyword.mKeyword = hotKeywordEntity.getKeyword();
        hotKeyword.mRank = hotKeywordEntity.getRank();
        hotKeyword.mLastRank = hotKeywordEntity.getLastRank();
        hotKeyword.mRecipes = RecipeExtensionsKt.entityToModel(hotKeywordEntity.getRecipeEntity());
        return hotKeyword;
    }

    public String getKeyword() {
        return mKeyword;
    }

    public int getRank() {
        return mRank;
    }

    public int getLastRank() {
        return mLastRank;
    }

    public List<Recipe> getRecipes() {
        return mRecipes;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mKeyword);
        dest.writeInt(mRank);
        dest.writeInt(mLastRank);
        // writeList tags each element with its own type, which pairs with the readList call in the
        // Parcel constructor.
        dest.writeList(mRecipes);
    }
}
