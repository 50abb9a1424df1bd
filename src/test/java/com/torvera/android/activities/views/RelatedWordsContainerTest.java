/*
 * Checks how the related-words flow layout measures and places words. The first test adds one word
 * without and one with layout params, then measures at a fixed width. The second caps the layout
 * at one line, with word widths chosen so that one word does not fit, then lays out and checks
 * where the following word lands.
 */
package com.torvera.android.activities.views;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvera.android.activities.legacy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The related words' flow layout with words added as any caller adds them. */
@RunWith(RobolectricTestRunner.class)
public class RelatedWordsContainerTest {
    @Test
    public void measuresWordsAddedWithOrWithoutLayoutParams() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RelatedWordsContainer container = new RelatedWordsContainer(activity, null);
        TextView plain = new TextView(activity);
        plain.setText("cabbage");
        TextView sized = new TextView(activity);
        sized.setText("miso");
        container.addView(plain);
        // The two addView forms cover a child that gets its params from the container and one that
        // brings its own.
        container.addView(sized, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Exactly 480 pixels wide and unbounded in height, so only width and the line cap limit
        // where words go.
        container.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Measuring left the word added with its own params visible.
        assertEquals(View.VISIBLE, sized.getVisibility());
    }

    @Test
    public void aWordAfterOneHiddenPastMaxLinesTakesItsOwnPlaceOnTheLastLine() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RelatedWordsContainer container = new RelatedWordsContainer(activity, null);
        // With one line, a word that does not fit on the first line is hidden instead of wrapping.
        container.setMaxLines(1);
        TextView first = word(activity, 120);
        TextView wide = word(activity, 150);
        TextView small = word(activity, 50);
        container.addView(first);
        container.addView(wide);
        container.addView(small);

        // Worked case at width 200: the first word takes 120; 120 plus the gap plus 150 overflows,
        // so the wide word is hidden; the 50-pixel word still fits if 120 plus the gap plus 50
        // stays within 200.
        container.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        container.layout(0, 0, container.getMeasuredWidth(), container.getMeasuredHeight());
        assertEquals(View.GONE, wide.getVisibility());
        int gap = activity.getResources().getDimensionPixelSize(R.dimen.dimen_8dp);
        // The small word starts one gap after the first word, in the place the hidden word would
        // have taken.
        assertEquals(120 + gap, small.getLeft());
        assertEquals(0, small.getTop());
        assertEquals(50, small.getWidth());
    }

    /**
     * Builds a one-letter word with a fixed pixel width set by setWidth, so the layout arithmetic
     * does not depend on text size.
     */
    private static TextView word(Activity activity, int width) {
        TextView word = new TextView(activity);
        word.setText("w");
        word.setWidth(width);
        return word;
    }
}
