/*
 * Holds a teaser recipe package as a Gson-backed parcelable whose fields are copied from a
 * TeaserRecipePackageEntity. The static converters build models from entities one at a time.
 * getPhotoSize scales two dimension resources into a bounding rectangle, and getDrawableResId maps
 * the service name to an icon resource.
 */
package com.torvera.android.activities.models;

import android.content.Context;
import android.graphics.Rect;
import android.os.Parcelable;

import com.torvera.android.activities.infra.toolbox.ListUtils;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.ui.components.tools.DisplayUtils;
import com.torvera.android.commons.pantry.entities.MediaEntity;
import com.torvera.android.commons.pantry.entities.TeaserRecipePackageEntity;

import java.util.ArrayList;
import java.util.List;

public class DeliciousWaysTeaserRecipePackage extends EasyParcelable {
    /**
     * Parcel round-trips go through EasyParcelable's single JSON string, so every field below must
     * stay serializable by Gson.
     */
    public static final Parcelable.Creator<DeliciousWaysTeaserRecipePackage> CREATOR = new EasyCreator<>(DeliciousWaysTeaserRecipePackage.class);
    private String description;
    private MediaEntity media;
    private String serviceName;
    private String style;
    private String trackingId;

    /**
     * Returns null for a null entity; otherwise copies the five fields straight across with no
     * defaults or validation.
     */
    public static DeliciousWaysTeaserRecipePackage entityToModel(TeaserRecipePackageEntity entity) {
        if (entity == null) {
            return null;
        }
        DeliciousWaysTeaserRecipePackage model = new DeliciousWaysTeaserRecipePackage();
        model.description = entity.getDescription();
        model.serviceName = entity.getServiceName();
        model.trackingId = entity.getTrackingId();
        model.media = entity.getMedia();
        model.style = entity.getStyle();
        return model;
    }

    /**
     * Always returns a new mutable list, empty when ListUtils reports the input empty. A null
     * element in the input becomes a null model at the same position.
     */
    public static List<DeliciousWaysTeaserRecipePackage> entitiesToModels(List<TeaserRecipePackageEntity> list) {
        List<DeliciousWaysTeaserRecipePackage> models = new ArrayList();
        if (ListUtils.isEmpty(list)) {
            return models;
        }
        for (TeaserRecipePackageEntity entity : list) {
            models.add(entityToModel(entity));
        }
        return models;
    }

    /**
     * Each side is the pixel dimension divided by the selected PPI scale and truncated toward zero
     * by the int cast. For example, 300 px at scale 1.5 gives 200, and 301 px also gives 200. The
     * rectangle starts at the origin.
     */
    public static Rect getPhotoSize(Context context) {
        int width = (int) (((float) context.getResources().getDimensionPixelSize(R.dimen.food_recipe_card_teaser_package_width)) / DisplayUtils.getSelectedPpiScale());
        int height = (int) (((float) context.getResources().getDimensionPixelSize(R.dimen.food_recipe_card_teaser_package_height)) / DisplayUtils.getSelectedPpiScale());
        return new Rect(0, 0, width, height);
    }

    public String getDescription() {
        return this.description;
    }

    /**
     * Compares the service name with three fixed strings and returns 0 when none matches, so
     * callers can treat 0 as no icon. The service name must not be null, because switching on a
     * null String throws NullPointerException.
     */
    public int getDrawableResId() {
        switch (this.serviceName) {
            case "\u4eba\u6c17\u9806\u691c\u7d22":
                return R.drawable.torvera_symbols_24dp_rank1_filled;
            case "\u30c7\u30a4\u30ea\u30fc\u30a2\u30af\u30bb\u30b9\u6570\u30e9\u30f3\u30ad\u30f3\u30b0":
                return R.drawable.torvera_symbols_24dp_ranking_filled;
            case "\u6bbf\u5802\u5165\u308a\u30ec\u30b7\u30d4":
                return R.drawable.torvera_symbols_24dp_honor_filled;
            default:
                return 0;
        }
    }

    public MediaEntity getMedia() {
        return this.media;
    }

    public String getServiceName() {
        return this.serviceName;
    }

    public String getStyle() {
        return this.style;
    }

    public String getTrackingId() {
        return this.trackingId;
    }
}
