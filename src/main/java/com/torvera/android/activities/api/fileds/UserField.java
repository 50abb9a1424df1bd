/*
 * Builds the user part of a field expression from chained id and name requests plus an optional
 * nested media selection placed inside the brackets.
 */
package com.torvera.android.activities.api.fileds;

import java.util.ArrayList;
import java.util.List;

public class UserField implements Field {

    private List<String> mFields = new ArrayList<>();
    private MediaField mMediaField;

    public UserField() {
    }

    public UserField id() {
        this.mFields.add("id");
        return this;
    }

    public UserField name() {
        this.mFields.add("name");
        return this;
    }

    public UserField media(MediaField mediaField) {
        this.mMediaField = mediaField;
        return this;
    }

    @Override
    public String getValue() {
        // For example, new UserField().id().name() gives "user[id,name]". Here the trailing comma
        // is removed before the media text is added, and a comma is then inserted ahead of it, so
        // with media the result reads "user[id,name,<media value>]".
        if (mFields.isEmpty()) {
            return "user";
        }

        StringBuilder builder = new StringBuilder("user[");
        for (String value : mFields) {
            builder.append(value).append(",");
        }
        builder.deleteCharAt(builder.length() - 1);
        if (mMediaField != null) {
            builder.append(",");
            builder.append(mMediaField.getValue());
        }
        builder.append("]");

        return builder.toString();
    }
}
