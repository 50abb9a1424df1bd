package com.torvera.android.activities.fragments;

import android.view.View;

import com.torvera.android.activities.utils.GcmUtils;

class BargainEditSubscribedShopFragment$3 implements android.view.View.OnClickListener {
    final BargainEditSubscribedShopFragment fragment;

    BargainEditSubscribedShopFragment$3(BargainEditSubscribedShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (GcmUtils.isPlayServicesAvailable(fragment.getActivity())) {
            // Keyword search receives the current subscribed list, which is still null if the
            // first load has not finished. The tap is ignored when GcmUtils.isPlayServicesAvailable is false.
            fragment.fragmentTransitionController.showFragment(BargainShopSearchFromKeywordFragment.newInstance(fragment.subscribedShopList));
        }
    }
}
