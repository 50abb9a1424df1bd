package com.torvera.android.activities.views.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.torvera.android.activities.infra.utils.StringUtils;

import java.util.List;

/**
 * Watches a text field for characters that a recipe can't hold (emoji and other characters outside the basic
 * plane) and hands the text with the first such character to onInvalidCharacter.
 */
public abstract class CharacterFilterWatcher implements TextWatcher {

    public abstract void onInvalidCharacter(String text, String invalidCharacter);

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        List<String> invalid = StringUtils.getEmojiAndSurrogate(text);
        if (!invalid.isEmpty()) {
            onInvalidCharacter(text, invalid.get(0));
        }
    }
}
