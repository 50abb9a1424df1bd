/*
 * Holds a bargain product master record, made of a numeric id, a name and media. It is converted
 * from BargainProductMasterEntity and parceled for passing between Android components. The list
 * converter delegates to the single-entity converter, and writeToParcel and the Parcel constructor
 * share one field order.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.commons.utils.CollectionUtils;
import com.torvera.android.commons.pantry.entities.BargainProductMasterEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BargainProductMaster implements Parcelable {
    private int id;
    private String name;
    private Media media;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Media getMedia() {
        return media;
    }

    public void setMedia(Media media) {
        this.media = media;
    }


    /**
     * Null or empty input yields the immutable shared Collections.emptyList(), so adding to that
     * result throws UnsupportedOperationException. Otherwise it returns a new ArrayList holding
     * one converted model per entity.
     */
    public static List<BargainProductMaster> entityToModel(final List<BargainProductMasterEntity> entities) {
        final List<BargainProductMaster> models;
        if (CollectionUtils.isEmpty(entities)) {
            models = Collections.emptyList();
        } else {
            models = new ArrayList<>();
            for (final BargainProductMasterEntity entity : entities) {
                models.add(entityToModel(entity));
            }
        }
        return models;
    }

    /**
     * Calls the entity's getters without a null check, so every element passed in must be
     * non-null. Media is handed to Media.entityToModel as-is.
     */
    public static BargainProductMaster entityToModel(final BargainProductMasterEntity entity) {
        final BargainProductMaster model = new BargainProductMaster();
        model.id = entity.getId();
        model.name = entity.getName();
        model.media = Media.entityToModel(entity.getMedia());
        return model;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, name and media in the order the Parcel constructor reads them, so both sides must
     * change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeParcelable(this.media, 0);
    }

    public BargainProductMaster() {
    }

    /**
     * Package-private, so outside this package instances come from CREATOR.
     */
    BargainProductMaster(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.media = in.readParcelable(Media.class.getClassLoader());
    }

    public static final Creator<BargainProductMaster> CREATOR = new Creator<BargainProductMaster>() {
        public BargainProductMaster createFromParcel(Parcel source) {
            return new BargainProductMaster(source);
        }

        public BargainProductMaster[] newArray(int size) {
            return new BargainProductMaster[size];
        }
    };
}
