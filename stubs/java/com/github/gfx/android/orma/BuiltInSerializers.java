// Stand-in for the Orma ORM (not served): how a List<String> column is stored, as a JSON array
// of strings (the *_Schema classes read it back with android.util.JsonReader).
package com.github.gfx.android.orma;

import org.json.JSONArray;

import java.util.Collection;

public class BuiltInSerializers {
    public static String serializeStringCollection(Collection<String> values) {
        JSONArray array = new JSONArray();
        for (String value : values) {
            array.put(value);
        }
        return array.toString();
    }
}
