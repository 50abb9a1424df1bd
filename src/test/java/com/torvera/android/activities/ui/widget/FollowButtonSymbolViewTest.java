/*
 * Checks that FollowButtonSymbolView, built in code with no attributes, inflates its layout and
 * reads its label and icon from resources. It also checks that setFollowStatus swaps the label, or
 * in the progress state hides the text button behind an animated progress view. Robolectric's
 * shadow of the icon drawable tells which resource the drawable was created from.
 */
package com.torvera.android.activities.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvera.android.activities.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resource pipeline: a layout, strings and drawables of src/main/res, inflated and read by a first-commit view. */
@RunWith(RobolectricTestRunner.class)
public class FollowButtonSymbolViewTest {

    @Test
    public void labelComesFromStringsAndProgressReplacesIt() {
        Context context = RuntimeEnvironment.getApplication();
        FollowButtonSymbolView view = new FollowButtonSymbolView(context, null);
        TextView status = view.findViewById(R.id.status_text);

        // With no status set, the view starts in the not-following look, with the follow label and
        // the add-user icon.
        assertEquals(context.getString(R.string.follow_button_dofollow), status.getText().toString());
        // The not-following look shows the add icon, as the enum overload's does.
        ImageView icon = view.findViewById(R.id.icon_text);
        assertEquals(R.drawable.torvera_symbols_user_add_filled, shadowOf(icon.getDrawable()).getCreatedFromResId());
        view.setFollowStatus(FollowButtonSymbolView.FollowStatus.FOLLOWING);
        assertEquals(context.getString(R.string.follow_button_following), status.getText().toString());

        // The progress state does not change the label. It hides the whole text button and shows
        // the progress view, whose background is checked to be an AnimationDrawable.
        view.setFollowStatus(FollowButtonSymbolView.FollowStatus.FOLLOWING_PROGRESS);
        View progress = view.findViewById(R.id.progress);
        assertEquals(View.GONE, view.findViewById(R.id.text_button).getVisibility());
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertTrue(progress.getBackground() instanceof AnimationDrawable);
    }
}
