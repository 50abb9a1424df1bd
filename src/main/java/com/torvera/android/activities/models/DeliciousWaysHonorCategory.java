/*
 * Represents one top category for display: its id, title, honor recipe count and thumbnail URL,
 * flattened from a DeliciousWaysTopCategoryListEntity and its nested stats and media objects.
 * Parceling goes through EasyParcelable and the EasyCreator in CREATOR. The list converter maps
 * entities in order, one model per entity. It returns null instead of an empty list, and
 * downstream code checks for that before building honor category rows.
 */
package com.torvera.android.activities.models;

import android.os.Parcelable;

import com.torvera.android.activities.infra.toolbox.ListUtils;
import com.torvera.android.commons.pantry.entities.DeliciousWaysTopCategoryListEntity;

import java.util.ArrayList;
import java.util.List;

public class DeliciousWaysHonorCategory extends EasyParcelable {

    /**
     * Android finds this creator by reflection under the name CREATOR when it unparcels the class.
     */
    public static final Parcelable.Creator<DeliciousWaysHonorCategory> CREATOR
            = new EasyCreator<>(DeliciousWaysHonorCategory.class);

    private long id;
    private String title;
    private int recipeCount;
    private String thumbnailUrl;

    public DeliciousWaysHonorCategory(long id, String title, int recipeCount, String thumbnailUrl) {
        this.id = id;
        this.title = title;
        this.recipeCount = recipeCount;
        this.thumbnailUrl = thumbnailUrl;
    }

    public static DeliciousWaysHonorCategory entityToModel(DeliciousWaysTopCategoryListEntity entity) {
        // Both getStats() and getMedia() are dereferenced, so an entity missing either one throws
        // NullPointerException.
        return new DeliciousWaysHonorCategory(entity.getId(),
                                              entity.getTitle(),
                                              entity.getStats().getHonorRecipeCount(),
                                              entity.getMedia().getThumbnail());
    }

    public static List<DeliciousWaysHonorCategory> entityToModel(List<DeliciousWaysTopCategoryListEntity> entityList) {
        // An empty input yields null, not an empty list. createRecommendRecipeList guards with
        // ListUtils.isEmpty before it uses the result.
        if (ListUtils.isEmpty(entityList)) {
            return null;
        }
        List<DeliciousWaysHonorCategory> honorCategoryList = new ArrayList<>();
        for (DeliciousWaysTopCategoryListEntity entity : entityList) {
            honorCategoryList.add(entityToModel(entity));
        }
        return honorCategoryList;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getRecipeCount() {
        return recipeCount;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }
}
