/*
 * Shows how many characters an observed EditText has left before its maximum, computed as maxCount
 * minus the current length. A TextWatcher recomputes the number after each edit and colors it red
 * when the text is over the maximum or under the minimum. It also records which limit was broken,
 * for isInvalidLength and isTooLong, and passes the remaining count to an optional listener.
 */
package com.torvera.android.activities.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.listeners.RemainingCharCountListener;

@SuppressLint("AppCompatCustomView")
public class RemainingCharCountView extends TextView {

    private RemainingCharCountListener listener;
    /**
     * -1 means no minimum: a length is never below -1, so the minimum check never fires.
     */
    private int minCount = -1;
    private int maxCount = -1;
    private boolean tooLong = false;
    private boolean tooShort = false;

    public RemainingCharCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * EditTextを監視し、文字数に応じて表示を更新する
     * @param observed 監視対象のEditText
     * @param maxCount 最大文字数
     */
    public void setObservedEditText(EditText observed, int maxCount) {
        setObservedEditText(observed, -1, maxCount, null);
    }

    /**
     * EditTextを監視し、文字数に応じて表示を更新する
     * @param observed 監視対象のEditText
     * @param minCount 最小文字数
     * @param maxCount 最大文字数
     */
    public void setObservedEditText(EditText observed, int minCount, int maxCount) {
        setObservedEditText(observed, minCount, maxCount, null);
    }

    /**
     * EditTextを監視し、文字数に応じて表示を更新する
     * @param observed 監視対象のEditText
     * @param minCount 最小文字数
     * @param maxCount 最大文字数
     * @param listener 文字数変更リスナ
     */
    public void setObservedEditText(EditText observed, int minCount, int maxCount, RemainingCharCountListener listener) {
        this.maxCount = maxCount;
        this.minCount = minCount;
        this.listener = listener;
        observed.addTextChangedListener(textWatcher);
        // The first value shown is maxCount whatever text the EditText already holds; the real
        // count and the flags appear only after the first edit.
        setCount(maxCount); // 初期表示
    }

    /**
     * 文字数を設定する
     *
     * @param remainingCount 残り文字数
     */
    private void setCount(int remainingCount) {
        setText(String.valueOf(remainingCount));
    }

    private final TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // no operation
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // no operation
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Example with maxCount 10 and minCount 3: 12 characters give -2 and tooLong, 2
            // characters give 8 and tooShort, and 5 characters give 5 and neither. The
            // over-maximum check comes first, so it wins if both limits are broken.
            int remaining = maxCount - s.length();
            setCount(remaining);
            if(remaining < 0){
                tooLong = true;
                tooShort = false;
                RemainingCharCountView.this.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
            } else if(s.length() < minCount){
                tooLong = false;
                tooShort = true;
                RemainingCharCountView.this.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
            }else{
                tooLong = false;
                tooShort = false;
                RemainingCharCountView.this.setTextColor(ContextCompat.getColor(getContext(), R.color.light_gray));
            }

            if(listener != null){
                listener.onCountChanged(remaining);
            }
        }
    };

    /**
     * Both flags start false and change only on edits, so before any edit this returns false even
     * when the minimum is above zero.
     */
    public boolean isInvalidLength() {
        return tooLong || tooShort;
    }

    public boolean isTooLong(){
        return tooLong;
    }
}
