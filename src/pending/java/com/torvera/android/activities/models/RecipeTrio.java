/*
 * Holds a caption, label, content id, type and a list of Recipe built from a RecipeTrioEntity, and
 * passes them through a Parcel. CREATOR sends Parcel input to RecipeTrioCreator, which calls the
 * package-private Parcel constructor; that constructor reads the fields back in the order
 * writeToParcel wrote them.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.commons.pantry.entities.RecipeTrioEntity;

import java.util.ArrayList;
import java.util.List;

public class RecipeTrio implements Parcelable {
    private String caption;
    private String label;
    private String contentId;
    private String type;
    private List<Recipe> recipes;

    public RecipeTrio() {
        // Left empty intentionally.
    }

    public String getCaption() {
        return caption;
    }

    public String getLabel() {
        return label;
    }

    public String getContentId() {
        return contentId;
    }

    public String getType() {
        return type;
    }

    public List<Recipe> getRecipes() {
        return recipes;
    }

    /**
     * Copies four strings directly and converts the recipe list through Recipe.entityToModel; a
     * null entity throws NullPointerException.
     */
    public static RecipeTrio entityToModel(RecipeTrioEntity entity) {
        RecipeTrio trio = new RecipeTrio();
        trio.caption = entity.getCaption();
        trio.label = entity.getLabel();
        trio.contentId = entity.getContentId();
        trio.type = entity.getType();
        trio.recipes = Recipe.entityToModel(entity.getRecipes());
        return trio;
    }

    public static final Parcelable.Creator<RecipeTrio> CREATOR = new RecipeTrioCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The four strings go first and the list last; the Parcel constructor must keep this
        // order.
        dest.writeString(this.caption);
        dest.writeString(this.label);
        dest.writeString(this.contentId);
        dest.writeString(this.type);
        dest.writeList(this.recipes);
    }

    RecipeTrio(Parcel in) {
        this.caption = in.readString();
        this.label = in.readString();
        this.contentId = in.readString();
        this.type = in.readString();
        // readList adds elements to the list it is given, so a new list has to exist before the
        // read.
        this.recipes = new ArrayList<Recipe>();
        // Recipe's class loader lets the Parcel find the class of each stored element.
        in.readList(this.recipes, Recipe.class.getClassLoader());
    }
}
