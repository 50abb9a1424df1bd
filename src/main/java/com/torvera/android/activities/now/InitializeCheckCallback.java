/*
 * Receives the startup-configuration response, turns a successful body into an InitializeConfig
 * and passes it to the service. On failure it only logs, so the service is not called.
 */
package com.torvera.android.activities.now;

import com.torvera.android.activities.models.InitializeConfig;
import com.torvera.android.activities.network.garage.legacy.PantryResponse;
import com.torvera.android.activities.network.garage.legacy.ResponseListener;
import com.torvera.android.activities.utils.EntityUtils;
import com.torvera.android.commons.pantry.entities.ay;
import com.torvera.android.commons.utils.Logger;

/**
 * Hands the fetched startup configuration to {@link HttpPostService}, which asks for an auth code when
 * Google Now is not registered yet.
 */
class InitializeCheckCallback implements ResponseListener {

    private static final String TAG = InitializeCheckCallback.class.getSimpleName();

    private final HttpPostService service;

    InitializeCheckCallback(HttpPostService service) {
        this.service = service;
    }

    @Override
    public void onResponse(PantryResponse response) {
        // The JSON body is read as an ay entity, then converted by InitializeConfig.entityToModel
        // before the service sees it.
        service.handleInitializeConfig(InitializeConfig.entityToModel(EntityUtils.entityFromJson(response.getBody(), ay.class)));
    }

    @Override
    public void onErrorResponse(PantryResponse response) {
        Logger.error(TAG, "the startup configuration could not be fetched", response.getError());
    }
}
