/*
 * Lets the keyboard's search action on the registration zip field run the owning fragment's
 * search.
 */
package com.torvera.android.activities.fragments;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class BargainShopSearchFromZipForRegistrationFragment$2 implements TextView.OnEditorActionListener {

    final BargainShopSearchFromZipForRegistrationFragment fragment;

    BargainShopSearchFromZipForRegistrationFragment$2(BargainShopSearchFromZipForRegistrationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int action, KeyEvent event) {
        // Only the search action is consumed. Returning false for other actions leaves them to the
        // field's default handling, so other editor keys keep working.
        if (EditorInfo.IME_ACTION_SEARCH == action) {
            this.fragment.search();
            return true;
        }
        return false;
    }
}
