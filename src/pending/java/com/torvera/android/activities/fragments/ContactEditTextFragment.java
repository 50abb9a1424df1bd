/*
 * Free-text field of the contact form. It inflates a layout with one EditText, styles it from the
 * hint and multi-line arguments, and on validate checks the text for emptiness when required and
 * for characters that StringUtils rejects. getContent formats the title together with the raw,
 * untrimmed text through contact_content_format.
 */
package com.torvera.android.activities.fragments;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.torvera.android.activities.R;
import com.torvera.android.commons.utils.StringUtils;

import roboguice.inject.InjectView;

public class ContactEditTextFragment extends ContactFragmentBase {

    public static ContactEditTextFragment newInstance(ArgsBuilder args) {
        ContactEditTextFragment fragment = new ContactEditTextFragment();
        fragment.setArguments(args.build());
        return fragment;
    }

    @InjectView(R.id.edit_text) EditText editText;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_contact_edit_text, container, false);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        // The hint is a resource id and is applied only when given; otherwise the layout's own
        // hint stays.
        if (args.containsKey(ARG_HINT)) {
            editText.setHint(args.getInt(ARG_HINT));
        }

        boolean isMultiLine = args.getBoolean(ARG_MULTI_LINE, false);
        // Multi-line mode lets the text wrap with no line limit, asks the keyboard for multi-line
        // input and keeps the box at least two text heights tall. Single-line mode resets each of
        // these settings, so either branch leaves a consistent state.
        if (isMultiLine) {
            editText.setSingleLine(false);
            editText.setMinimumHeight((int)(editText.getTextSize() * 2));
            editText.setMaxLines(Integer.MAX_VALUE);
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE);
            editText.setGravity(Gravity.TOP | Gravity.LEFT);
        } else {
            editText.setSingleLine(true);
            editText.setMinimumHeight(0);
            editText.setMaxLines(1);
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
            editText.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        }
    }

    @Override public String validate() {
        String value = editText.getText().toString().trim();

        // The text is trimmed first, so whitespace alone counts as empty for a required field. The
        // invalid-character check runs on the trimmed text even when the field is optional, and
        // its message lists the offending characters joined by commas.
        if (isRequired() && TextUtils.isEmpty(value)) {
            return getString(R.string.contact_validation_requied_format, getTitle());
        } else if (StringUtils.containsInvalidCharacters(value)) {
            return getString(R.string.contact_validation_invalid_characters, StringUtils.join(StringUtils.findInvalidCharacters(value), ","));
        }

        return null;
    }

    public String getText() {
        return editText.getText().toString();
    }

    @Override public String getContent() {
        String title = getTitle();
        String value = getText();
        return getString(R.string.contact_content_format, title, value == null ? "N/A" : value);
    }
}
