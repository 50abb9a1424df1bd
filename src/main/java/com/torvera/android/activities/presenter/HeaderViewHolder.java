/*
 * Holds the zip-code setting view of a shop list header, bound when the holder is constructed.
 */
package com.torvera.android.activities.presenter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.torvera.android.activities.R;

class HeaderViewHolder {

    @InjectView(R.id.open_zip_code_setting)
    View openZipCodeSetting;

    public HeaderViewHolder(View view) {
        ButterKnife.inject(this, view);
    }
}
