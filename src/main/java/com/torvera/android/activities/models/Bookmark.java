/*
 * Read-only bookmark model created only from a BookmarkEntity through the entityToModel factories.
 * It converts the nested recipe with Recipe.entityToModel. Parcelling goes through EasyParcelable
 * and the EasyCreator built for this class.
 */
package com.torvera.android.activities.models;

import android.os.Parcelable;

import com.torvera.android.commons.pantry.entities.BookmarkEntity;

import java.util.ArrayList;
import java.util.List;

public class Bookmark extends EasyParcelable {

    private long id;
    private String created;
    private String updated;
    private Recipe recipe;
    public final static Parcelable.Creator<Bookmark> CREATOR = new EasyCreator<Bookmark>(Bookmark.class);

    public long getId() {
        return id;
    }

    public Recipe getRecipe() {
        return recipe;
    }


    /**
     * The entity must be non-null, because its getters are called directly. The recipe is
     * converted eagerly here rather than on access.
     */
    private Bookmark(BookmarkEntity bookmarkEntity) {
        this.id = bookmarkEntity.getId();
        this.created = bookmarkEntity.getCreated();
        this.updated = bookmarkEntity.getUpdated();
        this.recipe = Recipe.entityToModel(bookmarkEntity.getRecipe());
    }

    public static Bookmark entityToModel(BookmarkEntity bookmarkEntity) {
        return new Bookmark(bookmarkEntity);
    }

    /**
     * A null or empty input gives a new empty list, never null. Otherwise each entity is converted
     * in input order. A null element reaches the constructor and fails there.
     */
    public static List<Bookmark> entityToModel(List<BookmarkEntity> bookmarkEntityList) {
        List<Bookmark> bookmarkList = new ArrayList<Bookmark>();
        if(bookmarkEntityList != null && !bookmarkEntityList.isEmpty()) {
            for(BookmarkEntity bookmarkEntity : bookmarkEntityList) {
                bookmarkList.add(Bookmark.entityToModel(bookmarkEntity));
            }
        }
        return bookmarkList;
    }
}
