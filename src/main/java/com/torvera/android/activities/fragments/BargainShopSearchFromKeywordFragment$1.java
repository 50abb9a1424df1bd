/*
 * Forwards taps on the search button to the keyword fragment's search method, which the keyboard
 * search action also uses.
 */
package com.torvera.android.activities.fragments;

import android.view.View;

class BargainShopSearchFromKeywordFragment$1 implements View.OnClickListener {

    final BargainShopSearchFromKeywordFragment fragment;

    BargainShopSearchFromKeywordFragment$1(BargainShopSearchFromKeywordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.search();
    }
}
