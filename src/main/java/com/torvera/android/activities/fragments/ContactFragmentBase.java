/*
 * Base for one field of a contact form: a subclass supplies the input layout and its own validate
 * and getContent, while this class reads the shared arguments, shows the title, description and
 * error lines, and reports the sort index and flags. Callers build the arguments with ArgsBuilder
 * and pass the Bundle to setArguments before the view is created. onViewCreated then caches the
 * values into package fields, which subclasses read through getTitle and isRequired. isValid runs
 * the subclass's validate and shows or hides the error line from its result, so validate returns
 * null or an empty string when the input is acceptable.
 */
package com.torvera.android.activities.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.robo.RoboFragmentBase;
import com.torvera.android.commons.views.HtmlTextView;

import java.io.Serializable;
import java.util.Date;

import roboguice.inject.InjectView;

public abstract class ContactFragmentBase extends RoboFragmentBase {

    /**
     * Fluent builder of the arguments Bundle. Each setter stores one value under its ARG_ key and
     * returns the same builder, so calls can be chained. The setters for title, description,
     * options, copy-email caption and hint take resource ids, which the fragments resolve later.
     */
    public static class ArgsBuilder {
        private Bundle bundle;

        public ArgsBuilder() {
            bundle = new Bundle();
        }

        protected ArgsBuilder putBoolean(String key, boolean value) {
            bundle.putBoolean(key, value);
            return this;
        }

        protected ArgsBuilder putInt(String key, int value) {
            bundle.putInt(key, value);
            return this;
        }

        protected ArgsBuilder putStringArray(String key, String[] value) {
            bundle.putStringArray(key, value);
            return this;
        }

        protected ArgsBuilder putSerializable(String key, Serializable value) {
            bundle.putSerializable(key, value);
            return this;
        }

        public ArgsBuilder setSortIndex(int sortIndex) {
            return putInt(ARG_SORT_INDEX, sortIndex);
        }

        public ArgsBuilder setTitle(int title) {
            return putInt(ARG_TITLE, title);
        }

        public ArgsBuilder setRequired(boolean required) {
            return putBoolean(ARG_REQUIRE, required);
        }

        public ArgsBuilder setDescription(int description) {
            return putInt(ARG_DESCRIPTION, description);
        }

        public ArgsBuilder setOptions(int options) {
            return putInt(ARG_OPTIONS, options);
        }

        public ArgsBuilder setOptionStrings(String[] optionStrings) {
            return putStringArray(ARG_OPTION_STRINGS, optionStrings);
        }

        public ArgsBuilder setCaptionForCopyEmail(int captionForCopyEmail) {
            return putInt(ARG_CAPTION_FOR_COPY_EMAIL, captionForCopyEmail);
        }

        public ArgsBuilder setHint(int hint) {
            return putInt(ARG_HINT, hint);
        }

        public ArgsBuilder setMultiLine(boolean isMultiLine) {
            return putBoolean(ARG_MULTI_LINE, isMultiLine);
        }

        public ArgsBuilder setDefaultDate(Date defaultDate) {
            return putSerializable(ARG_DEFAULT_DATE, defaultDate);
        }

        public ArgsBuilder setUserInfo(boolean isUserInfo) {
            return putBoolean(ARG_IS_USER_INFO, isUserInfo);
        }

        /**
         * Returns the builder's own Bundle rather than a copy, so puts made after build still
         * change a bundle already handed to a fragment.
         */
        public Bundle build() {
            return this.bundle;
        }
    }

    static final String ARG_SORT_INDEX = "sort_index";
    static final String ARG_TITLE = "title";
    static final String ARG_REQUIRE = "require";
    static final String ARG_DESCRIPTION = "description";
    static final String ARG_OPTIONS = "options";
    static final String ARG_OPTION_STRINGS = "option_strings";
    static final String ARG_CAPTION_FOR_COPY_EMAIL = "caption_for_copy_email";
    static final String ARG_HINT = "hint";
    static final String ARG_MULTI_LINE = "multi_line";
    static final String ARG_DEFAULT_DATE = "default_date";
    static final String ARG_IS_USER_INFO = "is_user_info";

    /**
     * The layout each subclass inflates must contain these ids for injection to find the views.
     */
    @InjectView(R.id.title_text_view) HtmlTextView titleTextView;
    @InjectView(R.id.description_text_view) TextView descriptionTextView;
    @InjectView(R.id.error_text_view) TextView errorTextView;

    /*
    Fields cached from arguments
     */
    int sortIndex;
    String title;
    String description;
    boolean required;
    boolean userInfo;

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        // An unset sort index falls back to Integer.MAX_VALUE, the largest int, so it is never
        // below an explicit index.
        sortIndex = args.getInt(ARG_SORT_INDEX, Integer.MAX_VALUE);
        // ARG_TITLE must be set, because a missing key reads as id 0, which getString cannot
        // resolve.
        title = getString(args.getInt(ARG_TITLE));
        required = args.getBoolean(ARG_REQUIRE, false);
        // The description is optional and stays null when its key is absent, which showDescription
        // turns into a hidden view.
        description = args.containsKey(ARG_DESCRIPTION) ? getString(args.getInt(ARG_DESCRIPTION)) : null;
        // Unlike the other flags, userInfo defaults to true when it is not given.
        userInfo = args.getBoolean(ARG_IS_USER_INFO, true);

        showTitle(title, required);
        showDescription(description);
    }

    private void showTitle(String title, boolean required) {
        // For a required field the contact_require string is appended to the title before display.
        if (required) {
            title += getString(R.string.contact_require);
        }
        titleTextView.setSrc(title);
    }

    private void showDescription(String description) {
        if (TextUtils.isEmpty(description)) {
            descriptionTextView.setVisibility(View.GONE);
        } else {
            descriptionTextView.setText(description);
            descriptionTextView.setVisibility(View.VISIBLE);
        }
    }

    public abstract String validate();

    public abstract String getContent();

    public int getSortIndex() {
        return sortIndex;
    }

    protected boolean isRequired() {
        return required;
    }

    protected String getTitle() {
        return title;
    }

    private void showError(CharSequence errorMessage) {
        if (TextUtils.isEmpty(errorMessage)) {
            errorTextView.setVisibility(View.GONE);
        } else {
            errorTextView.setVisibility(View.VISIBLE);
            errorTextView.setText(errorMessage);
        }
    }

    /**
     * Returns true when validate gives null or an empty string. As a side effect the error view
     * shows the message or is hidden, so a later call clears an earlier error once the input has
     * been corrected.
     */
    public boolean isValid() {
        String errorMessage = validate();
        showError(errorMessage);
        return TextUtils.isEmpty(errorMessage);
    }

    public boolean isUserInfo() {
        return userInfo;
    }
}
