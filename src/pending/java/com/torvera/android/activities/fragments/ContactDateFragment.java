/*
 * A contact form field for picking a date. Its hint and default date come from the arguments built
 * by ArgsBuilder; validate reports a missing required date, and getContent formats the title and
 * date into one line.
 */
package com.torvera.android.activities.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvera.android.activities.R;
import com.torvera.android.activities.utils.DateUtils;
import com.torvera.android.activities.widget.DatePickerButton;

import java.util.Date;

import roboguice.inject.InjectView;

public class ContactDateFragment extends ContactFragmentBase {

    @InjectView(R.id.date_picker_button)
    DatePickerButton datePicker;

    /**
     * The built arguments must supply the "hint" and "default_date" entries that onViewCreated
     * reads.
     */
    public static ContactDateFragment newInstance(ContactFragmentBase.ArgsBuilder argsBuilder) {
        ContactDateFragment fragment = new ContactDateFragment();
        fragment.setArguments(argsBuilder.build());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_contact_date, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // The injected picker is ready only after super.onViewCreated, so it is set up here rather
        // than in onCreateView.
        datePicker.setHint(args.getInt("hint"));

        Date defaultDate = (Date) args.getSerializable("default_date");
        datePicker.setDefaultTimestamp(defaultDate);
    }

    @Override
    public String validate() {
        CharSequence dateText = datePicker.getDateAsText();
        // Returns null when the field is optional or a date is set; otherwise it returns a message
        // naming the field.
        if (isRequired() && TextUtils.isEmpty(dateText)) {
            return getString(R.string.contact_validation_requied_format, getTitle());
        }
        return null;
    }

    public String getDateText() {
        return DateUtils.formatDate(datePicker.getDate());
    }

    @Override
    public String getContent() {
        String title = getTitle();
        String dateText = getDateText();
        // When formatDate gives null, for example because no date was picked, the content shows
        // "N/A" instead.
        if (dateText == null) {
            dateText = "N/A";
        }

        return getString(R.string.contact_content_format, title, dateText);
    }
}
