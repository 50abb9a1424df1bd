/*
 * Click listener that hands a tap to the owning fragment's openPushSettings, which pushes the
 * push-settings screen.
 */
package com.torvera.android.activities.fragments;

import android.view.View;

class OthersFragment$1 implements View.OnClickListener {

	final OthersFragment fragment;

	OthersFragment$1(OthersFragment othersFragment)
	{
		fragment = othersFragment;
	}

	@Override
	public void onClick(View v)
	{
		fragment.openPushSettings();
	}
}
