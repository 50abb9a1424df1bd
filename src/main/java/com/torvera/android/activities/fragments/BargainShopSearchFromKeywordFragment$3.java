/*
 * Shows the soft keyboard whenever the keyword field gains focus, including the focus requested
 * during setup.
 */
package com.torvera.android.activities.fragments;

import android.view.View;

import com.torvera.android.commons.utils.KeyboardHelper;

class BargainShopSearchFromKeywordFragment$3 implements View.OnFocusChangeListener {

    final BargainShopSearchFromKeywordFragment fragment;

    BargainShopSearchFromKeywordFragment$3(BargainShopSearchFromKeywordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Losing focus does nothing here; the fragment hides the keyboard itself on search and on
        // view teardown.
        if (hasFocus) {
            KeyboardHelper.showKeyboard(this.fragment.getActivity());
        }
    }
}
