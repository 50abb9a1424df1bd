/*
 * Stores Recipe fields as JSON text written by the shared Gson instance, and reads back two forms.
 * Text starting with "{" is parsed as JSON. Anything else is taken as a Base64 string of a
 * marshalled Parcel and rebuilt through Recipe's Parcel constructor.
 */
package com.torvera.android.activities.serializers;

import android.os.Parcel;
import android.util.Base64;

import com.activeandroid.serializer.TypeSerializer;
import com.torvera.android.activities.models.Recipe;
import com.torvera.android.activities.tools.GsonHolder;

public class RecipeSerializer extends TypeSerializer {

    @Override
    public Object deserialize(Object serialized) {
        return deserializeRecipe(serialized);
    }

    @Override
    public Object serialize(Object data) {
        return serializeRecipeToJson(data);
    }

    @Override
    public Class<?> getDeserializedType() {
        return Recipe.class;
    }

    @Override
    public Class<?> getSerializedType() {
        return String.class;
    }

    public String serializeRecipeToJson(Object data) {
        return data == null ? null : GsonHolder.GSON.toJson(data);
    }

    public Recipe deserializeRecipe(Object serialized) {
        // JSON でなければ、Base64 化された Parcel として読み込む
        return serialized == null ? null :
                ((String)serialized).startsWith("{") ? GsonHolder.GSON
                        .fromJson((String) serialized, Recipe.class) : deserializeRecipeFromParcel(serialized);
    }

    private Recipe deserializeRecipeFromParcel(Object serialized) {
        if (serialized == null) {
            return null;
        }

        final byte[] serializedBytes = Base64.decode((String)serialized, Base64.NO_WRAP);
        final Parcel p = Parcel.obtain();
        p.unmarshall(serializedBytes, 0, serializedBytes.length);
        // unmarshall leaves the read position at the end of the data, so the Parcel must be
        // rewound before Recipe reads its fields; otherwise every read would start past the data.
        p.setDataPosition(0);

        final Recipe recipe = new Recipe(p);
        // The Parcel goes back to the pool only after the Recipe constructor has finished reading
        // from it.
        p.recycle();
        return recipe;
    }
}
