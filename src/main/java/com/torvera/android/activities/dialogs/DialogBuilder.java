package com.torvera.android.activities.dialogs;

import android.content.Context;
import android.os.Bundle;

/**
 * Puts a legacy dialog's texts into the arguments that DialogFragmentBase reads, and hands the dialog back.
 */
public class DialogBuilder<T extends DialogFragmentBase> {
    private final T dialog;
    private final Bundle args = new Bundle();

    public DialogBuilder(Context context, T dialog) {
        this.dialog = dialog;
    }

    public DialogBuilder<T> setTitle(String title) {
        args.putString("args_dialog_title", title);
        return this;
    }

    public T build() {
        dialog.setArguments(args);
        return dialog;
    }
}
