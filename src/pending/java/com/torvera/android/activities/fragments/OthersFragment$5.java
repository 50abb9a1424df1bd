/*
 * Click listener that opens the terms page inside the fragment's web view screen.
 */
package com.torvera.android.activities.fragments;

import android.view.View;

import com.torvera.android.activities.api.host.ApiHost;

class OthersFragment$5 implements View.OnClickListener {

	final OthersFragment fragment;

	OthersFragment$5(OthersFragment othersFragment)
	{
		fragment = othersFragment;
	}

	@Override
	public void onClick(View v)
	{
		fragment.openWebPage((new StringBuilder()).append("http://").append(ApiHost.getHost()).append("/terms").toString());
	}
}
