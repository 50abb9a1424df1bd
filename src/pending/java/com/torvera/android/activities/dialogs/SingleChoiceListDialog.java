/*
 * Shows a titled single-choice list built from Parcelable items in the arguments Bundle, with an
 * optional premium icon and an optional cancel footer. The current selection is passed to the
 * adapter. createBodyView first reads every setting from the Bundle, then applies the title, icon,
 * list and cancel button in turn. Item clicks go to a listener that holds the adapter.
 */
package com.torvera.android.activities.dialogs;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.views.ChoiceListAdapter;

import java.util.ArrayList;

public class SingleChoiceListDialog extends DialogFragmentBase {

	@Override
	protected View createBodyView(TextView titleView, TextView messageBodyView, TextView positiveView, Bundle args) {
		View body = View.inflate(getActivity(), R.layout.dialog_single_choice_list, null);

		// A missing boolean key reads as false and a missing title_res_id reads as 0, so by
		// default the icon and the cancel footer are hidden.
		boolean showPremiumIcon = args.getBoolean("show_premium_icon");
		int titleResId = args.getInt("title_res_id");
		String title = args.getString("title");
		ArrayList<? extends Parcelable> listItems = args.getParcelableArrayList("list_items");
		Parcelable selectedItem = args.getParcelable("selected_item");
		boolean showCancelButton = args.getBoolean("show_cancel_button");

		// A non-empty title string takes priority over the resource id; with neither set,
		// getString(0) throws Resources.NotFoundException.
		if (!TextUtils.isEmpty(title)) {
			setTitleText(body, title);
		} else {
			setTitle(body, titleResId);
		}

		setPremiumIconVisible(body, showPremiumIcon);

		setupList(body, listItems, selectedItem);

		setupCancelButton(body, showCancelButton);

		// The base dialog's positive view gets the same single-choice cancel listener, separate
		// from the footer cancel button.
		positiveView.setOnClickListener(new SingleChoiceCancelClickListener(this));

		return body;
	}

	private void setPremiumIconVisible(View view, boolean visible) {
		view.findViewById(R.id.premium_icon_image).setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	private void setTitle(View view, int resId) {
		setTitleText(view, getResources().getString(resId));
	}

	private void setTitleText(View view, String title) {
		((TextView) view.findViewById(R.id.title_text)).setText(title);
	}

	private void setupList(View view, ArrayList<? extends Parcelable> listItems, Parcelable selectedItem) {
		ListView listView = (ListView) view.findViewById(R.id.list_view);
		ChoiceListAdapter adapter = new ChoiceListAdapter(getActivity(), selectedItem);
		// list_items must be present: if the key is missing, getParcelableArrayList returns null
		// and this loop throws NullPointerException.
		for (Parcelable item : listItems) {
			adapter.add(item);
		}
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new ChoiceItemClickListener(this, adapter));
	}

	private void setupCancelButton(View view, boolean show) {
		int visibility = show ? View.VISIBLE : View.GONE;
		// The divider and the button share one visibility, so the footer appears or disappears as
		// a unit; the listener is attached even when they are hidden.
		view.findViewById(R.id.footer_divider).setVisibility(visibility);
		View cancelButton = view.findViewById(R.id.cancel_button);
		cancelButton.setVisibility(visibility);
		cancelButton.setOnClickListener(new CancelButtonClickListener(this));
	}
}
