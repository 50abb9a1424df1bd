/*
 * Holds one recipe-activity card entry, filled by Gson from the JSON keys named in
 * @SerializedName, and made Parcelable so it can be passed between Android components.
 * writeToParcel and the Parcel constructor must handle the fields in exactly the same order,
 * because a Parcel carries no field names. CREATOR hands unparceling to CardRecipeActivityCreator,
 * which calls the package-private Parcel constructor. getIngredientsList turns the ingredient list
 * into one comma-separated string of names.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.commons.utils.Converter;
import com.torvera.android.commons.utils.ListUtils;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CardRecipeActivity implements Parcelable {

    @SerializedName("id")
    private int id;
    @SerializedName("timestamp")
    private String timestamp;
    @SerializedName("activity")
    private CardActivity activity;
    @SerializedName("name")
    private String name;
    @SerializedName("media")
    private CardMedia cardMedia;
    @SerializedName("user")
    private CardUser user;
    @SerializedName("ingredients")
    private List<CardIngredient> ingredients;
    @SerializedName("link")
    private CardLink link;
    @SerializedName("ps_dialog")
    private CardPsDialog psDialog;

    public List<CardIngredient> getIngredients() {
        return ingredients;
    }

    public void setIngredients(List<CardIngredient> ingredients) {
        this.ingredients = ingredients;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public CardMedia getCardMedia() {
        return cardMedia;
    }

    public void setCardMedia(CardMedia cardMedia) {
        this.cardMedia = cardMedia;
    }

    public CardUser getUser() {
        return user;
    }

    public void setUser(CardUser user) {
        this.user = user;
    }

    public CardLink getLink() {
        return link;
    }

    public void setLink(CardLink link) {
        this.link = link;
    }

    public CardPsDialog getPsDialog() {
        return psDialog;
    }

    public void setPsDialog(CardPsDialog psDialog) {
        this.psDialog = psDialog;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public CardActivity getActivity() {
        return activity;
    }

    public void setActivity(CardActivity activity) {
        this.activity = activity;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Returns "" when ingredients is null or empty; otherwise it maps each ingredient to its name
     * and passes the names, in list order, to ListUtils.join with "," as the separator.
     */
    public String getIngredientsList() {
        String result = "";
        if (ingredients != null && !ingredients.isEmpty()) {
            List<String> ingredientNames = ListUtils.convertAll(ingredients, new Converter<CardIngredient>() {
                @Override
                public String convert(CardIngredient entity) {
                    return entity.getName();
                }
            });

            result = ListUtils.join(ingredientNames, ",");
        }

        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here (id, timestamp, activity, name, media, user, ingredients, link, dialog)
     * is the order the Parcel constructor reads. writeList needs each ingredient to be a type that
     * Parcel can write.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.timestamp);
        dest.writeParcelable(this.activity, 0);
        dest.writeString(this.name);
        dest.writeParcelable(this.cardMedia, 0);
        dest.writeParcelable(this.user, 0);
        dest.writeList(this.ingredients);
        dest.writeParcelable(this.link, 0);
        dest.writeParcelable(this.psDialog, 0);
    }

    /**
     * Reads in the same order writeToParcel writes; changing one side alone would shift every
     * later read onto the wrong field. Because readList fills a new ArrayList, a null ingredients
     * list comes back as an empty list, not null.
     */
    CardRecipeActivity(Parcel in) {
        this.id = in.readInt();
        this.timestamp = in.readString();
        this.activity = in.readParcelable(CardActivity.class.getClassLoader());
        this.name = in.readString();
        this.cardMedia = in.readParcelable(CardMedia.class.getClassLoader());
        this.user = in.readParcelable(CardUser.class.getClassLoader());
        this.ingredients = new ArrayList<>();
        in.readList(this.ingredients, CardIngredient.class.getClassLoader());
        this.link = in.readParcelable(CardLink.class.getClassLoader());
        this.psDialog = in.readParcelable(CardPsDialog.class.getClassLoader());
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<CardRecipeActivity> CREATOR = new CardRecipeActivityCreator();
}
