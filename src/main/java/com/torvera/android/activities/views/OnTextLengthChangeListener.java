package com.torvera.android.activities.views;

/**
 * Told each time the text of a LimitedLengthEditText changes: how many characters remain (negative once over).
 */
public interface OnTextLengthChangeListener {
    void onTextLengthChanged(LimitedLengthEditText view, CharSequence s, int remain, int maxLength);
}
