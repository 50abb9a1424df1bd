package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.commons.utils.CollectionUtils;
import com.torvera.android.commons.pantry.entities.BargainSupportedServiceItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * BargainSupportedServiceItem model
 */
public class BargainSupportedServiceItem implements Parcelable{
    String id;
    String name;
    String iconUrl;

    /**
     * get id
     * @return
     *      String id
     */
    public String getId() {
        return id;
    }

    /**
     * set id
     * @param id
     *      id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * get name
     * @return
     *      String name
     */
    public String getName() {
        return name;
    }

    /**
     * set name
     * @param name
     *      name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * get icon url
     * @return
     *      String icon url
     */
    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * set icon url
     * @param iconUrl
     *      icon url
     */
    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    /**
     * convert entity list to model list
     * @param suppotedServices
     *      supported services entities
     * @return
     *      List<BargainSupportedServiceItem> supported services
     */
    public static List<BargainSupportedServiceItem> entityToModel(List<BargainSupportedServiceItemEntity> suppotedServices) {
        // Always returns a new list. Null or empty input gives an empty list, never null.
        List<BargainSupportedServiceItem> suppoertedServices = new ArrayList<BargainSupportedServiceItem>();
        if(!CollectionUtils.isEmpty(suppotedServices)) {
            for (BargainSupportedServiceItemEntity entity : suppotedServices) {
                // Elements are converted one by one in input order. A null element reaches the
                // single-entity overload, which dereferences it.
                suppoertedServices.add(BargainSupportedServiceItem.entityToModel(entity));
            }
        }
        return suppoertedServices;
    }

    /**
     * convert entity to model
     * @param entity
     *      supported service item entity
     * @return
     *      BargainSupportedServiceItem supported service item model
     */
    public static BargainSupportedServiceItem entityToModel(BargainSupportedServiceItemEntity entity) {
        // Expects a non-null entity: unlike the list overload, this method has no null or empty
        // check.
        final BargainSupportedServiceItem item = new BargainSupportedServiceItem();
        item.id = entity.getId();
        item.name = entity.getName();
        item.iconUrl = entity.getIconUrl();
        return item;
    }

    /**
     * BargainSupportedServiceItem constructor
     */
    public BargainSupportedServiceItem(){}

    /**
     * store parcelable
     * @param dest
     *      parcel
     * @param flags
     *      flags
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The field order id, name, iconUrl must match the Parcel constructor. BargainShopDetail
        // relies on this through readTypedList and CREATOR.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.iconUrl);
    }

    /**
     * get parcelable on create
     * @param in
     *      parcel
     */
    protected BargainSupportedServiceItem(final Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.iconUrl = in.readString();
    }

    /**
     * BargainShopDetail passes this CREATOR to readTypedList to rebuild its supportedServices
     * list.
     */
    public static final Creator<BargainSupportedServiceItem> CREATOR = new Creator<BargainSupportedServiceItem>() {
        @Override
        public BargainSupportedServiceItem createFromParcel(final Parcel source) {
            return new BargainSupportedServiceItem(source);
        }

        @Override
        public BargainSupportedServiceItem[] newArray(final int size) {
            return new BargainSupportedServiceItem[size];
        }
    };

    /**
     * describe content
     * @return
     *      int describe
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
