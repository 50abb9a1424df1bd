/*
 * Follows a shop for the signed-in user and mirrors the result locally. The setters must run
 * before register, which reads the shop at call time. On success the server's record becomes the
 * subscribedShop, the shop is marked registered and added to the list when one is set, the set
 * button (or else the tapped one) is hidden, an optional log is sent, and a list-changed event is
 * posted. On failure the tapped button is enabled again and the server's message shown as a toast.
 */
package com.torvera.android.activities.fragments.helpers;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.ApiClientError;
import com.torvera.android.activities.api.SubscribedShopApiClient;
import com.torvera.android.activities.events.SubscribedShopListChangedEvent;
import com.torvera.android.activities.events.SubscribedShopListEventSource;
import com.torvera.android.activities.models.LogSender;
import com.torvera.android.activities.models.Shop;
import com.torvera.android.activities.models.SubscribedShop;
import com.torvera.android.activities.models.SubscribedShopList;
import com.torvera.android.activities.models.User;
import com.torvera.android.activities.tools.EventBus;
import com.torvera.android.commons.pantry.entities.SubscribedShopEntity;
import com.google.inject.Inject;

/**
 * The register button of a shop's pages: the signed-in user follows the shop, which joins the user's list; the button
 * goes and the other bargain screens are told. A user who is not signed in follows none, so nothing is sent.
 */
public class BargainShopRegistrationHelper {
    private final Context context;
    private final ApiClient apiClient;
    private Shop shop;
    private SubscribedShop subscribedShop;
    private SubscribedShopList subscribedShopList;
    private Button button;

    @Inject
    public BargainShopRegistrationHelper(Context context, ApiClient apiClient) {
        this.context = context;
        this.apiClient = apiClient;
    }

    public void setShop(Shop shop) {
        this.shop = shop;
    }

    public void setSubscribedShop(SubscribedShop subscribedShop) {
        this.subscribedShop = subscribedShop;
    }

    public void setSubscribedShopList(SubscribedShopList subscribedShopList) {
        this.subscribedShopList = subscribedShopList;
    }

    public void setButton(Button button) {
        this.button = button;
    }

    /** Follows the shop set; the button stays off while the request runs. */
    public void register(final Button registerButton, final LogSender logSender) {
        User user = TorveraAccount.getInstance(context).getUser();
        if (user == null) {
            return;
        }
        // Captured so that a setShop call while the request runs does not change which shop gets
        // marked registered.
        final Shop registering = shop;
        // Disabled before sending so that repeated taps send no second request; only onFailure
        // enables it again, since success hides the button instead.
        registerButton.setEnabled(false);
        SubscribedShopApiClient.subscribe(apiClient, user, registering.getId(), false, new SubscribedShopApiClient.SubscriptionCallback() {
            @Override
            public void onSuccess(SubscribedShopEntity subscribedShopEntity) {
                // Replaces any subscribedShop set earlier with the record the server returned.
                subscribedShop = SubscribedShop.entityToModel(subscribedShopEntity);
                registering.setRegistered(true);
                // When no list was set, the shop is not added and the event below carries a null
                // list.
                if (subscribedShopList != null) {
                    subscribedShopList.add(subscribedShop);
                }
                (button != null ? button : registerButton).setVisibility(View.GONE);
                if (logSender != null) {
                    logSender.send(context);
                }
                // Posted after the list holds the new shop, so listeners that read the list see
                // it.
                EventBus.getInstance().post(new SubscribedShopListChangedEvent(subscribedShopList,
                        SubscribedShopListEventSource.SHOP_DETAIL));
            }

            @Override
            public void onFailure(ApiClientError error) {
                registerButton.setEnabled(true);
                Toast.makeText(context, error.getMessageForUser(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
