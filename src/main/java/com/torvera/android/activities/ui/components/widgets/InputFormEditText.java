package com.torvera.android.activities.ui.components.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A text field that checks its input against a {@link Validator} when asked ({@link #testValidity()}).
 */
public class InputFormEditText extends AppCompatEditText {

    /** What counts as valid input. */
    public enum Validator {
        /** Rejects empty or blank input. */
        EMPTY;

        boolean isValid(CharSequence text) {
            return text != null && TextUtils.getTrimmedLength(text) > 0;
        }
    }

    private Validator validator;

    public InputFormEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setValidator(Validator validator) {
        this.validator = validator;
    }

    /** True when no validator is set or the current text passes it. */
    public boolean testValidity() {
        return validator == null || validator.isValid(getText());
    }
}
