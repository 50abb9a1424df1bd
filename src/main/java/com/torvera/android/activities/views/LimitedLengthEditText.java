package com.torvera.android.activities.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A text field with a maximum length that it counts down to; text past it may be typed, and is then not valid.
 */
public class LimitedLengthEditText extends AppCompatEditText {
    private int maxLength = Integer.MAX_VALUE;
    private OnTextLengthChangeListener onTextLengthChangeListener;

    public LimitedLengthEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (onTextLengthChangeListener != null) {
                    onTextLengthChangeListener.onTextLengthChanged(LimitedLengthEditText.this, s, maxLength - s.length(), maxLength);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setOnTextLengthChangeListener(OnTextLengthChangeListener listener) {
        this.onTextLengthChangeListener = listener;
    }

    /** True when there is some text and no more than the maximum. */
    public boolean isValidLength() {
        int length = getText() == null ? 0 : getText().length();
        return length > 0 && length <= maxLength;
    }
}
