/*
 * Gson fills each field from its annotated JSON key, and the getters return them as read. The
 * payment fields (credit card, electronic money and point card) are free text, not flags or lists.
 * Only supported_services is structured, as a list of service items with ids, names and icon URLs.
 * Any absent key reads as null, and a missing id reads as 0.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A bargain shop's details (access, payment, services, links).
 */
public class BargainShopDetailEntity {
    /**
     * A long id, where several other bargain entities use int.
     */
    @SerializedName("id")
    private long id;

    @SerializedName("zip_code")
    private String zipCode;

    @SerializedName("access_route")
    private String accessRoute;

    @SerializedName("credit_card")
    private String creditCard;

    @SerializedName("electronic_money")
    private String electronicMoney;

    @SerializedName("point_card")
    private String pointCard;

    @SerializedName("message_from_shop")
    private String messageFromShop;

    @SerializedName("delivery_service_description")
    private String deliveryServiceDescription;

    @SerializedName("facebook_url")
    private String facebookUrl;

    @SerializedName("twitter_url")
    private String twitterUrl;

    @SerializedName("description")
    private String description;

    @SerializedName("event")
    private String event;

    /**
     * Null, not empty, when the JSON has no such key, so a loop over it needs a null check.
     */
    @SerializedName("supported_services")
    private List<BargainSupportedServiceItemEntity> supportedServices;

    public long getId() {
        return id;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getAccessRoute() {
        return accessRoute;
    }

    public String getCreditCard() {
        return creditCard;
    }

    public String getElectronicMoney() {
        return electronicMoney;
    }

    public String getPointCard() {
        return pointCard;
    }

    public String getMessageFromShop() {
        return messageFromShop;
    }

    public String getDeliveryServiceDescription() {
        return deliveryServiceDescription;
    }

    public String getFacebookUrl() {
        return facebookUrl;
    }

    public String getTwitterUrl() {
        return twitterUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getEvent() {
        return event;
    }

    public List<BargainSupportedServiceItemEntity> getSupportedServices() {
        return supportedServices;
    }
}
