/*
 * Stores a guest's recipe detail as an ActiveAndroid row in the GuestRecipes table, with creation
 * and update dates stamped by updateAndSave. fetchAll, hasRow and reachesLimitOfCount cap their
 * reads at LIMIT_OF_COUNT, and first builds on fetchAll, so those four see at most one row;
 * findById looks up one row by id.
 */
package com.torvera.android.activities.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;
import com.torvera.android.commons.utils.CollectionUtils;

import java.util.Date;
import java.util.List;

@Table(name = "GuestRecipes")
public class GuestRecipe extends Model {

    /**
     * With a limit of 1, reachesLimitOfCount is true as soon as one row exists, the same answer
     * hasRow gives.
     */
    private static final int LIMIT_OF_COUNT = 1;

    @Column(name = "RecipeDetail")
    private RecipeDetail recipeDetail = new RecipeDetail();

    @Column(name = "CreatedAt")
    private Date createdAt;

    @Column(name = "UpdatedAt")
    private Date updatedAt;

    public GuestRecipe() {
        super();
    }

    public RecipeDetail getRecipeDetail() {
        return recipeDetail;
    }

    public void setRecipeDetail(RecipeDetail recipeDetail) {
        this.recipeDetail = recipeDetail;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Long updateAndSave(RecipeDetail recipeDetail) {
        setRecipeDetail(recipeDetail);

        Date now = new Date();

        // isNewRecord must be checked before save assigns an id, so createdAt is set only on the
        // first save and later saves move only updatedAt.
        if (isNewRecord()) {
            setCreatedAt(now);
        }
        setUpdatedAt(now);

        return save();
    }

    public boolean isNewRecord() {
        return getId() == null;
    }

    public static GuestRecipe findById(long id) {
        return new Select().from(GuestRecipe.class).where("Id = ?", id).executeSingle();
    }

    public static List<GuestRecipe> fetchAll() {
        return new Select().from(GuestRecipe.class).limit(LIMIT_OF_COUNT).execute();
    }

    /**
     * Returns null when the table is empty.
     */
    public static GuestRecipe first() {
        List<GuestRecipe> guestRecipeList = fetchAll();

        if (!CollectionUtils.isEmpty(guestRecipeList)) {
            return guestRecipeList.get(0);
        } else {
            return null;
        }
    }

    public static boolean hasRow() {
        List<GuestRecipe> guestRecipeList = new Select().from(GuestRecipe.class).limit(LIMIT_OF_COUNT).execute();
        return !CollectionUtils.isEmpty(guestRecipeList);
    }

    public static boolean reachesLimitOfCount() {
        return fetchAll().size() >= LIMIT_OF_COUNT;
    }
}
