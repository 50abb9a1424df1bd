/*
 * Builds theme models from food theme entities, keeping a theme only when
 * FoodItemConsts.Theme.isSupportedThemeId accepts its category id. Parcel support comes from
 * EasyParcelable together with the EasyCreator in CREATOR.
 */
package com.torvera.android.activities.models;

import android.os.Parcelable;

import com.torvera.android.activities.consts.FoodItemConsts;
import com.torvera.android.activities.infra.toolbox.ListUtils;
import com.torvera.android.commons.pantry.entities.FoodThemeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * テーマの情報
 */
public class ThemeInfo extends EasyParcelable {
    private int categoryId;
    private String name;

    /**
     * Returns null for a null entity and also for an unsupported category id. Callers must handle
     * null in both cases.
     */
    public static ThemeInfo entityToModel(FoodThemeEntity foodThemeEntity) {
        if (foodThemeEntity == null) {
            return null;
        }

        ThemeInfo themeInfo = new ThemeInfo();

        themeInfo.name = foodThemeEntity.getName();
        themeInfo.categoryId = foodThemeEntity.getCategoryId();

        if (!FoodItemConsts.Theme.isSupportedThemeId(themeInfo.categoryId)) {
            return null;
        }

        return themeInfo;
    }

    public static ArrayList<ThemeInfo> entityToModels(List<FoodThemeEntity> foodThemeEntityList) {
        ArrayList<ThemeInfo> themeInfoList = new ArrayList<>();

        if (ListUtils.isEmpty(foodThemeEntityList)) {
            return themeInfoList;
        }

        // Checking the id before converting keeps unsupported themes out of the list, instead of
        // adding the null that entityToModel would return for them.
        for (FoodThemeEntity foodThemeEntity : foodThemeEntityList) {
            if (FoodItemConsts.Theme.isSupportedThemeId(foodThemeEntity.getCategoryId())) {
                themeInfoList.add(entityToModel(foodThemeEntity));
            }
        }

        return themeInfoList;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }

    public static final Parcelable.Creator<ThemeInfo> CREATOR = new EasyCreator<>(
            ThemeInfo.class);
}
