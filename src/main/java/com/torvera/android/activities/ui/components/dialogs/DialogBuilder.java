/*
 * Fluent builder that collects dialog settings and writes them into the dialog's arguments when
 * build() is called. Texts are stored only when non-empty, so a missing key stands for "not set".
 * The custom view id, the cancelable flag and the style id are always written, with defaults of
 * -1, true and AppTheme_Dialog. putArgs merges extra keys into the bundle at once, and build
 * writes its own keys after them, so a set title, message or button text replaces a value under
 * the same key from putArgs.
 */
package com.torvera.android.activities.ui.components.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.torvera.android.activities.ui.R;
import com.torvera.android.activities.ui.screens.base.TorveraBaseDialogFragment;

public class DialogBuilder<T extends TorveraBaseDialogFragment> {
    private Bundle mArgs = new Bundle();
    private Context mContext;
    private T mDialog;
    private int mCustomViewId = -1;
    private CharSequence mTitle = null;
    private CharSequence mMessage = null;
    private CharSequence mPositiveButtonText = null;
    private CharSequence mNegativeButtonText = null;
    private CharSequence mNeutralButtonText = null;
    private TorveraBaseDialogFragment.OnClickListener mOnClickListener = null;
    private TorveraBaseDialogFragment.OnDismissListener mOnDismissListener = null;
    private boolean mCancelable = true;
    private int dialogStyleResId = R.style.AppTheme_Dialog;

    public DialogBuilder(Context context, T dialog) {
        this.mContext = context;
        this.mDialog = dialog;
    }

    /**
     * Returns the dialog instance passed to the constructor. A second call writes into the same
     * Bundle and the same dialog again.
     */
    public T build() {
        this.mArgs.putInt("args_custom_view_id", this.mCustomViewId);
        // TextUtils.isEmpty is true for both null and "", so an unset or empty title leaves the
        // key absent instead of storing an empty value.
        if (!TextUtils.isEmpty(this.mTitle)) {
            this.mArgs.putCharSequence("args_dialog_title", this.mTitle);
        }
        if (!TextUtils.isEmpty(this.mMessage)) {
            this.mArgs.putCharSequence("args_dialog_message", this.mMessage);
        }
        if (!TextUtils.isEmpty(this.mPositiveButtonText)) {
            this.mArgs.putCharSequence("args_dialog_positive_button_text", this.mPositiveButtonText);
        }
        if (!TextUtils.isEmpty(this.mNeutralButtonText)) {
            this.mArgs.putCharSequence("args_dialog_neutral_button_text", this.mNeutralButtonText);
        }
        if (!TextUtils.isEmpty(this.mNegativeButtonText)) {
            this.mArgs.putCharSequence("args_dialog_negative_button_text", this.mNegativeButtonText);
        }
        this.mArgs.putBoolean("cancelable", this.mCancelable);
        this.mArgs.putInt("args_dialog_style_res_id", this.dialogStyleResId);
        this.mDialog.setArguments(this.mArgs);
        // A null listener is skipped, so any listener the dialog already had stays in place.
        if (this.mOnClickListener != null) {
            this.mDialog.setOnClickListener(this.mOnClickListener);
        }
        if (this.mOnDismissListener != null) {
            this.mDialog.setOnDismissListener(this.mOnDismissListener);
        }
        return this.mDialog;
    }

    public DialogBuilder<T> putArgs(Bundle bundle) {
        // Copies the keys now. Keys that build() writes later replace copied values under the same
        // name.
        this.mArgs.putAll(bundle);
        return this;
    }

    public DialogBuilder<T> setCancelable(boolean cancelable) {
        this.mCancelable = cancelable;
        return this;
    }

    public DialogBuilder<T> setDialogStyleResId(int styleResId) {
        this.dialogStyleResId = styleResId;
        return this;
    }

    public DialogBuilder<T> setMessage(CharSequence charSequence) {
        this.mMessage = charSequence;
        return this;
    }

    public DialogBuilder<T> setNegativeButtonText(CharSequence charSequence) {
        this.mNegativeButtonText = charSequence;
        return this;
    }

    public DialogBuilder<T> setNeutralButtonText(CharSequence charSequence) {
        this.mNeutralButtonText = charSequence;
        return this;
    }

    public DialogBuilder<T> setOnClickListener(TorveraBaseDialogFragment.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        return this;
    }

    public DialogBuilder<T> setOnDismissListener(TorveraBaseDialogFragment.OnDismissListener onDismissListener) {
        this.mOnDismissListener = onDismissListener;
        return this;
    }

    public DialogBuilder<T> setPositiveButtonText(CharSequence charSequence) {
        this.mPositiveButtonText = charSequence;
        return this;
    }

    public DialogBuilder<T> setTitle(CharSequence charSequence) {
        this.mTitle = charSequence;
        return this;
    }

    public DialogBuilder<T> setMessage(int resId) {
        // Resource ids are resolved at once with the builder's context, so the stored message is
        // plain text, not an id.
        return setMessage(this.mContext.getString(resId));
    }

    public DialogBuilder<T> setNegativeButtonText(int resId) {
        return setNegativeButtonText(this.mContext.getString(resId));
    }

    public DialogBuilder<T> setPositiveButtonText(int resId) {
        return setPositiveButtonText(this.mContext.getString(resId));
    }

    public DialogBuilder<T> setTitle(int resId) {
        return setTitle(this.mContext.getString(resId));
    }
}
