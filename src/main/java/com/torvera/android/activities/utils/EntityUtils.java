/*
 * Gson helpers that parse JSON into one object or a list; each comes with an overload that uses
 * the shared GsonHolder.GSON instance.
 */
package com.torvera.android.activities.utils;

import com.torvera.android.activities.tools.GsonHolder;
import com.google.gson.Gson;
import com.google.gson.internal.$Gson$Types;

import java.util.ArrayList;
import java.util.List;

public class EntityUtils {

    public static <T> T entityFromJson(Gson gson, String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    public static <T> T entityFromJson(String json, Class<T> clazz) {
        return entityFromJson(GsonHolder.GSON, json, clazz);
    }

    public static <T> List<T> entitiesFromJson(Gson gson, String json, Class<T> clazz) {
        // Builds the type ArrayList<clazz> at runtime so Gson knows the element type; with a raw
        // list type, erasure would leave Gson producing maps instead of clazz instances.
        return gson.fromJson(json, $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, clazz));
    }

    public static <T> List<T> entitiesFromJson(String json, Class<T> clazz) {
        return entitiesFromJson(GsonHolder.GSON, json, clazz);
    }
}
