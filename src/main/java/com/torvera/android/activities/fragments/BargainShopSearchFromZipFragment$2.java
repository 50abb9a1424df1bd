/*
 * Lets the keyboard's search action on the zip field run the owning fragment's search.
 */
package com.torvera.android.activities.fragments;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class BargainShopSearchFromZipFragment$2 implements TextView.OnEditorActionListener {

    final BargainShopSearchFromZipFragment fragment;

    BargainShopSearchFromZipFragment$2(BargainShopSearchFromZipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int action, KeyEvent event) {
        // Only the search action is consumed. Returning false lets any other action fall through
        // to the field's default handling.
        if (EditorInfo.IME_ACTION_SEARCH == action) {
            this.fragment.search();
            return true;
        }
        return false;
    }
}
