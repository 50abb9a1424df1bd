/*
 * Models one premium meal set: a main dish, side dishes, a theme, and descriptive text and
 * numbers. It is converted from a PremiumKondateEntity and passed between Android components as a
 * Parcelable. entityToModel hands the dishes to PremiumKondateRecipe and the theme to
 * PremiumKondateTheme, so missing nested data becomes null fields. writeToParcel and the Parcel
 * constructor must use the same field order; PremiumKondateCreator, exposed as CREATOR, calls that
 * constructor.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.activities.api.host.ApiHost;
import com.torvera.android.commons.pantry.entities.PremiumKondateEntity;

import java.util.ArrayList;
import java.util.List;

public class PremiumKondate implements Parcelable {

    private static final String TAG = PremiumKondate.class.getSimpleName();

    private int id;
    private PremiumKondateRecipe mainDish;
    /**
     * Starts as an empty list because the Parcel constructor reads side dishes into this existing
     * instance; entityToModel replaces it with the converted list, which is null when the entity
     * has none.
     */
    private List<PremiumKondateRecipe> sideDishes = new ArrayList<PremiumKondateRecipe>();
    private PremiumKondateTheme theme;
    private String primaryInfo;
    private String catchPhrase;
    private String nutritionistComment;
    private float kcal;
    private int budget;
    private int totalTsukurepoCount;
    private String created;
    private String updated;
    private String published;

    public PremiumKondate() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public PremiumKondateRecipe getMainDish() {
        return mainDish;
    }

    public void setMainDish(PremiumKondateRecipe mainDish) {
        this.mainDish = mainDish;
    }

    public List<PremiumKondateRecipe> getSideDishes() {
        return sideDishes;
    }

    public void setSideDishes(List<PremiumKondateRecipe> sideDishes) {
        this.sideDishes = sideDishes;
    }

    public PremiumKondateTheme getTheme() {
        return theme;
    }

    /**
     * Each theme check returns false when theme is null. Calling equals on the literal also makes
     * a null label return false instead of throwing.
     */
    public boolean isHonor() {
        return theme != null && "honor".equals(theme.getLabel());
    }

    public boolean isHealthy() {
        return theme != null && "healthy".equals(theme.getLabel());
    }

    public boolean isSaving() {
        return theme != null && "saving".equals(theme.getLabel());
    }

    public boolean isSpeed() {
        return theme != null && "speed".equals(theme.getLabel());
    }

    public void setTheme(PremiumKondateTheme theme) {
        this.theme = theme;
    }

    public String getPrimaryInfo() {
        return primaryInfo;
    }

    public void setPrimaryInfo(String primaryInfo) {
        this.primaryInfo = primaryInfo;
    }

    public String getCatchPhrase() {
        return catchPhrase;
    }

    public void setCatchPhrase(String catchPhrase) {
        this.catchPhrase = catchPhrase;
    }

    public String getNutritionistComment() {
        return nutritionistComment;
    }

    public void setNutritionistComment(String nutritionistComment) {
        this.nutritionistComment = nutritionistComment;
    }

    public float getKcal() {
        return kcal;
    }

    public void setKcal(float kcal) {
        this.kcal = kcal;
    }

    public int getBudget() {
        return budget;
    }

    public void setBudget(int budget) {
        this.budget = budget;
    }

    public int getTotalTsukurepoCount() {
        return totalTsukurepoCount;
    }

    public void setTotalTsukurepoCount(int totalTsukurepoCount) {
        this.totalTsukurepoCount = totalTsukurepoCount;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getPublished() {
        return published;
    }

    public void setPublished(String published) {
        this.published = published;
    }

    public String getUpdated() {
        return updated;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    /**
     * Returns null for a null entity; otherwise it copies the scalar fields directly and converts
     * the main dish, side dishes and theme with their own entityToModel methods.
     */
    public static PremiumKondate entityToModel(PremiumKondateEntity premiumKondate) {
        PremiumKondate ret = null;

        if (premiumKondate == null) {
            return null;
        } else {
            ret = new PremiumKondate();
            ret.id = premiumKondate.getId();
            ret.mainDish = PremiumKondateRecipe.entityToModel(premiumKondate.getMainDish());
            ret.sideDishes = PremiumKondateRecipe.entityToModel(premiumKondate.getSideDishes());
            ret.theme = PremiumKondateTheme.entityToModel(premiumKondate.getTheme());
            ret.primaryInfo = premiumKondate.getPrimaryInfo();
            ret.catchPhrase = premiumKondate.getCatchPhrase();
            ret.nutritionistComment = premiumKondate.getNutritionistComment();
            ret.kcal = premiumKondate.getKcal();
            ret.budget = premiumKondate.getBudget();
            ret.totalTsukurepoCount = premiumKondate.getTotalTsukurepoCount();
            ret.created = premiumKondate.getCreated();
            ret.updated = premiumKondate.getUpdated();
            ret.published = premiumKondate.getPublished();
        }

        return ret;
    }

    /**
     * A null list maps to null rather than to an empty list; null entries become null items.
     */
    public static List<PremiumKondate> entityToModel(List<PremiumKondateEntity> premiumKondates) {
        if (premiumKondates == null) {
            return null;
        }

        List<PremiumKondate> ret = new ArrayList<PremiumKondate>();
        for (PremiumKondateEntity premiumKondate : premiumKondates) {
            ret.add(entityToModel(premiumKondate));
        }

        return ret;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is id, main dish, side dishes, theme, the three texts, kcal, budget,
        // count, then created, published, updated. The Parcel constructor must mirror this
        // exactly, including published before updated.
        dest.writeInt(this.id);
        dest.writeParcelable(this.mainDish, 0);
        dest.writeTypedList(sideDishes);
        dest.writeParcelable(this.theme, 0);
        dest.writeString(this.primaryInfo);
        dest.writeString(this.catchPhrase);
        dest.writeString(this.nutritionistComment);
        dest.writeFloat(this.kcal);
        dest.writeInt(this.budget);
        dest.writeInt(this.totalTsukurepoCount);
        dest.writeString(this.created);
        dest.writeString(this.published);
        dest.writeString(this.updated);
    }

    /**
     * Package-private so that PremiumKondateCreator in this package builds instances from a
     * parcel; the class loaders let the nested Parcelables be resolved.
     */
    PremiumKondate(Parcel in) {
        this.id = in.readInt();
        this.mainDish = in.readParcelable(PremiumKondateRecipe.class.getClassLoader());
        // Fills the list created by the field initializer, which must already exist when this
        // runs.
        in.readTypedList(sideDishes, PremiumKondateRecipe.CREATOR);
        this.theme = in.readParcelable(PremiumKondateTheme.class.getClassLoader());
        this.primaryInfo = in.readString();
        this.catchPhrase = in.readString();
        this.nutritionistComment = in.readString();
        this.kcal = in.readFloat();
        this.budget = in.readInt();
        this.totalTsukurepoCount = in.readInt();
        this.created = in.readString();
        this.published = in.readString();
        this.updated = in.readString();
    }

    public static final Parcelable.Creator<PremiumKondate> CREATOR = new PremiumKondateCreator();

    public String toUrl() {
        return "http://" + ApiHost.getHost() + "/kondate/premium/" + String.valueOf(id);
    }
}
