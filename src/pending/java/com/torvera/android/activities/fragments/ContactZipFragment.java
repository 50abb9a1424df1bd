/*
 * Postal-code field of the contact form. The user picks a country in a SelectionButton, and the
 * zip box is shown and checked only when that country equals the default-country string. validate
 * and getValue both compare the selection with that string again rather than reading the box's
 * visibility. The content is the typed zip for the default country, the country name for any other
 * country, or N/A when nothing is chosen.
 */
package com.torvera.android.activities.fragments;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.torvera.android.activities.R;
import com.torvera.android.activities.widget.OnSelectionChangedListener;
import com.torvera.android.activities.widget.SelectionButton;
import com.torvera.android.commons.lang.ParcelableString;

import roboguice.inject.InjectView;

public class ContactZipFragment extends ContactFragmentBase {

    public static ContactZipFragment newInstance(ArgsBuilder args) {
        ContactZipFragment fragment = new ContactZipFragment();
        fragment.setArguments(args.build());
        return fragment;
    }

    @InjectView(R.id.country_selection_button) SelectionButton countrySelectionButton;
    @InjectView(R.id.zip_edit_text) EditText zipEditText;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_contact_zip, container, false);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        countrySelectionButton.setOnSelectionChangedListener(new OnSelectionChangedListener() {
            @Override public void onSelectionChanged(SelectionButton sender, Parcelable option) {
                String defaultCountry = getString(R.string.contact_default_country);
                ParcelableString selectedCountry = (ParcelableString) option;
                // Picking the default country shows the zip box, and picking any other country
                // hides it; the typed text is kept either way.
                if (selectedCountry.equalsString(defaultCountry)) {
                    zipEditText.setVisibility(View.VISIBLE);
                } else {
                    zipEditText.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override public String validate() {
        ParcelableString selectedCountry = (ParcelableString) countrySelectionButton.getSelectedOption();
        String defaultCountry = getString(R.string.contact_default_country);
        // Having no country chosen is an error only for a required field.
        if (selectedCountry == null) {
            return isRequired() ? getString(R.string.contact_validation_requied_format, getTitle()) : null;
        }

        if (selectedCountry.equalsString(defaultCountry)) {
            String zipCode = zipEditText.getText().toString().trim();
            // These checks apply only when the field is required, and they run in order on the
            // trimmed zip: empty, then digits only, then exactly seven characters. For example,
            // 123-4567 fails the digit check, 123456 fails the length check, and 1234567 passes.
            // An optional field accepts any zip.
            if (isRequired() && TextUtils.isEmpty(zipCode)) {
                return getString(R.string.contact_validation_requied_format, getTitle());
            } else if (isRequired() && !zipCode.matches("^[0-9]+$")) {
                return getString(R.string.contact_validation_zip_code_must_be_numeric);
            } else if (isRequired() && zipCode.length() != 7) {
                return getString(R.string.contact_validation_zip_code_must_be_length_of_seven);
            }
        }
        return null;
    }

    public String getValue() {
        ParcelableString selectedCountry = (ParcelableString) countrySelectionButton.getSelectedOption();
        String defaultCountry = getString(R.string.contact_default_country);
        if (selectedCountry == null) {
            return null;
        }

        // The zip is returned untrimmed, unlike the text that validate checks.
        return selectedCountry.equalsString(defaultCountry) ? zipEditText.getText().toString() : selectedCountry.toString();
    }

    @Override public String getContent() {
        String title = getTitle();
        String value = getValue();
        return getString(R.string.contact_content_format, title, value == null ? "N/A" : value);
    }
}
