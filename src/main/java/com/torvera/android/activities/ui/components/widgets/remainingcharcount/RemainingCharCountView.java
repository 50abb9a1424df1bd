/*
 * A label showing how many characters remain (maximum minus current length) in an observed
 * EditText. It turns red when the text is over the maximum or under the minimum and light gray
 * otherwise. It also exposes flags saying whether the length is out of range. The flags and color
 * change only after text edits, through a TextWatcher added to the EditText.
 */
package com.torvera.android.activities.ui.components.widgets.remainingcharcount;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torvera.android.activities.ui.R;

/**
 * TextView to show remaining character count.
 */
@SuppressLint("AppCompatCustomView")
public class RemainingCharCountView extends TextView {

    /**
     * -1 means no minimum; because a length is never below -1, the too-short branch cannot fire.
     */
    private int minCount = -1;
    private int maxCount = -1;
    /**
     * Both flags stay false until the first text change and are never true together.
     */
    private boolean tooLong = false;
    private boolean tooShort = false;

    public RemainingCharCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isInvalidLength() {
        return tooLong || tooShort;
    }

    /**
     * Start observing the edit text.
     *
     * @param editText the text that will be observed.
     */
    public void setObservedEditText(EditText editText, int maxCount) {
        setObservedEditText(editText, -1, maxCount, null);
    }

    public void setObservedEditText(EditText editText, int minCount, int maxCount) {
        setObservedEditText(editText, minCount, maxCount, null);
    }

    public void setObservedEditText(EditText editText, int minCount, int maxCount, RemainingCharCountListener listener) {
        this.maxCount = maxCount;
        this.minCount = minCount;
        // Each call adds the watcher again, so calling twice on the same EditText registers it
        // twice.
        editText.addTextChangedListener(textWatcher);
        // The first label is the full maximum; the count, flags and color reflect the real text
        // only after its first change.
        setCount(maxCount);
    }

    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            int length = s.length();
            // With a maximum of 140 and 150 characters, this is -10, shown as "-10" and marked too
            // long.
            int remainingCharCount = RemainingCharCountView.this.maxCount - length;
            setCount(remainingCharCount);

            // The too-long check comes first, so it wins if both limits are broken.
            if (remainingCharCount < 0) {
                tooLong = true;
                tooShort = false;
                setTextColor(ContextCompat.getColor(getContext(), R.color.red));
            }
            else if (length < minCount) {
                tooLong = false;
                tooShort = true;
                setTextColor(ContextCompat.getColor(getContext(), R.color.red));
            }
            else {
                tooLong = false;
                tooShort = false;
                setTextColor(ContextCompat.getColor(getContext(), R.color.light_gray));
            }
        }
    };

    public boolean isTooLong(){
        return tooLong;
    }

    private void setCount(int count) {
        setText(String.valueOf(count));
    }
}
