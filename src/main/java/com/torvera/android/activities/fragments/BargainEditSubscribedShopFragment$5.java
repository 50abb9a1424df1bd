package com.torvera.android.activities.fragments;

import android.view.View;

import com.torvera.android.activities.R;
import com.torvera.android.activities.activities.SuggestionsActivity;
import com.torvera.android.activities.ui.navigation.entity.SuggestionType;

class BargainEditSubscribedShopFragment$5 implements View.OnClickListener {
    final BargainEditSubscribedShopFragment fragment;

    BargainEditSubscribedShopFragment$5(BargainEditSubscribedShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Unlike the three search entries, this one has no GcmUtils.isPlayServicesAvailable check, so the
        // suggestion screen always opens. It passes the "bargain" key plus title, hint and
        // from-edit strings from resources.
        fragment.startActivity(SuggestionsActivity.createIntent(fragment.getActivity(), SuggestionType.DEFAULT,
                fragment.getString(R.string.suggetion_title), fragment.getString(R.string.bargain_suggestion_hint), "bargain", null,
                fragment.getString(R.string.bargain_suggestion_from_edit)));
    }
}
