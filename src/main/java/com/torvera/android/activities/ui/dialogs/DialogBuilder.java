/*
 * A fluent builder that gathers texts, flags, extra arguments and listeners for a
 * TorveraBaseDialogFragment subclass. In build, it writes them as an arguments Bundle onto the
 * dialog instance given to the constructor. The setters only record values, and nothing reaches
 * the dialog until build, which returns that same instance.
 */
package com.torvera.android.activities.ui.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.torvera.android.activities.ui.app.TorveraBaseDialogFragment;

public class DialogBuilder<T extends TorveraBaseDialogFragment> {
    private Context mContext;
    private T mDialog;
    private String mMessage;
    private String mNegativeButtonText;
    private String mNeutralButtonText;
    private TorveraBaseDialogFragment.OnClickListener mOnClickListener;
    private TorveraBaseDialogFragment.OnDismissListener mOnDismissListener;
    private String mPositiveButtonText;
    private String mTitle;
    /**
     * -1 stands for no custom view, and build always writes it under args_custom_view_id.
     */
    private int mCustomViewId = -1;
    private boolean mCancelable = true;
    /**
     * addArg, putArgs and build all share this Bundle. build writes its fixed keys after the extra
     * ones, so a putArgs entry using one of those keys, such as cancelable, is overwritten.
     */
    private Bundle mArgs = new Bundle();

    public DialogBuilder(Context context, T dialog) {
        this.mContext = context;
        this.mDialog = dialog;
    }

    public DialogBuilder<T> addArg(String key, int value) {
        this.mArgs.putInt(key, value);
        return this;
    }

    /**
     * Text values that are null or empty are left out, so the dialog sees the key as absent rather
     * than empty. cancelable and the custom view id are always written. Calling build twice reuses
     * the same Bundle and the same dialog.
     */
    public T build() {
        this.mArgs.putInt("args_custom_view_id", this.mCustomViewId);
        if (!TextUtils.isEmpty(this.mTitle)) {
            this.mArgs.putString("args_dialog_title", this.mTitle);
        }
        if (!TextUtils.isEmpty(this.mMessage)) {
            this.mArgs.putString("args_dialog_message", this.mMessage);
        }
        if (!TextUtils.isEmpty(this.mPositiveButtonText)) {
            this.mArgs.putString("args_dialog_positive_button_text", this.mPositiveButtonText);
        }
        if (!TextUtils.isEmpty(this.mNeutralButtonText)) {
            this.mArgs.putString("args_dialog_neutral_button_text", this.mNeutralButtonText);
        }
        if (!TextUtils.isEmpty(this.mNegativeButtonText)) {
            this.mArgs.putString("args_dialog_negative_button_text", this.mNegativeButtonText);
        }
        this.mArgs.putBoolean("cancelable", this.mCancelable);
        this.mDialog.setArguments(this.mArgs);
        // A listener is set on the dialog only if one was given, so a null here does not clear a
        // listener the dialog already has.
        TorveraBaseDialogFragment.OnClickListener onClickListener = this.mOnClickListener;
        if (onClickListener != null) {
            this.mDialog.setOnClickListener(onClickListener);
        }
        TorveraBaseDialogFragment.OnDismissListener onDismissListener = this.mOnDismissListener;
        if (onDismissListener != null) {
            this.mDialog.setOnDismissListener(onDismissListener);
        }
        return this.mDialog;
    }

    public DialogBuilder<T> putArgs(Bundle bundle) {
        // Copies every entry of bundle, and a later call replaces earlier values under the same
        // key.
        this.mArgs.putAll(bundle);
        return this;
    }

    public DialogBuilder<T> setCancelable(boolean cancelable) {
        this.mCancelable = cancelable;
        return this;
    }

    public DialogBuilder<T> setMessage(String message) {
        this.mMessage = message;
        return this;
    }

    public DialogBuilder<T> setNegativeButtonText(String negativeButtonText) {
        this.mNegativeButtonText = negativeButtonText;
        return this;
    }

    public DialogBuilder<T> setNeutralButtonText(String neutralButtonText) {
        this.mNeutralButtonText = neutralButtonText;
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

    public DialogBuilder<T> setPositiveButtonText(String positiveButtonText) {
        this.mPositiveButtonText = positiveButtonText;
        return this;
    }

    public DialogBuilder<T> setTitle(String title) {
        this.mTitle = title;
        return this;
    }

    /**
     * The resource overloads resolve the string with the constructor's context at call time, so
     * that context must still be usable then.
     */
    public DialogBuilder<T> setMessage(int resId) {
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
