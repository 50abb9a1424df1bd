/*
 * Builds the field selector string for media, collecting sub-field names through chained calls.
 */
package com.torvera.android.activities.api.fileds;


import java.util.ArrayList;
import java.util.List;

public class MediaField implements Field {
    List<String> mFields = new ArrayList<>();

    public MediaField thumbnail() {
        mFields.add("thumbnail");
        return this;
    }

    public MediaField custom() {
        mFields.add("custom");
        return this;
    }

    @Override
    public String getValue() {
        if (mFields.isEmpty()) {
            return "media";
        }

        StringBuilder builder = new StringBuilder("media[");
        for (String field : mFields) {
            builder.append(field).append(",");
        }
        // Removes the trailing comma left by the loop and closes the bracket, so
        // thumbnail().custom() gives media[thumbnail,custom]; a name added twice appears twice.
        builder.deleteCharAt(builder.length() -1).append("]");

        return builder.toString();
    }
}
