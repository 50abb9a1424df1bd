/*
 * Click listener that starts the subscribed shop editor, whose intent
 * BargainEditSubscribedShopActivity.newIntent builds from the fragment's host activity.
 */
package com.torvera.android.activities.fragments;

import android.view.View;

import com.torvera.android.activities.activities.BargainEditSubscribedShopActivity;

/**
 * The fragment reference stays fixed for the listener's lifetime.
 */
class OthersFragment$8 implements View.OnClickListener {

	final OthersFragment fragment;

	OthersFragment$8(OthersFragment othersFragment)
	{
		fragment = othersFragment;
	}

	@Override
	public void onClick(View v)
	{
		fragment.startActivity(BargainEditSubscribedShopActivity.newIntent(fragment.getActivity()));
	}
}
