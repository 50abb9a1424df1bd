/*
 * Builds the body of a dialog for entering a bookmark tag name and hands the chosen name to the
 * base class's onClickListener. createArgs packs a starting text and a mode flag into a Bundle,
 * and getBodyView reads them back to either show the text as a hint or prefill it, first cutting
 * it to the max_limit_folder_name length. Input is checked twice while typing: a NonBmpTextWatcher
 * subclass removes the character it reports and restores the cursor, and an added InputFilter
 * drops any inserted chunk that contains a newline. saveBookmarkTag then checks length, blankness
 * and the widget's validator, in that order, before passing the text on and closing.
 */
package com.torvera.android.activities.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.ui.app.TorveraBaseDialogFragment;
import com.torvera.android.activities.ui.tools.KeyboardManager;
import com.torvera.android.activities.ui.tools.ToastUtils;
import com.torvera.android.activities.ui.components.widgets.InputFormEditText;
import com.torvera.android.activities.views.RemainingCharCountView;
import com.torvera.android.activities.views.adapter.NonBmpTextWatcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class BookmarkTagEditDialog extends TorveraBaseDialogFragment {

    /**
     * Used for each rejected save in saveBookmarkTag: the keyboard is hidden from the field first,
     * then the message is toasted on the same context.
     */
    private void closeKeyboard(InputFormEditText target, String message) {
        KeyboardManager.hide(getContext(), target);
        ToastUtils.show(getContext(), message);
    }

    /**
     * setFilters replaces the whole array, so the filters the field already had are kept and the
     * extra ones are appended after them; with original [A] and additional [B] the result is [A,
     * B].
     */
    private InputFilter[] combineFilters(InputFilter[] original, InputFilter[] additional) {
        ArrayList<InputFilter> filters = new ArrayList<>(Arrays.asList(original));
        Collections.addAll(filters, additional);
        return filters.toArray(new InputFilter[0]);
    }

    /**
     * The keys written here are the ones getBodyView reads back; isBecomeEdit is unboxed for
     * putBoolean, so a null value throws a NullPointerException.
     */
    public static Bundle createArgs(String editText, Boolean isBecomeEdit) {
        Bundle args = new Bundle();
        args.putString("args_dialog_edit_text", editText);
        args.putBoolean("args_dialog_edit_mode", isBecomeEdit);
        return args;
    }

    @Override
    public View getBodyView(TextView save, TextView title, TextView dismiss, Bundle args) {

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        final View content = inflater.inflate(R.layout.dialog_body_edit, null);

        final InputFormEditText bookmarkTagNameEditText = content.findViewById(R.id.new_bookmark_tag_name);

        // The two limits are used separately: limitLength drives the counter and the save check,
        // while maxLength only cuts the starting name taken from the arguments.
        final int limitLength = getResources().getInteger(R.integer.limit_folder_name);
        final int maxLength = getResources().getInteger(R.integer.max_limit_folder_name);
        final RemainingCharCountView countText = content.findViewById(R.id.count_text);
        countText.setObservedEditText(bookmarkTagNameEditText, limitLength);

        bookmarkTagNameEditText.setValidator(InputFormEditText.Validator.EMPTY);
        bookmarkTagNameEditText.addTextChangedListener(new NonBmpTextWatcher() {

            public void onNonBmpCharacterInput(String originalText, String nonBmpCharacter) {
                String message = getString(R.string.recipe_edit_invalid_character, nonBmpCharacter);
                // getSelectionStart can return -1 when there is no selection, so the value is
                // clamped into 0..originalText.length() before it is used with substring.
                int cursor = Math.min(Math.max(bookmarkTagNameEditText.getSelectionStart(), 0), originalText.length());
                // replace removes every occurrence of the reported character, not only the one
                // just typed.
                bookmarkTagNameEditText.setText(originalText.replace(nonBmpCharacter, ""));
                // The cursor goes to the length of the text before it once the character is
                // removed; with originalText "abXcX", X as the reported character and cursor 4,
                // the prefix "abXc" becomes "abc", so the cursor lands at 3, and Math.min keeps it
                // inside the new text.
                bookmarkTagNameEditText.setSelection(Math.min(originalText.substring(0, cursor).replace(nonBmpCharacter, "").length(), bookmarkTagNameEditText.length()));
                // The toast is skipped when the fragment is no longer attached to an activity.
                if (getActivity() != null) {
                    ToastUtils.show(getActivity(), message);
                }
            }
        });

        // 改行を含むコピペをフィルタさせるためにInputFilterを追加
        bookmarkTagNameEditText.setFilters(combineFilters(bookmarkTagNameEditText.getFilters(),
                                                          new InputFilter[] {new BookmarkTagEditTextFilter()}));

        // A missing text argument becomes an empty name, and a missing mode flag reads as false,
        // which takes the prefill branch.
        final String name = args.getString("args_dialog_edit_text", "");
        final Boolean isBecomeEdit = args.getBoolean("args_dialog_edit_mode");
        // maxLengthを超える文字数が引数として入ってきた場合
        final String adjustName = name.length() > maxLength ? name.substring(0, maxLength) : name;

        // When isBecomeEdit is true the name is only a hint and the field starts empty; otherwise
        // the name is filled in and the cursor is put at its end.
        if (isBecomeEdit) {
            bookmarkTagNameEditText.setHint(adjustName);
        }
        else {
            bookmarkTagNameEditText.setText(adjustName);
            bookmarkTagNameEditText.setSelection(adjustName.length());
        }

        // limitLength is captured here so that the save check uses the same limit the counter was
        // given.
        save.setOnClickListener(v -> saveBookmarkTag(bookmarkTagNameEditText, limitLength));
        dismiss.setOnClickListener(v -> dismissDialog(v));

        return content;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        KeyboardManager.show(dialog);

        return dialog;
    }

    /**
     * Too-long and blank names toast a message and leave the dialog open; only when testValidity
     * also passes is the text sent under bundle_key_bookmark_tag_name and the dialog closed. The
     * text is sent untrimmed, so " ab" is returned with its leading space.
     */
    private void saveBookmarkTag(InputFormEditText bookmarkTagNameEditText, int limitLength) {

        String bookmarkTagName = bookmarkTagNameEditText.getText().toString();

        // Length counts UTF-16 chars: with a limit of 20, a 21-char name is rejected here before
        // the blank check runs.
        if (bookmarkTagName.length() > limitLength) {
            closeKeyboard(bookmarkTagNameEditText, getString(R.string.recipe_edit_over_length, limitLength));
            return;
        }

        if (TextUtils.isEmpty(bookmarkTagName.trim())) {
            closeKeyboard(bookmarkTagNameEditText, getString(R.string.recipe_edit_invalid_empty_folder_name));
            return;
        }

        if (bookmarkTagNameEditText.testValidity()) {
            String editText = bookmarkTagNameEditText.getText().toString();
            Bundle result = new Bundle();
            result.putString("bundle_key_bookmark_tag_name", editText);
            onClickListener.onClick(result);
            close();
        }
    }

    private void dismissDialog(View view) {
        dismiss();
    }

    public class BookmarkTagEditTextFilter implements InputFilter {

        /**
         * The whole inserted chunk is rejected if it holds a newline, so pasting "a\nb" inserts
         * nothing rather than "ab"; otherwise the source is returned as is.
         */
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            return source.toString().contains("\n") ? "" : source;
        }
    }
}
