/*
 * Forwards taps on the search button to the registration zip fragment's search method, shared with
 * the keyboard search action.
 */
package com.torvera.android.activities.fragments;

import android.view.View;

class BargainShopSearchFromZipForRegistrationFragment$1 implements View.OnClickListener {

    final BargainShopSearchFromZipForRegistrationFragment fragment;

    BargainShopSearchFromZipForRegistrationFragment$1(BargainShopSearchFromZipForRegistrationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.search();
    }
}
