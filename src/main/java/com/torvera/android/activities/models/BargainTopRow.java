package com.torvera.android.activities.models;

import com.torvera.android.adsdk.models.AdCreativeSet;

/**
 * BargainTopRow model
 */
public class BargainTopRow {
    private SubscribedShop subscribedShop;
    private AdCreativeSet adSlots;
    /**
     * Starts false. Only setAlreadyAdLoaded and setAdSlots change it.
     */
    private boolean alreadyAdLoaded = false;

    /**
     * BargainTopRow constructor
     * @param subscribedShop
     *      subscribed shop
     */
    public BargainTopRow(SubscribedShop subscribedShop) {
        this.subscribedShop = subscribedShop;
    }


    /**
     * get subscribed shop
     * @return
     *      SubscribedShop subscribed shop
     */
    public SubscribedShop getSubscribedShop() {
        return subscribedShop;
    }

    /**
     * set subscribed shop
     * @param subscribedShop
     *      subscribed shop
     */
    public void setSubscribedShop(SubscribedShop subscribedShop) {
        this.subscribedShop = subscribedShop;
    }

    /**
     * is already ad loaded ?
     * @return
     *      boolean isAlreadyAdLoaded
     */
    public boolean isAlreadyAdLoaded() {
        return alreadyAdLoaded;
    }

    /**
     * set is already ad loaded
     * @param isAlreadyAdLoaded
     *      is already ad loaded
     */
    public void setAlreadyAdLoaded(boolean isAlreadyAdLoaded) {
        this.alreadyAdLoaded = isAlreadyAdLoaded;
    }

    /**
     * get ad slots
     * @return
     *      AdCreativeSet ad slots
     */
    public AdCreativeSet getAdSlots() {
        return adSlots;
    }

    /**
     * set ad slots
     * @param adSlots
     *      AdCreativeSet ad slots
     */
    public void setAdSlots(AdCreativeSet adSlots) {
        this.adSlots = adSlots;
        // Any call marks the row as loaded, even with a null adSlots, so after this
        // isAlreadyAdLoaded is true whatever was passed.
        setAlreadyAdLoaded(true);
    }
}
