package com.torvera.android.activities.tsukurepo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvera.android.activities.tsukurepo.R;
import com.google.android.material.button.MaterialButton;

import l0.e0_2;

import q5.a_2;

public final class ItemTsukurepoPartySuggestedHashtagBinding implements a_2 {
    private final ConstraintLayout rootView;
    public final MaterialButton hashtag;

    private ItemTsukurepoPartySuggestedHashtagBinding(ConstraintLayout constraintLayout, MaterialButton materialButton) {
        this.rootView = constraintLayout;
        this.hashtag = materialButton;
    }

    public static ItemTsukurepoPartySuggestedHashtagBinding bind(View view) {
        int id = R.id.hashtag;
        MaterialButton materialButton = (MaterialButton) e0_2.d(id, view);
        if (materialButton != null) {
            return new ItemTsukurepoPartySuggestedHashtagBinding((ConstraintLayout) view, materialButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemTsukurepoPartySuggestedHashtagBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_tsukurepo_party_suggested_hashtag, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
