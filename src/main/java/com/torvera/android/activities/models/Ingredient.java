/*
 * Holds an ingredient line built from its entity, with a checked flag held only on the client
 * side, and passes it through a Parcel. The entity converter sets id, name and quantity but leaves
 * checked false, while the Parcel round trip keeps all four fields, so a ticked state survives
 * only through a Parcel or through setChecked.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.commons.pantry.entities.IngredientEntity;

import java.util.ArrayList;
import java.util.List;

/** One ingredient line of a recipe: name and quantity, and whether the user has ticked it off. */
public class Ingredient implements Parcelable {

    public static final Creator<Ingredient> CREATOR = new Creator<Ingredient>() {
        @Override
        public Ingredient createFromParcel(Parcel in) {
            return new Ingredient(in);
        }

        @Override
        public Ingredient[] newArray(int size) {
            return new Ingredient[size];
        }
    };

    private int id;
    private String name;
    private String quantity;
    private boolean checked;

    public Ingredient() {
    }

    /**
     * Reads in the order writeToParcel writes: id, name, quantity, then the flag as one byte.
     */
    private Ingredient(Parcel in) {
        id = in.readInt();
        name = in.readString();
        quantity = in.readString();
        checked = in.readByte() != 0;
    }

    /**
     * The entity must not be null; checked is not copied from it.
     */
    public static Ingredient entityToModel(IngredientEntity entity) {
        Ingredient ingredient = new Ingredient();
        ingredient.id = entity.getId();
        ingredient.name = entity.getName();
        ingredient.quantity = entity.getQuantity();
        return ingredient;
    }

    /** A null list gives an empty one; the order is kept. */
    public static List<Ingredient> entityToModel(List<IngredientEntity> entities) {
        List<Ingredient> ingredients = new ArrayList<>();
        if (entities != null) {
            for (IngredientEntity entity : entities) {
                ingredients.add(entityToModel(entity));
            }
        }
        return ingredients;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(quantity);
        // The flag goes as a byte, 1 for ticked and 0 otherwise; the reader treats any non-zero
        // byte as true.
        dest.writeByte((byte) (checked ? 1 : 0));
    }
}
