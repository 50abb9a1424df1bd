/*
 * Dialog fragment for entering a subfolder name, either as a new name or as a rename. createArgs
 * packs the starting text and the mode into a Bundle, and getBodyView reads them back. getBodyView
 * inflates the body and attaches a remaining-character counter, a watcher that strips non-BMP
 * characters and a filter that rejects line breaks, then seeds the field. The positive button
 * checks length, then blankness, then the validator. When all pass, it hands the raw text to
 * onClickListener under BUNDLE_KEY_SUBFOLDER_NAME and closes. onCreateDialog asks for the keyboard
 * as soon as the dialog is built.
 */
package com.torvera.android.activities.myfolder.common;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.torvera.android.activities.myfolder.R;
import com.torvera.android.activities.ui.components.tools.KeyboardManager;
import com.torvera.android.activities.ui.components.tools.ToastUtils;
import com.torvera.android.activities.ui.components.widgets.InputFormEditText;
import com.torvera.android.activities.views.adapter.NonBmpTextWatcher;
import com.torvera.android.activities.ui.components.widgets.remainingcharcount.RemainingCharCountView;
import com.torvera.android.activities.ui.screens.base.TorveraBaseDialogFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class SubfolderEditDialog extends TorveraBaseDialogFragment {
    /**
     * Writes the same two keys that getBodyView reads back; true selects rename mode.
     */
    public static Bundle createArgs(String dialogInputEditText, Boolean isSubfolderEditing) {
        Bundle args = new Bundle();
        args.putString(ARGS_DIALOG_EDIT_TEXT, dialogInputEditText);
        args.putBoolean(ARGS_DIALOG_EDIT_MODE, isSubfolderEditing);
        return args;
    }

    public static final String BUNDLE_KEY_SUBFOLDER_NAME = "bundle_key_subfolder_name";
    private static final String ARGS_DIALOG_EDIT_TEXT = "args_dialog_edit_text";
    private static final String ARGS_DIALOG_EDIT_MODE = "args_dialog_edit_mode";

    /**
     * Keeps the existing filters first and appends the new ones, so combining [A] with [B] gives
     * [A, B] and no filter set earlier, such as one from the layout, is lost.
     */
    private InputFilter[] combineFilters(InputFilter[] baseFilterArray, InputFilter[] addFilterArray) {
        ArrayList<InputFilter> filterArrayList = new ArrayList<>(Arrays.asList(baseFilterArray));
        Collections.addAll(filterArrayList, addFilterArray);
        return filterArrayList.toArray(new InputFilter[0]);
    }

    @Override
    public View getBodyView(TextView positiveButton, TextView cancelButton, TextView deleteButton, Bundle args) {
        View dialogInputBodyView = View.inflate(getActivity(), R.layout.dialog_body_edit, null);
        InputFormEditText subfolderNameEditText = dialogInputBodyView.findViewById(R.id.new_subfolder_name);
        // limitLength drives both the counter and the submit check, while maxLimitLength only
        // trims the starting text.
        int limitLength = getResources().getInteger(R.integer.limit_subfolder_name);
        int maxLimitLength = getResources().getInteger(R.integer.max_limit_subfolder_name);
        RemainingCharCountView remainingCharCountView = dialogInputBodyView.findViewById(R.id.count_text);
        remainingCharCountView.setObservedEditText(subfolderNameEditText, limitLength);
        subfolderNameEditText.setValidator(InputFormEditText.Validator.EMPTY);
        subfolderNameEditText.addTextChangedListener(new NonBmpTextWatcher() {
            @Override
            public void onNonBmpCharacterInput(String text, String inputtedCharacter) {
                String alertText = getString(R.string.recipe_edit_invalid_character, inputtedCharacter);
                // getSelectionStart can return -1 when there is no selection, so the cursor is
                // clamped into 0..text.length().
                int cursor = Math.min(Math.max(subfolderNameEditText.getSelectionStart(), 0), text.length());
                // Every occurrence of the character is removed, not only the one just typed.
                subfolderNameEditText.setText(text.replace(inputtedCharacter, ""));
                // The new cursor is the length of the text before the old cursor once the
                // character is stripped. For example, with a surrogate pair at indices 2-3 and the
                // cursor at 4, the prefix shrinks to 2 units and the cursor lands at 2.
                subfolderNameEditText.setSelection(Math.min(text.substring(0, cursor).replace(inputtedCharacter, "").length(), subfolderNameEditText.length()));

                // getActivity() returns null once the fragment is detached, and then no toast is
                // shown.
                if (getActivity() != null) {
                    ToastUtils.show(getActivity(), alertText);
                }
            }
        });

        subfolderNameEditText.setFilters(combineFilters(subfolderNameEditText.getFilters(), new InputFilter[]{new SubfolderEditTextFilter()}));
        String dialogInputEditText = args.getString(ARGS_DIALOG_EDIT_TEXT, "");
        // A missing flag reads as false, which means new-folder mode with the text prefilled.
        Boolean isSubfolderRename = args.getBoolean(ARGS_DIALOG_EDIT_MODE);

        // For example, with a maximum of 5, "abcdefg" becomes "abcde".
        if (dialogInputEditText.length() > maxLimitLength) {
            dialogInputEditText = dialogInputEditText.substring(0, maxLimitLength);
        }

        // In rename mode the old name is only a hint, so the field starts empty; otherwise it is
        // prefilled with the cursor at its end.
        if (isSubfolderRename) {
            subfolderNameEditText.setHint(dialogInputEditText);
        } else {
            subfolderNameEditText.setText(dialogInputEditText);
            subfolderNameEditText.setSelection(dialogInputEditText.length());
        }

        positiveButton.setOnClickListener(v -> {
            String inputSubfolderName = subfolderNameEditText.getText().toString();

            // Length counts UTF-16 units. A failing check hides the keyboard, shows a toast and
            // leaves the dialog open.
            if (inputSubfolderName.length() > limitLength) {
                closeKeyboard(subfolderNameEditText, getString(R.string.recipe_edit_over_length, limitLength));
                return;
            }

            // Whitespace-only input such as "  " trims to empty and is rejected, but accepted
            // names are sent untrimmed.
            if (TextUtils.isEmpty(inputSubfolderName.trim())) {
                closeKeyboard(subfolderNameEditText, getString(R.string.recipe_edit_invalid_empty_subfolder_name));
                return;
            }

            if (subfolderNameEditText.testValidity()) {
                String inputText = subfolderNameEditText.getText().toString();
                Bundle bundle = new Bundle();
                bundle.putString(BUNDLE_KEY_SUBFOLDER_NAME, inputText);
                // The listener receives the name before the dialog closes.
                onClickListener.onClick(bundle);
                close();
            }
        });

        // This button only dismisses the dialog; no callback fires.
        deleteButton.setOnClickListener(v -> dismiss());

        return dialogInputBodyView;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        KeyboardManager.show(dialog);
        return dialog;
    }

    /**
     * Hides the keyboard for the given field and then toasts the message; the dialog itself stays
     * open.
     */
    private void closeKeyboard(InputFormEditText editText, String message) {
        KeyboardManager.hide(getContext(), editText);
        ToastUtils.show(getContext(), message);
    }

    // Rejects any input that contains a line break.
    public class SubfolderEditTextFilter implements InputFilter {
        /**
         * Returning "" drops the whole inserted chunk, so pasting "a\nb" adds nothing, while
         * returning source keeps the input as typed.
         */
        @Override
        public CharSequence filter(
                CharSequence source,
                int start,
                int end,
                Spanned dest,
                int dstart,
                int dend
        ) {
            String sourceStr = source.toString();

            if (sourceStr.contains("\n")) {
                return "";
            }

            return source;
        }
    }
}
