/*
 * Stores one visited recipe as an ActiveAndroid row in the VisitedHistories table, with a history
 * id, the recipe and a visit date. The static converters build these models from
 * PantryHistoryEntity objects, one model per entity.
 */
package com.torvera.android.activities.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.torvera.android.commons.pantry.entities.PantryHistoryEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Table(name = VisitedHistory.TABLE_NAME)
public class VisitedHistory extends Model {
    public static final String TABLE_NAME = "VisitedHistories";

    public static final String COLUMN_NAME_ID = "VisitedHistoryId";
    public static final String COLUMN_NAME_RECIPE = "Recipe";
    public static final String COLUMN_VISITED_DATE = "VisitedDate";

    @Column(name = COLUMN_NAME_ID)
    private String mHistoryId;

    /**
     * Unique with REPLACE on conflict, so saving a second history for a recipe that is already
     * stored replaces the older row; the table keeps at most one row per recipe.
     */
    @Column(name = COLUMN_NAME_RECIPE, unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    private Recipe mRecipe;

    @Column(name = COLUMN_VISITED_DATE)
    private Date mVisitedDate;

    public String getHistoryId() {
        return mHistoryId;
    }

    public void setHistoryId(String id) {
        mHistoryId = id;
    }

    public Recipe getRecipe() {
        return mRecipe;
    }

    public void setRecipe(Recipe recipe) {
        mRecipe = recipe;
    }

    public Date getVisitedDate() {
        return mVisitedDate;
    }

    public void setVisitedDate(Date date) {
        mVisitedDate = date;
    }

    /**
     * Returns null for a null entity. Only the id and the recipe are copied, so the visited date
     * stays null until setVisitedDate is called.
     */
    public static VisitedHistory entityToModel(PantryHistoryEntity entity) {
        VisitedHistory model = null;
        if (entity != null) {
            model = new VisitedHistory();
            model.mHistoryId = entity.getHistoryId();
            model.mRecipe = Recipe.entityToModel(entity.getRecipe());
        }
        return model;
    }

    /**
     * Keeps the input's order and size, and a null element yields a null entry. The list itself
     * must not be null.
     */
    public static List<VisitedHistory> entityToModel(List<PantryHistoryEntity> entities) {
        List<VisitedHistory> visitedHistories = new ArrayList<VisitedHistory>();
        for (PantryHistoryEntity entity : entities) {
            visitedHistories.add(entityToModel(entity));
        }
        return visitedHistories;
    }
}
