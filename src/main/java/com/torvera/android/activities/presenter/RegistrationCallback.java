/*
 * Listener for the shop registration task. Both outcomes dismiss the presenter's loading dialog
 * first, so it closes whatever the result. Success then goes through the presenter's optional log
 * sender and its event bus.
 */
package com.torvera.android.activities.presenter;

import androidx.fragment.app.FragmentActivity;

import com.torvera.android.activities.R;
import com.torvera.android.activities.api.task.ShopRegistrationListener;
import com.torvera.android.activities.api.task.ShopRegistrationTask;
import com.torvera.android.activities.events.BargainRegistrationFinishedEvent;
import com.torvera.android.activities.models.Shop;
import com.torvera.android.activities.models.SubscribedShopList;
import com.torvera.android.activities.ui.tools.ToastUtils;

import java.util.List;

/**
 * The shops were followed (the registration is finished, and sent to the log sender) or not (a toast says so).
 */
class RegistrationCallback implements ShopRegistrationListener {
    private final BargainInfoRegistrationShopListPresenter presenter;
    private final List<Shop> shopList;
    private final FragmentActivity activity;

    RegistrationCallback(BargainInfoRegistrationShopListPresenter presenter, List<Shop> shopList, FragmentActivity activity) {
        this.presenter = presenter;
        this.shopList = shopList;
        this.activity = activity;
    }

    @Override
    public void onSuccess(ShopRegistrationTask task, SubscribedShopList subscribedShopList) {
        presenter.loadingDialog.dismiss();
        // The log sender may be null; the finished event is then posted without any log being
        // sent.
        if (presenter.logSender != null) {
            presenter.logSender.send(activity);
        }
        // The event is posted on the presenter's bus whether or not a log was sent.
        presenter.bus.post(new BargainRegistrationFinishedEvent());
    }

    @Override
    public void onError(Exception e) {
        presenter.loadingDialog.dismiss();
        // The exception is neither logged nor inspected; every failure shows the same network
        // error message.
        ToastUtils.show(activity, R.string.network_error);
    }
}
