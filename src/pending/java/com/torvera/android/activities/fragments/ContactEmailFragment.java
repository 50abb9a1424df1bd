/*
 * Email field of the contact form with an optional check box. When the box is checked, the text
 * box is disabled and the field reports the caption instead of the typed text. The check box
 * appears only when a copy-email caption resource is given. validate skips all checks while the
 * box is checked; otherwise it checks presence if the field is required, then checks characters
 * and a simple address pattern for any non-empty input.
 */
package com.torvera.android.activities.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.torvera.android.activities.R;
import com.torvera.android.commons.utils.StringUtils;

import roboguice.inject.InjectView;

public class ContactEmailFragment extends ContactFragmentBase {

    public static ContactEmailFragment newInstance(ArgsBuilder args) {
        ContactEmailFragment fragment = new ContactEmailFragment();
        fragment.setArguments(args.build());
        return fragment;
    }

    @InjectView(R.id.email_edit_text) EditText emailEditText;
    @InjectView(R.id.copy_email_checkbox) CheckBox copyEmailCheckBox;

    String caption;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_contact_email, container, false);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        // caption stays null without this argument, which hides the check box below.
        if (args.containsKey(ARG_CAPTION_FOR_COPY_EMAIL)) {
            caption = getString(args.getInt(ARG_CAPTION_FOR_COPY_EMAIL));
        }
        if (TextUtils.isEmpty(caption)) {
            copyEmailCheckBox.setVisibility(View.GONE);
        } else {
            copyEmailCheckBox.setText(caption);
            copyEmailCheckBox.setVisibility(View.VISIBLE);
            copyEmailCheckBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Checking the box disables typing and unchecking it enables typing again;
                    // text already typed is kept either way.
                    emailEditText.setEnabled(!isChecked);
                }
            });
        }
    }

    @Override public String validate() {
        String email = emailEditText.getText().toString().trim();

        if (!copyEmailCheckBox.isChecked()) {
            if (isRequired() && TextUtils.isEmpty(email)) {
                return getString(R.string.contact_validation_requied_format, getTitle());
            }

            // Here required means the trimmed address is non-empty, so an empty optional field
            // passes while a typed address must still be well formed.
            boolean required = !TextUtils.isEmpty(email);

            if (required && StringUtils.containsInvalidCharacters(email)) {
                return getString(R.string.contact_validation_invalid_characters, StringUtils.join(StringUtils.findInvalidCharacters(email), ","));
            } else if (required && !email.matches("^.+@.+\\..+$")) {
                return getString(R.string.contact_validation_email);
            }
        }

        return null;
    }

    public String getEmail() {
        // While the box is checked, the caption string itself is returned as the value.
        if (copyEmailCheckBox.isChecked()) {
            return caption;
        } else {
            return emailEditText.getText().toString();
        }
    }

    @Override public String getContent() {
        String title = getTitle();
        String email = getEmail();
        return getString(R.string.contact_content_format, title, email == null ? "N/A" : email);
    }
}
