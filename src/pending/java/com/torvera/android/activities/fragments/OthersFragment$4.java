/*
 * Click listener that starts the ticket list activity, built by TicketListActivity.createIntent
 * from the fragment's host activity.
 */
package com.torvera.android.activities.fragments;

import android.view.View;

import com.torvera.android.activities.activities.TicketListActivity;

/**
 * The fragment reference stays fixed for the listener's lifetime.
 */
class OthersFragment$4 implements View.OnClickListener {

	final OthersFragment fragment;

	OthersFragment$4(OthersFragment othersFragment)
	{
		fragment = othersFragment;
	}

	@Override
	public void onClick(View v)
	{
		fragment.startActivity(TicketListActivity.createIntent(fragment.getActivity()));
	}
}
