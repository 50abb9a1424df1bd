/*
 * Holds the guest device's bargain subscription flag, copied from the stored entity by
 * entityToModel or set directly; the flag is false until one of them sets it.
 */
package com.torvera.android.activities.models;

import com.torvera.android.commons.pantry.entities.DeviceGuestEntity;

public class DeviceGuest {

    boolean bargainSubscriptionStatus = false;

    public boolean isBargainSubscriptionStatus() {
        return bargainSubscriptionStatus;
    }

    public void setBargainSubscriptionStatus(boolean bargainSubscriptionStatus) {
        this.bargainSubscriptionStatus = bargainSubscriptionStatus;
    }

    public static DeviceGuest entityToModel(DeviceGuestEntity entity) {
        DeviceGuest deviceGuest = new DeviceGuest();
        // Only this flag is read from the entity; nothing else on the entity is copied.
        deviceGuest.bargainSubscriptionStatus = entity.isBargainSubscriptionStatus();
        return deviceGuest;
    }
}
