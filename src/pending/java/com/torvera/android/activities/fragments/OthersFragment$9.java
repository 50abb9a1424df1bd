/*
 * Click listener that calls the owning fragment's logout, which shows a loading dialog and signs
 * the account out.
 */
package com.torvera.android.activities.fragments;

import android.view.View;

class OthersFragment$9 implements View.OnClickListener {

	final OthersFragment fragment;

	OthersFragment$9(OthersFragment othersFragment)
	{
		fragment = othersFragment;
	}

	@Override
	public void onClick(View v)
	{
		fragment.logout();
	}
}
