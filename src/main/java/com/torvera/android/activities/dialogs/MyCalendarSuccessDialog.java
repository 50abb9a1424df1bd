/*
 * Shows a dialog after a save to the calendar, titled save_mycalendar, with a body offering two
 * buttons: one to show the calendar and one to close. Each button gets a listener built with this
 * fragment, and the transition controller is injected for them to use. The title comes from the
 * context given to newInstance, and the factory sets no other arguments.
 */
package com.torvera.android.activities.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.google.inject.Inject;

public class MyCalendarSuccessDialog extends DialogFragmentBase {

    public static final String TAG = MyCalendarSuccessDialog.class.getSimpleName();
    @Inject FragmentTransitionController mFragmentTransitionController;

    /**
     * No arguments are set, so createBodyView receives whatever bundle the base supplies and does
     * not read it.
     */
    public static DialogFragmentBase newInstance(Context context) {
        ConfirmDialogBuilder<MyCalendarSuccessDialog> builder = new ConfirmDialogBuilder<>(
                context, new MyCalendarSuccessDialog());
        return builder.setTitle(context.getString(R.string.save_mycalendar))
                .build();
    }

    @Override
    protected View createBodyView(TextView titleTextView, TextView okButton,
                                  TextView cancelLabelView, Bundle args) {
        View contentView = View.inflate(getActivity(), R.layout.dialog_success_save_mycalendar, null);
        contentView.findViewById(R.id.show_mycalendar_button).setOnClickListener(new ShowCalendarClickListener(this));
        contentView.findViewById(R.id.close_button).setOnClickListener(new CloseClickListener(this));
        return contentView;
    }
}
