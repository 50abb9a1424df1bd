/*
 * Click listener that hands a tap to the owning fragment's openKitchenList, which pushes the
 * kitchen list screen.
 */
package com.torvera.android.activities.fragments;

import android.view.View;

class OthersFragment$2 implements View.OnClickListener {

	final OthersFragment fragment;

	OthersFragment$2(OthersFragment othersFragment)
	{
		fragment = othersFragment;
	}

	@Override
	public void onClick(View v)
	{
		fragment.openKitchenList();
	}
}
