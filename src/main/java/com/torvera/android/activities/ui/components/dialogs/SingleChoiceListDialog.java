/*
 * Shows a titled list from which the user picks one Parcelable item, which goes back to
 * onClickListener in a Bundle under selected_item. Builder checks that a title and at least one
 * item are set, packs every setting into the arguments and creates the dialog through
 * DialogBuilder with the given listeners. getBodyView unpacks those arguments and hands each part
 * to a setup method for the title, premium icon, list and cancel footer. Choosing an item, the
 * cancel button and the base dialog's submit button all dismiss the dialog, but only choosing an
 * item calls onClickListener.
 */
package com.torvera.android.activities.ui.components.dialogs;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.torvera.android.activities.ui.R;
import com.torvera.android.activities.ui.components.dialogs.adapter.SingleChoiceListAdapter;
import com.torvera.android.activities.ui.screens.base.TorveraBaseDialogFragment;

import java.util.ArrayList;

public class SingleChoiceListDialog extends TorveraBaseDialogFragment {

    @Override
    public View getBodyView(TextView dismissButton, TextView headComment, TextView submitButton, Bundle args) {
        final View view = View.inflate(getActivity(), R.layout.dialog_single_choice_list, null);

        // Missing booleans read as false, so the icon and the cancel button stay hidden unless the
        // Builder turned them on.
        boolean showPremiumIcon = args.getBoolean(KEY_SHOW_PREMIUM_ICON);
        int titleResourceId = args.getInt(KEY_TITLE_RES_ID);
        String title = args.getString(KEY_TITLE);
        ArrayList<? extends Parcelable> listItems = args.getParcelableArrayList(KEY_LIST_ITEMS);
        Parcelable selectedItem = args.getParcelable(KEY_SELECTED_ITEM);
        boolean showCancelButton = args.getBoolean(KEY_SHOW_CANCEL_BUTTON);

        // A non-empty title string wins over the resource id; Builder rejects the case where
        // neither is set.
        if (!TextUtils.isEmpty(title)) {
            setupTitle(view, title);
        } else {
            setupTitle(view, titleResourceId);
        }

        setupPremiumIcon(view, showPremiumIcon);

        setupListView(view, listItems, selectedItem);

        setupCancelButton(view, showCancelButton);
        // The base dialog's third button only dismisses; it reports no selection.
        submitButton.setOnClickListener(this::onDismissButtonClick);
        return view;
    }

    private void setupTitle(View view, int titleResId) {
        setupTitle(view, getResources().getString(titleResId));
    }

    private void setupTitle(View view, String title) {
        TextView textView = view.findViewById(R.id.title_text);
        textView.setText(title);
    }

    private void setupPremiumIcon(View view, boolean showPremiumIcon) {
        view.findViewById(R.id.premium_icon_image).setVisibility((showPremiumIcon) ? View.VISIBLE : View.GONE);
    }

    private void setupListView(View view, ArrayList<? extends Parcelable> listItems, Parcelable selectedItem) {

        ListView listView = view.findViewById(R.id.list_view);

        // Items are added one by one in list order after the adapter receives the preselected
        // item.
        SingleChoiceListAdapter listAdapter = new SingleChoiceListAdapter(getActivity(), selectedItem);
        for (Parcelable listItem : listItems) {
            listAdapter.add(listItem);
        }
        listView.setAdapter(listAdapter);

        listView.setOnItemClickListener((parent, v, position, id) -> {

            Bundle args = new Bundle();
            // The listener gets a new Bundle holding only the clicked item, under the same key
            // used for the preselected item.
            args.putParcelable(KEY_SELECTED_ITEM, listAdapter.getItem(position));
            if (onClickListener != null) {
                onClickListener.onClick(args);
            }

            // The dialog is dismissed even when there is no listener, so a choice always closes
            // it.
            dismiss();
        });
    }

    private void setupCancelButton(View view, boolean showCancelButton) {
        // One visibility value drives both the divider and the button, so the footer appears or
        // disappears as a unit.
        final int visibility;
        if(showCancelButton) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }

        view.findViewById(R.id.footer_divider).setVisibility(visibility);
        View button = view.findViewById(R.id.cancel_button);
        button.setVisibility(visibility);
        // The click handler is set even when the button is hidden; a GONE view receives no clicks.
        button.setOnClickListener(this::onCancelButtonClick);
    }

    private void onDismissButtonClick(View v) {
        dismiss();
    }

    private void onCancelButtonClick(View v) {
        dismiss();
    }

    /**
     * Argument keys are written by Builder.build and read by getBodyView; KEY_SELECTED_ITEM also
     * names the result in the click Bundle.
     */
    private static final String KEY_SHOW_PREMIUM_ICON = "show_premium_icon";
    private static final String KEY_TITLE_RES_ID = "title_res_id";
    private static final String KEY_TITLE = "title";
    private static final String KEY_LIST_ITEMS = "list_items";
    private static final String KEY_SELECTED_ITEM = "selected_item";
    private static final String KEY_SHOW_CANCEL_BUTTON = "show_cancel_button";

    public static class Builder {

        Activity activity;
        /**
         * -1 marks a resource id that was never set, which build treats as missing.
         */
        int titleResourceId = -1;
        String title;
        boolean showPremiumIcon;
        ArrayList<? extends Parcelable> listItems;
        Parcelable selectedItem;
        boolean showCancelButton;
        OnClickListener onClickListener;
        OnDismissListener onDismissListener;

        public Builder(Activity activity) {
            // Fails fast, because build needs the Activity to create the dialog.
            if (activity == null) throw new IllegalArgumentException("activity must not be null");
            this.activity = activity;
        }

        public SingleChoiceListDialog build() {
            // For example, if titleResId is never called and the title is empty, the values are -1
            // and "" and build throws; either a non-negative id or a non-empty title passes.
            if (titleResourceId < 0 && TextUtils.isEmpty(title)) throw new IllegalStateException("titleResourceId or title must set");
            // An empty list is refused, so a dialog built here always has at least one item.
            if (listItems == null || listItems.isEmpty()) throw new IllegalStateException("listItems must not be null or empty");

            Bundle args = new Bundle();
            args.putBoolean(KEY_SHOW_PREMIUM_ICON, showPremiumIcon);
            args.putInt(KEY_TITLE_RES_ID, titleResourceId);
            args.putString(KEY_TITLE, title);
            // Both title fields are stored, even the unset one, since getBodyView decides which to
            // use.
            args.putParcelableArrayList(KEY_LIST_ITEMS, listItems);
            args.putParcelable(KEY_SELECTED_ITEM, selectedItem);
            args.putBoolean(KEY_SHOW_CANCEL_BUTTON, showCancelButton);

            SingleChoiceListDialog instance = new SingleChoiceListDialog();
            return new DialogBuilder<SingleChoiceListDialog>(activity, instance)
                    .putArgs(args)
                    .setOnClickListener(onClickListener)
                    .setOnDismissListener(onDismissListener)
                    .build();
        }

        public Builder titleResId(int titleResourceId) {
            this.titleResourceId = titleResourceId;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder showPremiumIcon(boolean showPremiumIcon) {
            this.showPremiumIcon = showPremiumIcon;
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

        public Builder showCancelButton(boolean showCancelButton) {
            this.showCancelButton = showCancelButton;
            return this;
        }

        public Builder onClickListener(OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
            return this;
        }

        public Builder onDismissListener(OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
            return this;
        }
    }

}
