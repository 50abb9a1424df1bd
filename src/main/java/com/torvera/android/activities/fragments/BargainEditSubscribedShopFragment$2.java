package com.torvera.android.activities.fragments;

import android.view.View;

import com.torvera.android.activities.utils.GcmUtils;

class BargainEditSubscribedShopFragment$2 implements View.OnClickListener {
    final BargainEditSubscribedShopFragment fragment;

    BargainEditSubscribedShopFragment$2(BargainEditSubscribedShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Zip search opens only when GcmUtils.isPlayServicesAvailable is true for the activity. Otherwise the
        // tap does nothing.
        if (GcmUtils.isPlayServicesAvailable(fragment.getActivity())) {
            fragment.fragmentTransitionController.showFragment(BargainShopSearchFromZipFragment.newInstance());
        }
    }
}
