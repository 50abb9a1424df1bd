package com.torvera.android.activities.fragments;

import android.view.View;

import com.torvera.android.activities.utils.GcmUtils;

class BargainEditSubscribedShopFragment$4 implements android.view.View.OnClickListener {
    final BargainEditSubscribedShopFragment fragment;

    BargainEditSubscribedShopFragment$4(BargainEditSubscribedShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (GcmUtils.isPlayServicesAvailable(fragment.getActivity())) {
            // Map search receives the current subscribed list, which is null until the first load
            // finishes. The tap is ignored when GcmUtils.isPlayServicesAvailable is false.
            fragment.fragmentTransitionController.showFragment(BargainShopFromLocationMapFragment.newInstance(fragment.subscribedShopList, "", null));
        }
    }
}
