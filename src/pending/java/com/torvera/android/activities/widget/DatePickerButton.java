/*
 * Button that shows a chosen date as text and opens a date picker dialog when tapped. The title
 * and date pattern come from styled attributes at construction. setDate stores the date and
 * refreshes the label through updateText, and getDateAsText formats it with the pattern. A tap
 * builds a confirm dialog seeded with the current date or, if none is set, the default timestamp.
 * Both dates survive configuration changes through the SavedState parcel.
 */
package com.torvera.android.activities.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.FragmentActivity;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.torvera.android.activities.R;
import com.torvera.android.activities.StyleableAttributes;
import com.torvera.android.activities.dialogs.ConfirmDialogBuilder;
import com.torvera.android.activities.dialogs.DatePickerArgumentsBuilder;
import com.torvera.android.activities.dialogs.DatePickerDialog;

import java.util.Date;

public class DatePickerButton extends Button implements View.OnClickListener {

    /**
     * The fragment tag comes from the class name, so it is the same for every instance of this
     * button.
     */
    static private final String DIALOG_TAG = DatePickerButton.class.getName() + "_dialog";

    String title;

    String format;

    Date date;

    Date defaultTimestamp;

    public DatePickerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public DatePickerButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    /**
     * Indices 0 and 1 are positions in StyleableAttributes.DatePickerButton: the dialog title,
     * then the date pattern. The label is refreshed here, and since no date is set yet it becomes
     * empty text.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray values = context.obtainStyledAttributes(attrs, StyleableAttributes.DatePickerButton);
        title = values.getText(0).toString();
        format = values.getText(1).toString();
        values.recycle();

        updateText();
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        DatePickerDialog dialog = new DatePickerDialog();
        ConfirmDialogBuilder<DatePickerDialog> builder = new ConfirmDialogBuilder<>(getContext(), dialog);
        // Falls back to the default timestamp so the picker can open on a preset day when nothing
        // has been picked; if both are null, null is handed to the arguments builder.
        Date target = date;
        if (target == null) {
            target = defaultTimestamp;
        }
        Bundle arguments = new DatePickerArgumentsBuilder()
            .setDate(target)
            .build();
        dialog = (DatePickerDialog) builder.setTitle(title)
            .setNegativeButton(R.string.cancel)
            .setPositiveButton(R.string.ok)
            .setListener(new DatePickerCallback(this))
            .setArguments(arguments)
            .build();

        // getActivity casts the context, so this only works when the button's context is a
        // FragmentActivity; any other context throws ClassCastException.
        dialog.show(getActivity().getSupportFragmentManager(), DIALOG_TAG);
    }

    private FragmentActivity getActivity() {
        return (FragmentActivity) getContext();
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date time) {
        this.date = time;
        updateText();
    }

    public CharSequence getDateAsText() {
        // Returns null, not empty text, when no date is set; updateText handles that case itself.
        // The pattern letters follow android.text.format.DateFormat.
        return date == null ? null : DateFormat.format(format, date);
    }

    private void updateText() {
        if (date == null) {
            setText("");
        } else {
            setText(getDateAsText());
        }
    }

    public void setDefaultTimestamp(Date defaultTimestamp) {
        this.defaultTimestamp = defaultTimestamp;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.date = this.date;
        savedState.defaultTimestamp = this.defaultTimestamp;
        return savedState;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Only a SavedState carries this button's fields; any other state goes straight to the
        // superclass. updateText runs after the date is restored so the label matches it.
        if (state instanceof SavedState) {
            SavedState savedState = (SavedState) state;
            super.onRestoreInstanceState(savedState.getSuperState());
            this.date = savedState.date;
            this.defaultTimestamp = savedState.defaultTimestamp;
            updateText();
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    static class SavedState extends BaseSavedState {

        Date date;

        Date defaultTimestamp;

        SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Reads the fields in the order writeToParcel writes them, date first and then default
         * timestamp; changing one order without the other would swap the two values.
         */
        private SavedState(Parcel in) {
            super(in);
            this.date = (Date) in.readSerializable();
            this.defaultTimestamp = (Date) in.readSerializable();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeSerializable(this.date);
            out.writeSerializable(this.defaultTimestamp);
        }

        public static final Creator<SavedState> CREATOR = new SavedStateCreator();
    }
}
