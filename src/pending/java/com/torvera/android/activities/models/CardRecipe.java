/*
 * A recipe summary for a card: name, feedback count, media, author, ingredients, link and
 * ps_dialog. Gson fills it, and it travels as a Parcelable. getIngredientsList joins the
 * ingredient names into one comma-separated string. writeToParcel and the Parcel constructor use
 * the same field order.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CardRecipe implements Parcelable {

    @SerializedName(value = "name")
    String name;

    /**
     * Holds 0 when the JSON has no "feedback_count".
     */
    @SerializedName(value = "feedback_count")
    int feedbackCount;

    @SerializedName(value = "media")
    CardMedia cardMedia;

    @SerializedName(value = "user")
    CardUser user;

    /**
     * Null when the JSON has no "ingredients". After unparceling it is always a new ArrayList.
     */
    @SerializedName(value = "ingredients")
    List<CardIngredient> ingredients;

    @SerializedName(value = "link")
    private CardLink link;

    @SerializedName(value = "ps_dialog")
    private CardPsDialog psDialog;

    public List<CardIngredient> getIngredients() {
        return ingredients;
    }

    public void setIngredients(List<CardIngredient> ingredients) {
        this.ingredients = ingredients;
    }

    public int getFeedbackCount() {
        return feedbackCount;
    }

    public void setFeedbackCount(int feedbackCount) {
        this.feedbackCount = feedbackCount;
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
        return this.link;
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

    /**
     * Returns "" for a null or empty list. Names that are null or empty are skipped, and each kept
     * name is followed by a comma, whose last copy is then removed. For example, "egg", "", "milk"
     * gives "egg,milk". The list's elements themselves must not be null, because getName is called
     * on each one.
     */
    public String getIngredientsList() {
        String ingredientsList = "";
        if (ingredients != null && 0 < ingredients.size()) {
            StringBuilder sb = new StringBuilder();
            for (CardIngredient ingredient : ingredients) {
                if (!TextUtils.isEmpty(ingredient.getName())) {
                    sb.append(ingredient.getName()).append(",");
                }
            }
            // If every name was skipped, sb is empty and delete(-1, 0) would throw, so the trim
            // runs only when something was appended.
            if (0 < sb.length()) {
                sb.delete(sb.length() - 1, sb.length());
            }
            ingredientsList = sb.toString();
        }
        return ingredientsList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order name, feedbackCount, media, user, ingredients, link, psDialog must match the
        // reads in the Parcel constructor.
        dest.writeString(this.name);
        dest.writeInt(this.feedbackCount);
        dest.writeParcelable(this.cardMedia, 0);
        dest.writeParcelable(this.user, 0);
        // writeList writes each ingredient with writeValue, so each CardIngredient must be a type
        // Parcel can write.
        dest.writeList(this.ingredients);
        dest.writeParcelable(link, 0);
        dest.writeParcelable(psDialog, 0);
    }

    CardRecipe(Parcel in) {
        this.name = in.readString();
        this.feedbackCount = in.readInt();
        this.cardMedia = in.readParcelable(CardMedia.class.getClassLoader());
        this.user = in.readParcelable(CardUser.class.getClassLoader());
        // readList adds into an existing list, so a new ArrayList is created before it is called.
        this.ingredients = new ArrayList<CardIngredient>();
        in.readList(this.ingredients, CardIngredient.class.getClassLoader());
        this.link = in.readParcelable(CardLink.class.getClassLoader());
        this.psDialog = in.readParcelable(CardPsDialog.class.getClassLoader());
    }

    /**
     * All fields stay at their defaults (null or 0) until Gson or the setters fill them.
     */
    public CardRecipe() {
    }

    public static final Creator<CardRecipe> CREATOR = new Creator<CardRecipe>() {
        @Override
        public CardRecipe createFromParcel(Parcel source) {
            return new CardRecipe(source);
        }

        @Override
        public CardRecipe[] newArray(int size) {
            return new CardRecipe[size];
        }
    };
}
