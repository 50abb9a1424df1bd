/*
 * Builds the comma-separated field list for a bookmark request: id() adds a name, recipe() sets a
 * nested recipe field, and getValue joins them.
 */
package com.torvera.android.activities.api.fileds;

import java.util.ArrayList;
import java.util.List;

public class BookmarkField implements Field {
    private RecipeField mRecipeField;
    private List<String> mFields = new ArrayList();

    public BookmarkField id() {
        this.mFields.add("id");
        return this;
    }

    public BookmarkField recipe(RecipeField recipeField) {
        this.mRecipeField = recipeField;
        return this;
    }

    /**
     * With id() and then recipe(r), where r yields x, the result is id,x. Calling id() twice gives
     * id,id, since duplicates are kept. With nothing set, the marker __default__ is returned.
     */
    public String getValue() {
        if (this.mFields.isEmpty() && this.mRecipeField == null) {
            return "__default__";
        }
        StringBuilder sb = new StringBuilder();
        for (String f : this.mFields) {
            sb.append(f);
            sb.append(",");
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        if (this.mRecipeField != null) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(this.mRecipeField.getValue());
        }
        return sb.toString();
    }
}
