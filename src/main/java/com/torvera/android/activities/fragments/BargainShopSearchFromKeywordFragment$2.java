/*
 * Lets the keyboard's search action on the keyword field run the owning fragment's search.
 */
package com.torvera.android.activities.fragments;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class BargainShopSearchFromKeywordFragment$2 implements TextView.OnEditorActionListener {

    final BargainShopSearchFromKeywordFragment fragment;

    BargainShopSearchFromKeywordFragment$2(BargainShopSearchFromKeywordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int action, KeyEvent event) {
        // Only the search action is consumed. Returning false for any other action, such as next
        // or done, leaves it to the field's default handling.
        if (EditorInfo.IME_ACTION_SEARCH == action) {
            this.fragment.search();
            return true;
        }
        return false;
    }
}
