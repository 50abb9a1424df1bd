/*
 * Single-choice field of the contact form. Its options come either from a string array resource or
 * from a literal string array in the arguments, and are shown in a SelectionButton titled with the
 * field's title. validate only demands a selection when the field is required. getContent writes
 * the chosen option as plain text, or N/A when nothing is chosen.
 */
package com.torvera.android.activities.fragments;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvera.android.activities.R;
import com.torvera.android.activities.widget.SelectionButton;
import com.torvera.android.commons.utils.StringUtils;

import roboguice.inject.InjectView;

public class ContactSelectionFragment extends ContactFragmentBase {

    public static ContactSelectionFragment newInstance(ArgsBuilder args) {
        ContactSelectionFragment fragment = new ContactSelectionFragment();
        fragment.setArguments(args.build());
        return fragment;
    }

    @InjectView(R.id.selection_button) SelectionButton selectionButton;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_contact_selection, container, false);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        selectionButton.setDialogTitle(getTitle());

        Bundle args = getArguments();
        // A resource id under ARG_OPTIONS wins when both keys are set. With neither key set, view
        // creation fails with IllegalArgumentException.
        if (args.containsKey(ARG_OPTIONS)) {
            int res = args.getInt(ARG_OPTIONS);
            String[] options = getResources().getStringArray(res);
            selectionButton.setOptions(options);
        } else if (args.containsKey(ARG_OPTION_STRINGS)) {
            String[] options = args.getStringArray(ARG_OPTION_STRINGS);
            selectionButton.setOptions(options);
        } else {
            throw new IllegalArgumentException("EXTRA_OPTIONS or EXTRA_OPTION_STRINGS is not set");
        }
    }

    @Override public String validate() {
        Parcelable option = selectionButton.getSelectedOption();
        if (isRequired() && option == null) {
            return getString(R.string.contact_validation_requied_format, getTitle());
        }

        return null;
    }

    public String getSelectedValue() {
        Parcelable option = selectionButton.getSelectedOption();
        // Returns null when nothing is selected; otherwise returns the option's toString converted
        // by StringUtils.toPlainText.
        return option == null ? null : StringUtils.toPlainText(option.toString());
    }

    @Override public String getContent() {
        String title = getTitle();
        String value = getSelectedValue();
        return getString(R.string.contact_content_format, title, value == null ? "N/A" : value);
    }
}
