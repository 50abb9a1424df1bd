package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.commons.pantry.entities.BargainShopDetailEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * BargainShopDetail model
 */
public class BargainShopDetail implements Parcelable {

    /**
     * Fields are package-private so that entityToModel and the Parcel constructor can set them
     * directly, without the setters.
     */
    long id;
    String zipCode;
    String accessRoute;
    String creditCard;
    String electronicMoney;
    String pointCard;
    String messageFromShop;
    String deliveryServiceDescription;
    String facebookUrl;
    String twitterUrl;
    String description;
    String event;
    /**
     * Starts as an empty list because the Parcel constructor fills it in place with readTypedList,
     * which needs a non-null list to add to.
     */
    List<BargainSupportedServiceItem> supportedServices = new ArrayList<>();

    /**
     * BargainShopDetail constructor
     */
    public BargainShopDetail(){}
    /**
     * get id
     * @return
     *      long id
     */
    public long getId() {
        return id;
    }

    /**
     * set id
     * @param id
     *      id
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * get zip code
     * @return
     *      String zip code
     */
    public String getZipCode() {
        return zipCode;
    }

    /**
     * set zip code
     * @param zipCode
     *      zip code
     */
    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    /**
     * get access route
     * @return
     *      String access route
     */
    public String getAccessRoute() {
        return accessRoute;
    }

    /**
     * set access route
     * @param accessRoute
     *      access route
     */
    public void setAccessRoute(String accessRoute) {
        this.accessRoute = accessRoute;
    }

    /**
     * get credit card
     * @return
     *      String credit card
     */
    public String getCreditCard() {
        return creditCard;
    }

    /**
     * set credit card
     * @param creditCard
     *      credit card
     */
    public void setCreditCard(String creditCard) {
        this.creditCard = creditCard;
    }

    /**
     * get electronic money
     * @return
     *      String electronic money
     */
    public String getElectronicMoney() {
        return electronicMoney;
    }

    /**
     * set electronic money
     * @param electronicMoney
     *      electronic money
     */
    public void setElectronicMoney(String electronicMoney) {
        this.electronicMoney = electronicMoney;
    }

    /**
     * get point card
     * @return
     *      String point card
     */
    public String getPointCard() {
        return pointCard;
    }

    /**
     * set point card
     * @param pointCard
     *      point card
     */
    public void setPointCard(String pointCard) {
        this.pointCard = pointCard;
    }

    /**
     * get message from shop
     * @return
     *      String message from shop
     */
    public String getMessageFromShop() {
        return messageFromShop;
    }

    /**
     * set message from shop
     * @param messageFromShop
     *      message from shop
     */
    public void setMessageFromShop(String messageFromShop) {
        this.messageFromShop = messageFromShop;
    }

    /**
     * get delivery service description
     * @return
     *      String delivery service description
     */
    public String getDeliveryServiceDescription() {
        return deliveryServiceDescription;
    }

    /**
     * set delivery service description
     * @param deliveryServiceDescription
     *      delivery service description
     */
    public void setDeliveryServiceDescription(String deliveryServiceDescription) {
        this.deliveryServiceDescription = deliveryServiceDescription;
    }

    /**
     * get facebook url
     * @return
     *      String facebook url
     */
    public String getFacebookUrl() {
        return facebookUrl;
    }

    /**
     * set facebook url
     * @param facebookUrl
     *      facebook url
     */
    public void setFacebookUrl(String facebookUrl) {
        this.facebookUrl = facebookUrl;
    }

    /**
     * get twitter url
     * @return
     *      String twitter url
     */
    public String getTwitterUrl() {
        return twitterUrl;
    }

    /**
     * set twitter url
     * @param twitterUrl
     *      twitter url
     */
    public void setTwitterUrl(String twitterUrl) {
        this.twitterUrl = twitterUrl;
    }

    /**
     * get description
     * @return
     *      String description
     */
    public String getDescription() {
        return description;
    }

    /**
     * set description
     * @param description
     *      description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * get event
     * @return
     *      String event
     */
    public String getEvent() {
        return event;
    }

    /**
     * set event
     * @param event
     *      event
     */
    public void setEvent(String event) {
        this.event = event;
    }

