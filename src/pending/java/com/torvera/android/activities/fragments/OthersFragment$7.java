/*
 * Click listener that starts the about screen, built by AboutTorveraActivity.newIntent from the
 * fragment's host activity.
 */
package com.torvera.android.activities.fragments;

import android.view.View;

import com.torvera.android.activities.activities.AboutTorveraActivity;

/**
 * The fragment reference stays fixed for the listener's lifetime.
 */
class OthersFragment$7 implements View.OnClickListener {

	final OthersFragment fragment;

	OthersFragment$7(OthersFragment othersFragment)
	{
		fragment = othersFragment;
	}

	@Override
	public void onClick(View v)
	{
		fragment.startActivity(AboutTorveraActivity.newIntent(fragment.getActivity()));
	}
}
