/*
 * Wraps a DeliciousWaysMenuEntity as a parcelable menu entry that keeps the menu name, media and
 * link from the entity. entitiesToModels converts a whole list in order.
 */
package com.torvera.android.activities.models;

import android.os.Parcelable;

import com.torvera.android.commons.pantry.entities.DeliciousWaysMenuEntity;
import com.torvera.android.commons.pantry.entities.MediaEntity;
import com.torvera.android.commons.pantry.entities.MultipurposeLinkEntity;

import java.util.ArrayList;
import java.util.List;

public class DeliciousWaysMenu extends EasyParcelable {

    public static final Parcelable.Creator<DeliciousWaysMenu> CREATOR = new EasyCreator<>(DeliciousWaysMenu.class);

    private String      menuName;
    private MediaEntity media;
    private MultipurposeLinkEntity link;

    public DeliciousWaysMenu(DeliciousWaysMenuEntity deliciousWaysMenuEntity) {
        menuName = deliciousWaysMenuEntity.getMenu();
        media = deliciousWaysMenuEntity.getMedia();
        link = deliciousWaysMenuEntity.getLink();
    }

    /**
     * Unlike the honor category converter, an empty input gives an empty list. A null input throws
     * NullPointerException at the loop.
     */
    public static List<DeliciousWaysMenu> entitiesToModels(List<DeliciousWaysMenuEntity> entities) {
        List<DeliciousWaysMenu> menus = new ArrayList<>();
        for (DeliciousWaysMenuEntity entity : entities) {
            menus.add(new DeliciousWaysMenu(entity));
        }
        return menus;
    }

    public MultipurposeLinkEntity getLink() {
        return link;
    }

    public String getMenuName() {
        return menuName;
    }

    public String getThumbnailUrl() {
        // The thumbnail is the media's custom value. A menu built from an entity with null media
        // throws here.
        return media.getCustom();
    }
}
