/*
 * Shows the soft keyboard whenever the zip field gains focus, including the focus requested during
 * setup.
 */
package com.torvera.android.activities.fragments;

import android.view.View;

import com.torvera.android.commons.utils.KeyboardHelper;

class BargainShopSearchFromZipFragment$3 implements View.OnFocusChangeListener {

    final BargainShopSearchFromZipFragment fragment;

    BargainShopSearchFromZipFragment$3(BargainShopSearchFromZipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focus loss is ignored; hiding the keyboard happens in search and on view teardown.
        if (hasFocus) {
            KeyboardHelper.showKeyboard(this.fragment.getActivity());
        }
    }
}
