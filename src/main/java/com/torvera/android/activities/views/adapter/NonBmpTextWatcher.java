/*
 * Base TextWatcher that, after each edit, scans the whole text with StringUtils.NON_BMP_PATTERN
 * and passes a match, together with the full text, to the subclass.
 */
package com.torvera.android.activities.views.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.torvera.android.activities.infra.utils.StringUtils;

import java.util.regex.Matcher;

public abstract class NonBmpTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String inputString = editable.toString();
        Matcher matcher = StringUtils.NON_BMP_PATTERN.matcher(inputString);
        // Only the first match is reported, using the pattern's first capture group.
        if (matcher.find()) {
            onNonBmpCharacterInput(inputString, matcher.group(1));
        }
    }

    public abstract void onNonBmpCharacterInput(String inputString, String nonBmpCharacter);

}