    /**
     * get supported services
     * @return
     *      List<BargainSupportedServiceItem> supported services
     */
    public List<BargainSupportedServiceItem> getSupportedServices() {
        return supportedServices;
    }

    /**
     * set supported services
     * @param supportedServices
     *      supported services
     */
    public void setSupportedServices(List<BargainSupportedServiceItem> supportedServices) {
        this.supportedServices = supportedServices;
    }

    /**
     * convert entity to model
     * @param entity
     *      bargain shop detail entity
     * @return
     *      BargainShopDetail bargain shop detail
     */
    public static BargainShopDetail entityToModel(BargainShopDetailEntity entity) {
        // Returns null for a null entity, so callers must check the result before using it.
        if (entity != null) {
            final BargainShopDetail bargainShopDetail = new BargainShopDetail();
            bargainShopDetail.id = entity.getId();
            bargainShopDetail.zipCode = entity.getZipCode();
            bargainShopDetail.accessRoute = entity.getAccessRoute();
            bargainShopDetail.creditCard = entity.getCreditCard();
            bargainShopDetail.electronicMoney = entity.getElectronicMoney();
            bargainShopDetail.pointCard = entity.getPointCard();
            bargainShopDetail.messageFromShop = entity.getMessageFromShop();
            bargainShopDetail.deliveryServiceDescription = entity.getDeliveryServiceDescription();
            bargainShopDetail.facebookUrl = entity.getFacebookUrl();
            bargainShopDetail.twitterUrl = entity.getTwitterUrl();
            bargainShopDetail.description = entity.getDescription();
            bargainShopDetail.event = entity.getEvent();
            // The list converter always returns a new list, empty when the entity has no services.
            // So supportedServices is never null after this conversion.
            List<BargainSupportedServiceItem> suppoertedServices = BargainSupportedServiceItem.entityToModel(entity.getSupportedServices());
            bargainShopDetail.supportedServices = suppoertedServices;
            return bargainShopDetail;
        } else {
            return null;
        }
    }

    /**
     * Parcelable field will retrieve from this
     * @param in
     *      parcel
     */
    protected BargainShopDetail(Parcel in) {
        // Reads in exactly the order that writeToParcel writes: the long id, then eleven strings
        // from zipCode to event, then the typed list. A new field must go at the same position in
        // both methods, or every later value shifts.
        id = in.readLong();
        zipCode = in.readString();
        accessRoute = in.readString();
        creditCard = in.readString();
        electronicMoney = in.readString();
        pointCard = in.readString();
        messageFromShop = in.readString();
        deliveryServiceDescription = in.readString();
        facebookUrl = in.readString();
        twitterUrl = in.readString();
        description = in.readString();
        event = in.readString();
        // Fills the list created at the field declaration rather than replacing it. The CREATOR of
        // BargainSupportedServiceItem rebuilds each element.
        in.readTypedList(supportedServices, BargainSupportedServiceItem.CREATOR);
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write to parcelable object
     * @param dest
     *      parcel
     * @param flags
     *      flags
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the layout that the Parcel constructor reads back, so keep the two methods
        // in step.
        dest.writeLong(id);
        dest.writeString(zipCode);
        dest.writeString(accessRoute);
        dest.writeString(creditCard);
        dest.writeString(electronicMoney);
        dest.writeString(pointCard);
        dest.writeString(messageFromShop);
        dest.writeString(deliveryServiceDescription);
        dest.writeString(facebookUrl);
        dest.writeString(twitterUrl);
        dest.writeString(description);
        dest.writeString(event);
        // Written last, so it must also be read last.
        dest.writeTypedList(supportedServices);
    }

    /**
     * Rebuilds instances through the protected Parcel constructor. Parcelable requires this static
     * field to be named CREATOR.
     */
    public static final Creator<BargainShopDetail> CREATOR = new Creator<BargainShopDetail>() {
        @Override
        public BargainShopDetail createFromParcel(Parcel in) {
            return new BargainShopDetail(in);
        }

        @Override
        public BargainShopDetail[] newArray(int size) {
            return new BargainShopDetail[size];
        }
    };
}
