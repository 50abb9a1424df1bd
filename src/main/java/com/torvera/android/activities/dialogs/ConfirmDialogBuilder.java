/*
 * Collects a confirm dialog's texts in one Bundle under fixed keys, resolving resource ids through
 * the context. build then puts that Bundle and the listeners on the dialog instance given to the
 * constructor and returns it. Setters may be called in any order, but a key set twice keeps the
 * later value.
 */
package com.torvera.android.activities.dialogs;

import android.content.Context;
import android.os.Bundle;

/**
 * Puts a confirm dialog's texts into its arguments and its listener on it.
 */
public class ConfirmDialogBuilder<T extends DialogFragmentBase> {
    private final Context context;
    private final T dialog;
    private final Bundle args = new Bundle();
    private ConfirmDialogListener listener;
    private ActionCallback dismissListener;

    public ConfirmDialogBuilder(Context context, T dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    public ConfirmDialogBuilder<T> setTitle(int titleId) {
        return setTitle(context.getString(titleId));
    }

    public ConfirmDialogBuilder<T> setTitle(String title) {
        args.putString("args_dialog_title", title);
        return this;
    }

    public ConfirmDialogBuilder<T> setMessage(String message) {
        args.putString("args_dialog_message", message);
        return this;
    }

    public ConfirmDialogBuilder<T> setMessage(int messageId) {
        return setMessage(context.getString(messageId));
    }

    /** Adds the arguments to the texts that the dialog gets. */
    public ConfirmDialogBuilder<T> setArguments(Bundle arguments) {
        // putAll overwrites matching keys, so a bundle carrying args_dialog_title replaces a title
        // set earlier, and a later setTitle replaces the bundle's title.
        args.putAll(arguments);
        return this;
    }

    public ConfirmDialogBuilder<T> setPositiveButton(int textId) {
        args.putString("args_dialog_positive_button_text", context.getString(textId));
        return this;
    }

    public ConfirmDialogBuilder<T> setPositiveButton(String text) {
        args.putString("args_dialog_positive_button_text", text);
        return this;
    }

    public ConfirmDialogBuilder<T> setNegativeButton(int textId) {
        args.putString("args_dialog_negative_button_text", context.getString(textId));
        return this;
    }

    public ConfirmDialogBuilder<T> setListener(ConfirmDialogListener listener) {
        this.listener = listener;
        return this;
    }

    /** Run when the dialog closes without a button. */
    public ConfirmDialogBuilder<T> setDismissListener(ActionCallback dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    /**
     * Every call returns the same dialog instance that was given to the constructor.
     */
    public T build() {
        dialog.setArguments(args);
        // The positive listener is set even when it is null, replacing any earlier one, whereas
        // the dismiss listener below is set only when one was given.
        dialog.setPositiveListener(listener);
        if (dismissListener != null) {
            dialog.setDismissListener(dismissListener);
        }
        return dialog;
    }
}
