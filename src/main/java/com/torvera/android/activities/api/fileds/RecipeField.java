/*
 * Builds the recipe part of a field expression by wrapping requested attributes and optional
 * nested user and media selections as name[a,b,...]. The list name defaults to recipes and can be
 * set through the constructor. notParameter drops the brackets so the items can sit bare inside an
 * enclosing list. Nested UserField and MediaField objects are held by reference and rendered only
 * when getValue runs, so changes made to them after attaching still appear.
 */
package com.torvera.android.activities.api.fileds;

import com.torvera.android.commons.pantry.entities.RecipeEntity;

import java.util.ArrayList;
import java.util.List;

public class RecipeField extends RecipeEntity implements Field {

    private List<String> mFields = new ArrayList<>();
    private String mFieldName = "recipes";
    private MediaField mMediaField;
    private UserField mUserField;
    private boolean isParameter = true;

    public RecipeField() {
    }

    public RecipeField(String fieldName) {
        this.mFieldName = fieldName;
    }

    public RecipeField id() {
        this.mFields.add("id");
        return this;
    }

    public RecipeField name() {
        this.mFields.add("name");
        return this;
    }

    public RecipeField ingredients() {
        this.mFields.add("ingredients");
        return this;
    }

    public RecipeField user(UserField user) {
        this.mUserField = user;
        return this;
    }

    public RecipeField media(MediaField mediaField){
        this.mMediaField = mediaField;
        return this;
    }

    public RecipeField notParameter() {
        this.isParameter = false;
        return this;
    }

    @Override
    public String getValue() {
        // With nothing selected, the result is the placeholder __default__, whatever the name or
        // notParameter setting. Otherwise, for example, new RecipeField("r").id().user(new
        // UserField().id()) gives "r[id,user[id]]", and after notParameter() it gives
        // "id,user[id]". This guard ensures at least one item was appended before the last comma
        // is removed.
        if (mFields.isEmpty() && this.mUserField == null && this.mMediaField == null) {
            return "__default__";
        }

        StringBuilder builder = new StringBuilder();
        if (this.isParameter) {
            builder.append(this.mFieldName + "[");
        }
        for (String value : mFields) {
            builder.append(value).append(",");
        }
        if (this.mUserField != null) {
            builder.append(this.mUserField.getValue());
            builder.append(",");
        }
        if (this.mMediaField != null) {
            builder.append(this.mMediaField.getValue());
            builder.append(",");
        }
        // drop the trailing separator
        builder.deleteCharAt(builder.length() - 1);
        if (this.isParameter) {
            builder.append("]");
        }

        return builder.toString();
    }
}
