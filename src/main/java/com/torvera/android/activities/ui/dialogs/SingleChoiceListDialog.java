/*
 * Shows a dialog that lists Parcelable items and lets the user pick exactly one. The nested
 * Builder checks its fields, writes them into a Bundle under string keys, and passes that Bundle
 * and the two listeners to DialogBuilder. getBodyView later reads the same keys back to inflate
 * the layout and fill in the title, icon, list and footer. A tap on a row sends the tapped item to
 * the click listener and then dismisses the dialog. The cancel button and the action text only
 * dismiss it. The keys written in build and the keys read in getBodyView must stay identical, or
 * the body comes up with default values.
 */
package com.torvera.android.activities.ui.dialogs;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.torvera.android.activities.ui.R;
import com.torvera.android.activities.ui.app.TorveraBaseDialogFragment;
import com.torvera.android.activities.ui.dialogs.adapter.SingleChoiceListAdapter;

import java.util.ArrayList;

public class SingleChoiceListDialog extends TorveraBaseDialogFragment {
    /**
     * Collects the settings with chained setters. Nothing is checked until build, so the setters
     * can be called in any order.
     */
    public static class Builder {
        public boolean showPremiumIcon;
        public Activity activity;
        /**
         * -1 marks "no resource id"; build treats any negative value as unset.
         */
        public int titleResourceId = -1;
        public String title;
        public ArrayList<? extends Parcelable> listItems;
        public Parcelable selectedItem;
        public OnClickListener onClickListener;
        public OnDismissListener onDismissListener;
        public boolean showCancelButton;

        /**
         * The activity is required up front because build hands it to DialogBuilder.
         */
        public Builder(Activity activity) {
            if (activity == null) {
                throw new IllegalArgumentException("activity must not be null");
            }
            this.activity = activity;
        }

        public Builder showPremiumIcon(boolean showPremiumIcon) {
            this.showPremiumIcon = showPremiumIcon;
            return this;
        }

        public Builder titleResId(int titleResourceId) {
            this.titleResourceId = titleResourceId;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder listItems(ArrayList<? extends Parcelable> listItems) {
            this.listItems = listItems;
            return this;
        }

        public Builder selectedItem(Parcelable selectedItem) {
            this.selectedItem = selectedItem;
            return this;
        }

        public Builder showCancelButton(boolean show) {
            this.showCancelButton = show;
            return this;
        }

        public Builder onClickListener(OnClickListener listener) {
            this.onClickListener = listener;
            return this;
        }

        public Builder onDismissListener(OnDismissListener listener) {
            this.onDismissListener = listener;
            return this;
        }

        public SingleChoiceListDialog build() {
            // At least one title source is required. For example, titleResId(0) with no title
            // passes this check, because 0 is not negative; a null or empty title with the default
            // -1 throws.
            if (this.titleResourceId < 0 && TextUtils.isEmpty(this.title)) {
                throw new IllegalStateException("titleResourceId or title must set");
            }
            // An empty list is refused here, so the dialog never opens with no rows.
            if (this.listItems == null || this.listItems.isEmpty()) {
                throw new IllegalStateException("listItems must not be null or empty");
            }

            Bundle args = new Bundle();
            args.putBoolean("show_premium_icon", this.showPremiumIcon);
            args.putInt("title_res_id", this.titleResourceId);
            args.putString("title", this.title);
            args.putParcelableArrayList("list_items", this.listItems);
            // selectedItem may be null. In that case no row is highlighted, because the adapter
            // compares rows with equals against it.
            args.putParcelable("selected_item", this.selectedItem);
            args.putBoolean("show_cancel_button", this.showCancelButton);

            // The arguments travel as fragment arguments, so getBodyView reads them from the
            // Bundle and not from this Builder.
            return new DialogBuilder<>(this.activity, new SingleChoiceListDialog()).putArgs(args).setOnClickListener(this.onClickListener).setOnDismissListener(this.onDismissListener).build();
        }
    }

    /**
     * Closes the dialog without calling the click listener, so a cancel produces no selection.
     */
    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Wired to the action text view, which likewise closes the dialog without reporting a
     * selection.
     */
    private void onBodyClick(View view) {
        dismiss();
    }

    private void setupTitle(View rootView, int titleId) {
        // Looks the string up through the fragment's resources, so it needs the fragment to be
        // attached.
        this.setupTitle(rootView, this.getResources().getString(titleId));
    }

    private void setupTitle(View rootView, String title) {
        TextView titleText = (TextView) rootView.findViewById(R.id.title_text);
        titleText.setText(title);
    }

    private void setupPremiumIcon(View rootView, boolean showPremiumIcon) {
        rootView.findViewById(R.id.premium_icon_image).setVisibility(showPremiumIcon ? View.VISIBLE : View.GONE);
    }

    private void setupListView(View rootView, ArrayList<? extends Parcelable> listItems, Parcelable selectedItem) {
        ListView listView = (ListView) rootView.findViewById(R.id.list_view);
        // Passes the preselected item to the adapter, which uses it to highlight the matching row.
        final SingleChoiceListAdapter adapter = new SingleChoiceListAdapter(this.getActivity(), selectedItem);
        // Items are added in list order, so the index given to the click callback maps back to the
        // same item through getItem.
        for (Parcelable item : listItems) {
            adapter.add(item);
        }
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, index, id) -> {
            Bundle args = new Bundle();
            // The result uses the same "selected_item" key as the input arguments, so a caller can
            // read both the same way.
            args.putParcelable("selected_item", adapter.getItem(index));
            // With no listener set, a tap only closes the dialog.
            if (onClickListener != null) {
                onClickListener.onClick(args);
            }
            // The dismiss runs after the callback, so the listener sees the choice while the
            // dialog is still showing.
            dismiss();
        });
    }

    private void setupCancelButton(View rootView, boolean needCancelButton) {
        // The divider and the button share one visibility, so hiding the button also removes the
        // separator above it.
        int visibility = needCancelButton ? View.VISIBLE : View.GONE;
        rootView.findViewById(R.id.footer_divider).setVisibility(visibility);
        View cancelButton = rootView.findViewById(R.id.cancel_button);
        cancelButton.setVisibility(visibility);
        // The listener is attached even when the button is GONE; a GONE view gets no clicks, so it
        // has no effect then.
        cancelButton.setOnClickListener(view -> onCancelClick(view));
    }

    @Override
    public View getBodyView(TextView messageTextView, TextView retryTextView, TextView actionTextView, Bundle args) {
        View rootView = View.inflate(this.getActivity(), R.layout.dialog_single_choice_list, null);

        boolean showPremiumIcon = args.getBoolean("show_premium_icon");
        // Reads back -1 when no resource id was given to the Builder.
        int titleResId = args.getInt("title_res_id");
        String title = args.getString("title");
        ArrayList<? extends Parcelable> listItems = args.getParcelableArrayList("list_items");
        Parcelable selectedItem = args.getParcelable("selected_item");
        boolean showCancelButton = args.getBoolean("show_cancel_button");

        // A non-empty title string wins over the resource id. If both "Sort" and a resource id are
        // set, "Sort" is shown.
        if (!TextUtils.isEmpty(title)) {
            this.setupTitle(rootView, title);
        } else {
            this.setupTitle(rootView, titleResId);
        }
        this.setupPremiumIcon(rootView, showPremiumIcon);
        this.setupListView(rootView, listItems, selectedItem);
        this.setupCancelButton(rootView, showCancelButton);

        // The base fragment's action text is repurposed to close the dialog without a selection.
        actionTextView.setOnClickListener(view -> onBodyClick(view));

        return rootView;
    }
}
