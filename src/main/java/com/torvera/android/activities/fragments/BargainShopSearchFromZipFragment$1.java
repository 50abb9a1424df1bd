/*
 * Forwards taps on the search button to the zip fragment's search method, shared with the keyboard
 * search action.
 */
package com.torvera.android.activities.fragments;

import android.view.View;

class BargainShopSearchFromZipFragment$1 implements View.OnClickListener {

    final BargainShopSearchFromZipFragment fragment;

    BargainShopSearchFromZipFragment$1(BargainShopSearchFromZipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.search();
    }
}
