/*
 * Looks up the zip code input and the search button on a root the caller has already inflated. It
 * extends nothing and keeps no reference to root.
 */
package com.torvera.android.activities.databinding;

import android.view.View;
import android.widget.EditText;

import com.torvera.android.activities.R;

/**
 * The views of the zip-code search for registration (fragment_bargain_shop_search_zip_for_registration).
 */
public class ZipSearchViews {
    public final EditText searchZipEdit;
    public final View searchButton;

    private ZipSearchViews(View root) {
        searchZipEdit = (EditText) root.findViewById(R.id.search_zip_edit);
        searchButton = root.findViewById(R.id.search_button);
    }

    public static ZipSearchViews bind(View root) {
        return new ZipSearchViews(root);
    }
}
