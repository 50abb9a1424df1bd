/*
 * Puree log filter that gives a JSON log object a random UUID under "log_id" when the key is
 * absent, so an id already present is kept unchanged.
 */
package com.torvera.android.activities.puree.filters;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.UUID;

public class LogIdParamsFilter extends GsonPureeFilter {
    public LogIdParamsFilter(Gson gson) {
        super(gson);
    }

    public JsonObject apply(JsonObject jsonObject) {
        if (!jsonObject.has("log_id")) {
            jsonObject.addProperty("log_id", UUID.randomUUID().toString());
        }
        return jsonObject;
    }
}
