/*
 * A button that displays a chosen date as text and opens a date picker dialog when tapped.
 * Construction reads the dialog title and a date pattern from layout attributes. A click passes
 * the current date, or the default date if none is set, into the dialog as arguments. The dialog's
 * positive result comes back through onDatePicked, which calls setDate, and updateText then
 * redraws the label. Both dates survive view state restoration through the nested SavedState
 * parcel.
 */
package com.torvera.android.activities.ui.widget;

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
import com.torvera.android.activities.ui.dialogs.DatePickerDialog;
import com.torvera.android.activities.ui.dialogs.DialogBuilder;

import java.util.Date;

@SuppressLint("AppCompatCustomView")
public class DatePickerButton extends Button implements View.OnClickListener {

    /**
     * Fragment tag for the picker dialog, built from the class name.
     */
    private static final String DIALOG_TAG = DatePickerButton.class.getName() + "_dialog";

    /**
     * Read once from the layout in initialize and passed to the dialog as its title on each click.
     */
    public String dialogTitle;
    /**
     * Pattern handed to android.text.format.DateFormat.format in getDateAsText.
     */
    public String dateFormat;
    /**
     * Null means no date has been chosen, and the button then shows empty text.
     */
    public Date currentDate;
    /**
     * Only seeds the dialog when currentDate is null, and is never shown on the button itself.
     */
    public Date defaultDate;

    public DatePickerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public DatePickerButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    /**
     * Both constructors share this, so the styled attributes are read and the TypedArray recycled
     * before anything else. The updateText call runs while currentDate is still null, which leaves
     * the label empty.
     */
    private void initialize(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DatePickerButton);
        dialogTitle = a.getText(R.styleable.DatePickerButton_datePickerButton_dialogTitle).toString();
        dateFormat = a.getText(R.styleable.DatePickerButton_datePickerButton_dateFormat).toString();
        a.recycle();

        updateText();
        setOnClickListener(this);
    }

    /**
     * Called after every change to currentDate so that the label and the field never disagree.
     */
    private void updateText() {
        if (currentDate == null) {
            setText("");
        } else {
            setText(getDateAsText());
        }
    }

    /**
     * Public formatter, giving null when no date is set and otherwise the date rendered with
     * dateFormat.
     */
    public CharSequence getDateAsText() {
        if (currentDate == null) return null;
        return DateFormat.format(dateFormat, currentDate);
    }

    @Override
    public void onClick(View view) {
        // Falls back to defaultDate so the picker opens on a chosen starting day; if both are
        // null, a null date is placed in the arguments.
        Date date = currentDate;
        if (date == null) {
            date = defaultDate;
        }
        Bundle args = new DatePickerDialog.ArgsBuilder()
                .date(date)
                .build();

        // Cancel and OK buttons come from string resources, and the result is routed to
        // onDatePicked.
        DatePickerDialog myDialogFragment = new DialogBuilder<>(getContext(), new DatePickerDialog())
                .setTitle(dialogTitle)
                .setNegativeButtonText(R.string.cancel)
                .setPositiveButtonText(R.string.ok)
                .setOnClickListener(this::onDatePicked)
                .putArgs(args)
                .build();

        // The cast in getActivity requires the button's context to be a FragmentActivity.
        myDialogFragment.show(getActivity().getSupportFragmentManager(), DIALOG_TAG);
    }

    private FragmentActivity getActivity() {
        return (FragmentActivity) getContext();
    }

    /**
     * Reads the value stored under "timestamp" in the dialog's result bundle and casts it to Date.
     */
    private void onDatePicked(Bundle bundle) {
        setDate((Date) bundle.getSerializable("timestamp"));
    }

    public Date getDate() {
        return currentDate;
    }

    /**
     * Passing null clears the label, because updateText sets empty text.
     */
    public void setDate(Date timestamp) {
        this.currentDate = timestamp;
        updateText();
    }

    /**
     * Changes only the dialog's starting date and leaves the displayed text as it is.
     */
    public void setDefaultTimestamp(Date timestamp) {
        this.defaultDate = timestamp;
    }

    @Override
    public void onRestoreInstanceState(Parcelable parcelable) {
        // State that is not SavedState goes to the superclass untouched, and the dates stay as
        // they are.
        if (!(parcelable instanceof SavedState)) {
            super.onRestoreInstanceState(parcelable);
            return;
        }

        SavedState savedState = (SavedState) parcelable;
        super.onRestoreInstanceState(savedState.getSuperState());
        this.currentDate = savedState.currentDate;
        this.defaultDate = savedState.defaultDate;
        // Refreshes the label so the restored date is shown rather than the pre-restore text.
        updateText();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable parcelable = super.onSaveInstanceState();
        SavedState savedState = new SavedState(parcelable);
        savedState.currentDate = currentDate;
        savedState.defaultDate = defaultDate;
        return savedState;
    }

    /**
     * Carries both dates across process death next to the Button's own state. writeToParcel and
     * the Parcel constructor must keep the same order, currentDate then defaultDate, or the values
     * swap on restore.
     */
    public static class SavedState extends View.BaseSavedState {

        public Date currentDate;
        public Date defaultDate;

        public SavedState(Parcelable parcelable) {
            super(parcelable);
        }

        @Override
        public void writeToParcel(Parcel destination, int flags) {
            super.writeToParcel(destination, flags);
            destination.writeSerializable(currentDate);
            destination.writeSerializable(defaultDate);
        }

        private SavedState(Parcel source) {
            super(source);
            currentDate = (Date) source.readSerializable();
            defaultDate = (Date) source.readSerializable();
        }

        /**
         * Required by Parcelable so the framework can rebuild SavedState through the private
         * Parcel constructor.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
