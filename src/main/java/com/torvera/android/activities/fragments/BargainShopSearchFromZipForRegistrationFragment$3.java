/*
 * Shows the soft keyboard whenever the registration zip field gains focus, including the focus
 * requested while the listeners are set up.
 */
package com.torvera.android.activities.fragments;

import android.view.View;

import com.torvera.android.commons.utils.KeyboardHelper;

class BargainShopSearchFromZipForRegistrationFragment$3 implements View.OnFocusChangeListener {

    final BargainShopSearchFromZipForRegistrationFragment fragment;

    BargainShopSearchFromZipForRegistrationFragment$3(BargainShopSearchFromZipForRegistrationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focus loss is ignored; the fragment hides the keyboard on search and when its view is
        // destroyed.
        if (hasFocus) {
            KeyboardHelper.showKeyboard(this.fragment.getActivity());
        }
    }
}
