/*
 * Holds one search keyword copied from a SearchWordEntity, for a single entity or for a whole
 * list.
 */
package com.torvera.android.activities.models;

import com.torvera.android.commons.pantry.entities.SearchWordEntity;

import java.util.ArrayList;
import java.util.List;

public class SearchWord {

    private String mKeyword;

    public String getKeyword() {
        return mKeyword;
    }

    public void setKeyword(String keyword) {
        mKeyword = keyword;
    }

    public static SearchWord entityToModel(SearchWordEntity entity) {
        SearchWord out = new SearchWord();
        out.mKeyword = entity.getKeyword();
        return out;
    }

    /**
     * Converts each element in order through the single-entity overload; a null list or element
     * throws NullPointerException.
     */
    public static List<SearchWord> entityToModel(List<SearchWordEntity> entities) {
        List<SearchWord> out = new ArrayList<>();
        for (SearchWordEntity sword : entities) {
            out.add(SearchWord.entityToModel(sword));
        }
        return out;
    }
}
