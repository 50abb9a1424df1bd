/*
 * Builds the action-bar search view from view_search_bar and funnels both ways of searching into
 * the private search(), which passes the field's text to the callback. The keyboard's search
 * action hides the keyboard first. Voice input goes through the VoiceInputInterface and puts the
 * first recognized phrase into the field before searching. getView hands the inflated view to a
 * host such as ActionBarHelper.setSearchBar.
 */
package com.torvera.android.activities.views.actionbar;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.torvera.android.activities.R;
import com.torvera.android.activities.fragments.helpers.ShopCallback;
import com.torvera.android.activities.fragments.helpers.VoiceInputInterface;
import com.torvera.android.commons.utils.KeyboardHelper;

import java.util.List;

/**
 * The action bar's search field: the keyboard's search action, or what the speech recognizer heard, searches for the
 * typed text.
 */
public class SearchBar {

    private final View view;
    private final EditText editText;
    private final SearchBarCallback callback;

    public SearchBar(final AppCompatActivity activity, SearchBarCallback callback, final VoiceInputInterface voiceInputInterface,
                     String title, String hint, String text) {
        this.callback = callback;
        view = View.inflate(activity, R.layout.view_search_bar, null);
        ((TextView) view.findViewById(R.id.search_bar_title)).setText(title);
        // An empty or null title hides the title view with GONE, so it takes no space.
        view.findViewById(R.id.search_bar_title).setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        editText = view.findViewById(R.id.search_bar_edit);
        editText.setHint(hint);
        editText.setText(text);
        editText.setOnEditorActionListener((v, actionId, event) -> {
            // Other editor actions return false, so their default handling still runs.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            KeyboardHelper.hideKeyboard(activity, editText);
            search();
            return true;
        });
        view.findViewById(R.id.search_bar_voice_button).setOnClickListener(v -> voiceInputInterface.startVoiceInput(new ShopCallback() {
            @Override
            public void onResults(List<String> snapList) {
                // An empty result searches nothing; otherwise only the first candidate is used,
                // and it replaces whatever was typed.
                if (!snapList.isEmpty()) {
                    editText.setText(snapList.get(0));
                    search();
                }
            }

            @Override
            public void onError(String fallbackQuery) {
            }
        }));
    }

    public View getView() {
        return view;
    }

    private void search() {
        // Only the keyword is passed; restriction and detail conditions are always null from this
        // bar.
        callback.onSearch(editText.getText().toString(), null, null);
    }
}
