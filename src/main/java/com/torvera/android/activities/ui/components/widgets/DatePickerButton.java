/*
 * Shows a chosen date as the text of a button, formatted with a pattern taken from XML attributes,
 * and lets the user change it through a date picker dialog. A click opens the dialog seeded with
 * the current date, or with the default date when none is set. The dialog's listener hands its
 * result bundle to dispatchDatePicked, which calls setDate, and setDate refreshes the text through
 * updateText. Both dates survive view recreation by being written into SavedState and read back in
 * onRestoreInstanceState.
 */
package com.torvera.android.activities.ui.components.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.torvera.android.activities.ui.R;
import com.torvera.android.activities.ui.components.dialogs.DatePickerDialog;
import com.torvera.android.activities.ui.components.dialogs.DialogBuilder;

import java.util.Date;

@SuppressLint("AppCompatCustomView")
public class DatePickerButton extends Button implements View.OnClickListener {

    /**
     * Tag under which the dialog is added to the fragment manager, built from the class name.
     */
    private static final String DIALOG_TAG = DatePickerButton.class.getName() + "_dialog";

    /**
     * Read once from XML in initialize; dateFormat is the pattern given to DateFormat.format for
     * every text update.
     */
    String dialogTitle;
    String dateFormat;
    /**
     * Null means no date chosen, which shows as empty text and makes getDateAsText return null.
     */
    Date currentDate;
    /**
     * Only seeds the dialog while currentDate is null; it never changes the displayed text.
     */
    Date defaultDate;

    public DatePickerButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public DatePickerButton(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    /**
     * Reads the "timestamp" entry of the dialog's result bundle; if the key is missing,
     * getSerializable yields null and the button goes back to empty text.
     */
    static void dispatchDatePicked(final DatePickerButton v, final Bundle args) {
        final Date date = (Date) args.getSerializable("timestamp");
        v.setDate(date);
    }

    /**
     * The hosting context must be a FragmentActivity, because the dialog is shown through its
     * support fragment manager.
     */
    private FragmentActivity getActivity() {
        return ((FragmentActivity) getContext());
    }

    private void initialize(final Context context, final AttributeSet attrs) {
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DatePickerButton);
        // Both attributes must be present in the layout, since toString is called on getText's
        // result without a null check.
        dialogTitle = a.getText(R.styleable.DatePickerButton_datePickerButton_dialogTitle).toString();
        dateFormat = a.getText(R.styleable.DatePickerButton_datePickerButton_dateFormat).toString();
        // The TypedArray is recycled only after both values have been copied into fields.
        a.recycle();

        // At construction currentDate is still null, so this sets the text to empty.
        updateText();
        setOnClickListener(this);
    }

    private void updateText() {
        if (currentDate == null) {
            setText("");
        } else {
            setText(getDateAsText());
        }
    }

    public Date getDate() {
        return currentDate;
    }

    public CharSequence getDateAsText() {
        if (currentDate == null) {
            return null;
        }
        return DateFormat.format(dateFormat, currentDate);
    }

    @Override
    public void onClick(final View v) {
        // With no date chosen yet, the dialog starts at defaultDate, which may itself be null.
        final Date date = (currentDate == null)? defaultDate: currentDate;
        final Bundle args = new DatePickerDialog.ArgsBuilder().date(date).build();
        final DialogBuilder<DatePickerDialog> dialogBuilder = new DialogBuilder<>(getContext(), new DatePickerDialog());
        final DatePickerDialog dialog = dialogBuilder.setTitle(dialogTitle)
                .setNegativeButtonText(R.string.cancel)
                .setPositiveButtonText(R.string.ok)
                .setOnClickListener(result -> dispatchDatePicked(this, result))
                .putArgs(args).build();
        dialog.show(getActivity().getSupportFragmentManager(), DIALOG_TAG);
    }

    @Override
    public void onRestoreInstanceState(final Parcelable state) {
        // A state that is not a SavedState goes unchanged to the superclass, and both date fields
        // keep their values.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        final SavedState savedState = (SavedState) state;
        // The wrapped superclass state is restored first, so the button's own state is not lost.
        super.onRestoreInstanceState(savedState.getSuperState());

        currentDate = savedState.currentDate;
        defaultDate = savedState.defaultDate;
        // Refreshes the text, because the fields were assigned directly instead of through
        // setDate.
        updateText();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // The superclass state is wrapped so that onRestoreInstanceState can unwrap it with
        // getSuperState.
        final Parcelable parcelable = super.onSaveInstanceState();
        final SavedState  savedState = new SavedState(parcelable);

        savedState.currentDate = currentDate;
        savedState.defaultDate = defaultDate;

        return savedState;
    }

    public void setDate(final Date date) {
        this.currentDate = date;
        updateText();
    }

    public void setDefaultTimestamp(final Date date) {
        this.defaultDate = date;
    }

    /**
     * Parcelable holder for both dates, nested around the Button's own saved state.
     */
    public static class SavedState extends BaseSavedState {
        Date currentDate;
        Date defaultDate;

        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(final Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(final int size) {
                return new SavedState[size];
            }
        };

        /**
         * Constructor called from {@link DatePickerButton#onSaveInstanceState()}
         */
        public SavedState(final Parcelable superState) {
            super(superState);
        }

        /**
         * Constructor called from {@link #CREATOR}
         */
        private SavedState(final Parcel in) {
            super(in);
            // Reads the dates in the same order that writeToParcel writes them; changing either
            // order mixes up the two dates.
            currentDate = (Date) in.readSerializable();
            defaultDate = (Date) in.readSerializable();
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            // The superclass part is written first, to match the super(in) read in the parcel
            // constructor.
            super.writeToParcel(dest, flags);
            dest.writeSerializable(currentDate);
            dest.writeSerializable(defaultDate);
        }
    }
}
