package com.torvera.android.activities.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import rx.subjects.PublishSubject;

/**
 * One suggested word under the ingredient editor; a tap hands the word to the subject.
 */
@SuppressLint("AppCompatCustomView")
public class IngredientSuggestionView extends TextView {

    public IngredientSuggestionView(Context context, PublishSubject<String> subject, String suggestion) {
        super(context);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setText(suggestion);
        setOnClickListener(view -> subject.onNext(suggestion));
    }
}
