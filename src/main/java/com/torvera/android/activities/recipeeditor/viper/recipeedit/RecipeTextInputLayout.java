package com.torvera.android.activities.recipeeditor.viper.recipeedit;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The recipe editor's text field: an error message under the field, a character counter up to
 * maxCount, and a placeholder shown while the field is empty.
 */
public class RecipeTextInputLayout extends TextInputLayout {

    public RecipeTextInputLayout(Context context) {
        super(context);
    }

    public RecipeTextInputLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecipeTextInputLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** A null message hides the error. */
    public void setErrorMessage(@Nullable String errorMessage) {
        setError(errorMessage);
    }

    @Nullable
    public String getErrorMessage() {
        CharSequence error = getError();
        return error == null ? null : error.toString();
    }

    public void setMaxCount(int maxCount) {
        setCounterEnabled(true);
        setCounterMaxLength(maxCount);
    }

    public int getMaxCount() {
        return getCounterMaxLength();
    }

    public void setPlaceholder(@Nullable String placeholder) {
        setPlaceholderText(placeholder);
    }

    @Nullable
    public String getPlaceholder() {
        CharSequence placeholder = getPlaceholderText();
        return placeholder == null ? null : placeholder.toString();
    }
}
