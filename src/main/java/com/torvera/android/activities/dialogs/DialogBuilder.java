/*
 * Gathers a legacy dialog's title, message and button texts in one Bundle under fixed keys,
 * resolving resource ids through the context. build puts that Bundle and the listener on the
 * constructor's dialog.
 */
package com.torvera.android.activities.dialogs;

import android.content.Context;
import android.os.Bundle;

/**
 * Puts a legacy dialog's texts into the arguments that DialogFragmentBase reads, and hands the dialog back.
 */
public class DialogBuilder<T extends DialogFragmentBase> {
    private final Context context;
    private final T dialog;
    private final Bundle args = new Bundle();
    private ConfirmDialogListener listener;

    public DialogBuilder(Context context, T dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    /**
     * Resolves the id and defers to setTitle, so both methods write args_dialog_title and the last
     * call wins.
     */
    public DialogBuilder<T> setTitleRes(int titleId) {
        return setTitle(context.getString(titleId));
    }

    public DialogBuilder<T> setMessageRes(int messageId) {
        args.putString("args_dialog_message", context.getString(messageId));
        return this;
    }

    /** Adds the dialog's own arguments beside the texts. */
    public DialogBuilder<T> setArguments(Bundle arguments) {
        // putAll overwrites keys already present, so the call order decides which title or message
        // survives.
        args.putAll(arguments);
        return this;
    }

    public DialogBuilder<T> setTitle(String title) {
        args.putString("args_dialog_title", title);
        return this;
    }

    public DialogBuilder<T> setPositiveButtonRes(int textId) {
        args.putString("args_dialog_positive_button_text", context.getString(textId));
        return this;
    }

    public DialogBuilder<T> setNegativeButtonRes(int textId) {
        args.putString("args_dialog_negative_button_text", context.getString(textId));
        return this;
    }

    public DialogBuilder<T> setListener(ConfirmDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public T build() {
        dialog.setArguments(args);
        // Set even when it is null, so build replaces any listener the dialog already had.
        dialog.setPositiveListener(listener);
        return dialog;
    }
}
