/*
 * Holds the title and body text views of a two-line section layout. The helper reuses it both for
 * plain text rows and for tappable phone rows.
 */
package com.torvera.android.activities.fragments.helpers;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.torvera.android.activities.R;

public class BargainShopDetailFragmentHelper$TitleAndBodyViewHolder {
    @InjectView(R.id.body)
    public TextView body;
    @InjectView(R.id.title)
    public TextView title;
    public View rootView;

    /**
     * Injection happens before the holder is returned, so callers can set text right away.
     */
    public BargainShopDetailFragmentHelper$TitleAndBodyViewHolder(View rootView) {
        this.rootView = rootView;ButterKnife.inject(this, rootView);
    }

    public static BargainShopDetailFragmentHelper$TitleAndBodyViewHolder inflate(LayoutInflater inflater) {
        return new BargainShopDetailFragmentHelper$TitleAndBodyViewHolder(inflater.inflate(R.layout.view_bargain_shop_detail_title_and_body, null));
    }

}
