package com.torvera.android.activities.presenter;

import android.view.View;

import com.torvera.android.activities.activities.BargainSubscribeShopActivity;

/**
 * The list's header opens the zip code entry, to register the shops of another area.
 */
class OpenZipSettingListener implements View.OnClickListener {
    private final BargainInfoRegistrationShopListPresenter presenter;

    OpenZipSettingListener(BargainInfoRegistrationShopListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        presenter.activity.startActivity(BargainSubscribeShopActivity.createIntent(presenter.activity, null, presenter.logSender));
    }
}
