/*
 * Holds one recipe's data as a Parcelable model. Equality and hashing cover the id and the twelve
 * string fields only, so isRecommend, videoList, serving and position never affect them.
 * writeToParcel and the Recipe(Parcel) constructor must read and write fields in the same order.
 * Conversion from a RecipeEntity is delegated to a Kotlin extension function.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.commons.pantry.entities.RecipeEntity;

import java.util.ArrayList;
import java.util.List;

public class Recipe implements Parcelable {

    private RecipeId mId;
    private String mCreated;
    private String mUpdated;
    private String mName;
    private String mDescription;
    private String mPublished;
    private String mThumbnailUrl;
    private String mPhotoSquareUrl;
    private String mPhotoUrl;
    private String mCustomPhotoUrl;
    private String mIngredientsList;
    private String mUserName;
    private String mUserIcon;
    private boolean isRecommend;
    /**
     * Starts as an empty list, so a recipe built with the no-argument constructor returns and
     * parcels an empty list rather than null.
     */
    private List<Video> videoList = new ArrayList<>();

    /**
     * Parcelled last but not part of equals, hashCode or toString.
     */
    private String serving;
    /**
     * Package-private. It is never written to the parcel, so after a parcel round trip it is 0,
     * and it plays no part in equality.
     */
    int position;

    public String getCreated() {
        return mCreated;
    }

    public String getCustomPhotoUrl() {
        return mCustomPhotoUrl;
    }

    public String getDescription() {
        return mDescription;
    }

    public RecipeId getId() {
        return mId;
    }

    public String getIngredientsList() {
        return mIngredientsList;
    }

    public String getName() {
        return mName;
    }

    public String getPhotoSquareUrl() {
        return mPhotoSquareUrl;
    }

    public String getPhotoUrl() {
        return mPhotoUrl;
    }

    public int getPosition() { return position; }

    public String getPublished() {
        return mPublished;
    }

    public String getServing() {
        return serving;
    }

    public String getThumbnailUrl() {
        return mThumbnailUrl;
    }

    public String getUpdated() {
        return mUpdated;
    }

    public String getUserIcon() {
        return mUserIcon;
    }

    public String getUserName() {
        return mUserName;
    }

    public boolean isRecommend() {
        return isRecommend;
    }

    public void setCreated(String pArg) {
        mCreated = pArg;
    }

    public void setCustomPhotoUrl(String pArg) {
        mCustomPhotoUrl = pArg;
    }

    public void setDescription(String pArg) {
        mDescription = pArg;
    }

    public void setId(RecipeId pArg) { mId = pArg; }

    public void setIngredientsList(String pArg) {
        mIngredientsList = pArg;
    }

    public void setName(String pArg) {
        mName = pArg;
    }

    public void setPhotoSquareUrl(String pArg) {
        mPhotoSquareUrl = pArg;
    }

    public void setPhotoUrl(String pArg) {
        mPhotoUrl = pArg;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPublished(String pArg) {
        mPublished = pArg;
    }

    public void setRecommend(boolean recommend) {
        isRecommend = recommend;
    }

    public void setServing(String serving) {
        this.serving = serving;
    }

    public void setThumbnailUrl(String pArg) {
        mThumbnailUrl = pArg;
    }

    public void setUpdated(String pArg) {
        mUpdated = pArg;
    }

    public void setUserIcon(String pArg) {
        mUserIcon = pArg;
    }

    public void setUserName(String pArg) {
        mUserName = pArg;
    }

    public List<Video> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<Video> videoList) {
        this.videoList = videoList;
    }

    /**
     * Requires mId to be set, since the id is compared with mId.equals before any other field. The
     * twelve string fields are then compared null-safely: two nulls match, and one null against a
     * value does not.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Recipe recipe = (Recipe) o;

        if (!mId.equals(recipe.mId)) return false;
        if (mCreated != null ? !mCreated.equals(recipe.mCreated) : recipe.mCreated != null)
            return false;
        if (mCustomPhotoUrl != null ? !mCustomPhotoUrl.equals(recipe.mCustomPhotoUrl) : recipe.mCustomPhotoUrl != null)
            return false;
        if (mDescription != null ? !mDescription.equals(recipe.mDescription) : recipe.mDescription != null)
            return false;
        if (mIngredientsList != null ? !mIngredientsList.equals(recipe.mIngredientsList) : recipe.mIngredientsList != null)
            return false;
        if (mName != null ? !mName.equals(recipe.mName) : recipe.mName != null) return false;
        if (mPhotoSquareUrl != null ? !mPhotoSquareUrl.equals(recipe.mPhotoSquareUrl) : recipe.mPhotoSquareUrl != null)
            return false;
        if (mPhotoUrl != null ? !mPhotoUrl.equals(recipe.mPhotoUrl) : recipe.mPhotoUrl != null)
            return false;
        if (mPublished != null ? !mPublished.equals(recipe.mPublished) : recipe.mPublished != null)
            return false;
        if (mThumbnailUrl != null ? !mThumbnailUrl.equals(recipe.mThumbnailUrl) : recipe.mThumbnailUrl != null)
            return false;
        if (mUpdated != null ? !mUpdated.equals(recipe.mUpdated) : recipe.mUpdated != null)
            return false;
        if (mUserIcon != null ? !mUserIcon.equals(recipe.mUserIcon) : recipe.mUserIcon != null)
            return false;
        // The negation turns the usual "differs" test into the final result, so this returns true
        // only when mUserName matches as well.
        return !(mUserName != null ? !mUserName.equals(recipe.mUserName) : recipe.mUserName != null);

    }

    /**
     * Hashes the same fields equals compares, so equal recipes get equal hashes. It starts from
     * the id's value cast to int, then for each string multiplies by 31 and adds that string's
     * hash, with null counting as 0. For example, with id 2 and every string null, the result is 2
     * times 31 to the twelfth power, wrapped by int overflow.
     */
    @Override
    public int hashCode() {
        int result = (int) mId.getValue();
        result = 31 * result + (mCreated != null ? mCreated.hashCode() : 0);
        result = 31 * result + (mUpdated != null ? mUpdated.hashCode() : 0);
        result = 31 * result + (mName != null ? mName.hashCode() : 0);
        result = 31 * result + (mDescription != null ? mDescription.hashCode() : 0);
        result = 31 * result + (mPublished != null ? mPublished.hashCode() : 0);
        result = 31 * result + (mThumbnailUrl != null ? mThumbnailUrl.hashCode() : 0);
        result = 31 * result + (mPhotoSquareUrl != null ? mPhotoSquareUrl.hashCode() : 0);
        result = 31 * result + (mPhotoUrl != null ? mPhotoUrl.hashCode() : 0);
        result = 31 * result + (mCustomPhotoUrl != null ? mCustomPhotoUrl.hashCode() : 0);
        result = 31 * result + (mIngredientsList != null ? mIngredientsList.hashCode() : 0);
        result = 31 * result + (mUserName != null ? mUserName.hashCode() : 0);
        result = 31 * result + (mUserIcon != null ? mUserIcon.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Leaves out videoList, serving and position.
        return "Recipe{" +
                "mId=" + mId +
                ", mCreated='" + mCreated + '\'' +
                ", mUpdated='" + mUpdated + '\'' +
                ", mName='" + mName + '\'' +
                ", mDescription='" + mDescription + '\'' +
                ", mPublished='" + mPublished + '\'' +
                ", mThumbnailUrl='" + mThumbnailUrl + '\'' +
                ", mPhotoSquareUrl='" + mPhotoSquareUrl + '\'' +
                ", mPhotoUrl='" + mPhotoUrl + '\'' +
                ", mCustomPhotoUrl='" + mCustomPhotoUrl + '\'' +
                ", mIngredientsList='" + mIngredientsList + '\'' +
                ", mUserName='" + mUserName + '\'' +
                ", mUserIcon='" + mUserIcon + '\'' +
                ", isRecommend=" + isRecommend +
                '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the contract the Recipe(Parcel) constructor reads back; inserting or
     * reordering a field without changing both shifts every later value. position is not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.mId, 0);
        dest.writeString(this.mCreated);
        dest.writeString(this.mUpdated);
        dest.writeString(this.mName);
        dest.writeString(this.mDescription);
        dest.writeString(this.mPublished);
        dest.writeString(this.mThumbnailUrl);
        dest.writeString(this.mPhotoSquareUrl);
        dest.writeString(this.mPhotoUrl);
        dest.writeString(this.mCustomPhotoUrl);
        dest.writeString(this.mIngredientsList);
        dest.writeString(this.mUserName);
        dest.writeString(this.mUserIcon);
        // Stored as a byte because the recommend flag is written as 1 for true and 0 for false.
        dest.writeByte(isRecommend ? (byte) 1 : (byte) 0);
        // writeList records each element's type, so the reading side needs Video's class loader to
        // rebuild the list.
        dest.writeList(this.videoList);
        dest.writeString(this.serving);
    }

    public Recipe() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them.
     */
    public Recipe(Parcel in) {
        // The id is a nested Parcelable, so RecipeId's class loader is passed in order to locate
        // its creator.
        this.mId = in.readParcelable(RecipeId.class.getClassLoader());
        this.mCreated = in.readString();
        this.mUpdated = in.readString();
        this.mName = in.readString();
        this.mDescription = in.readString();
        this.mPublished = in.readString();
        this.mThumbnailUrl = in.readString();
        this.mPhotoSquareUrl = in.readString();
        this.mPhotoUrl = in.readString();
        this.mCustomPhotoUrl = in.readString();
        this.mIngredientsList = in.readString();
        this.mUserName = in.readString();
        this.mUserIcon = in.readString();
        // Any non-zero byte reads back as true.
        this.isRecommend = in.readByte() != 0;
        // A fresh list is created here because readList appends into the list it is given.
        this.videoList = new ArrayList<>();
        in.readList(this.videoList, Video.class.getClassLoader());
        this.serving = in.readString();
    }

    /** The Java form of RecipeExtensions' RecipeEntity.entityToModel: a null entity gives null. */
    public static Recipe entityToModel(RecipeEntity entity) {
        // Kotlin top-level functions are exposed to Java as static methods on the file's generated
        // class, which is why this call goes through RecipeExtensionsKt.
        return RecipeExtensionsKt.entityToModel(entity);
    }

    /**
     * Parcel looks up this field by name to rebuild recipes; newArray supplies typed arrays for
     * parcelled arrays of recipes.
     */
    public static Parcelable.Creator<Recipe> CREATOR = new Parcelable.Creator<Recipe>() {
        @Override
        public Recipe createFromParcel(Parcel source) {
            return new Recipe(source);
        }

        @Override
        public Recipe[] newArray(int size) {
            return new Recipe[size];
        }
    };
}
