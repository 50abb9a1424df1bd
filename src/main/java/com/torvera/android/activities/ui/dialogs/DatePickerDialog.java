/*
 * Lets the user choose a date with three NumberPickers for year, month and day, all kept in step
 * with one Calendar field. onCreate seeds the calendar from the timestamp argument or the current
 * time, and getBodyView creates the pickers and pushes the calendar into them. Each picker change
 * goes through setDateAndUpdate, which writes the calendar, clamps an overflowing day and writes
 * the result back to all three pickers. The positive button hands the calendar's Date to the
 * listener under timestamp, and the negative button only dismisses.
 */
package com.torvera.android.activities.ui.dialogs;

import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.torvera.android.activities.ui.R;
import com.torvera.android.activities.ui.app.TorveraBaseDialogFragment;
import com.torvera.android.activities.ui.tools.KeyboardManager;

import java.util.Calendar;
import java.util.Date;

/**
 * Year, month and day pickers backed by calendar. The pickers, setDate and getMaximumDayOfMonth
 * use 1-based months, and Calendar's MONTH field is 0-based, hence the +1 and -1 throughout.
 */
public class DatePickerDialog extends TorveraBaseDialogFragment {
    /**
     * This calendar holds the selected date and the pickers only mirror it. It must be created in
     * onCreate before getBodyView reads it.
     */
    public Calendar calendar;
    public NumberPicker dayNumberPicker;
    public NumberPicker monthNumberPicker;
    public NumberPicker yearNumberPicker;

    /**
     * Produces the arguments that onCreate reads, with the date stored under timestamp. A null
     * date leaves onCreate on the current time.
     */
    public static class ArgsBuilder {
        public Date date;

        public Bundle build() {
            Bundle bundle = new Bundle();
            bundle.putSerializable("timestamp", this.date);
            return bundle;
        }

        public ArgsBuilder date(Date date) {
            this.date = date;
            return this;
        }
    }

    private void clearFocusToNumberPickers() {
        this.yearNumberPicker.clearFocus();
        this.monthNumberPicker.clearFocus();
        this.dayNumberPicker.clearFocus();
    }

    /**
     * Finds the month's length by going to the first of the following month and stepping back one
     * day. Day is set to 1 before year and month so that a current day such as 31 cannot roll a
     * short month into the next. For February of a leap year the calendar goes to 1 March, back
     * one day, and 29 is returned.
     */
    private int getMaximumDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.add(Calendar.MONTH, 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    private void handleHideKeyboardClick(View view) {
        KeyboardManager.hide(getContext(), view);
    }

    private void handleNegativeClick(View view) {
        dismiss();
    }

    /**
     * Focus is cleared first so that a value still being typed into a picker is committed through
     * its change listener before the calendar is read.
     */
    private void handlePositiveClick(View view) {
        clearFocusToNumberPickers();
        Date time = this.calendar.getTime();
        Bundle bundle = new Bundle();
        bundle.putSerializable("timestamp", time);
        this.onClickListener.onClick(bundle);
        dismiss();
    }

    private void setupDayNumberPicker(View view) {
        NumberPicker numberPicker = (NumberPicker) view.findViewById(R.id.day_number_picker);
        this.dayNumberPicker = numberPicker;
        // 31 is only the starting upper bound, which onMonthChanged and onYearChanged later
        // narrow. Until then, a day past the month's end is clamped by setDate.
        numberPicker.setMaxValue(31);
        this.dayNumberPicker.setMinValue(1);
        this.dayNumberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public final void onValueChange(NumberPicker picker, int oldValue, int newValue) {
                DatePickerDialog.this.onDayChanged(picker, oldValue, newValue);
            }
        });
    }

    private void setupMonthNumberPicker(View view) {
        NumberPicker numberPicker = (NumberPicker) view.findViewById(R.id.month_number_picker);
        this.monthNumberPicker = numberPicker;
        numberPicker.setMaxValue(12);
        this.monthNumberPicker.setMinValue(1);
        this.monthNumberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public final void onValueChange(NumberPicker picker, int oldValue, int newValue) {
                DatePickerDialog.this.onMonthChanged(picker, oldValue, newValue);
            }
        });
    }

    private void setupNegativeButton(TextView textView) {
        textView.setOnClickListener(v -> dispatchNegativeClick(this, v));
    }

    private void setupPositiveButton(TextView textView) {
        textView.setOnClickListener(v -> dispatchPositiveClick(this, v));
    }

    private void setupYearNumberPicker(View view) {
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        NumberPicker numberPicker = (NumberPicker) view.findViewById(R.id.year_number_picker);
        this.yearNumberPicker = numberPicker;
        // The year range spans 100 years on either side of the year in which the pickers are set
        // up.
        numberPicker.setMaxValue(currentYear + 100);
        this.yearNumberPicker.setMinValue(currentYear - 100);
        this.yearNumberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public final void onValueChange(NumberPicker picker, int oldValue, int newValue) {
                DatePickerDialog.this.onYearChanged(picker, oldValue, newValue);
            }
        });
    }

    private void update(Calendar calendar) {
        update(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    public static void dispatchHideKeyboard(DatePickerDialog datePickerDialog, View view) {
        datePickerDialog.handleHideKeyboardClick(view);
    }

    public void onDayChanged(NumberPicker numberPicker, int oldValue, int newValue) {
        setDay(newValue);
    }

    /**
     * The calendar is updated before the day limit is recomputed, so the day may already have been
     * clamped. For example, day 31 with the month changed to 4 becomes 30, and the day picker's
     * maximum then becomes 30.
     */
    public void onMonthChanged(NumberPicker numberPicker, int oldValue, int newValue) {
        setMonth(newValue);
        int maximumDayOfMonth = getMaximumDayOfMonth(this.calendar.get(Calendar.YEAR), newValue);
        this.dayNumberPicker.setMaxValue(maximumDayOfMonth);
    }

    public void onYearChanged(NumberPicker numberPicker, int oldValue, int newValue) {
        setYear(newValue);
        // Changing the year can change February's length, so the day limit is recomputed for the
        // calendar's current month in the new year.
        this.dayNumberPicker.setMaxValue(getMaximumDayOfMonth(newValue, this.calendar.get(Calendar.MONTH) + 1));
    }

    public static void dispatchNegativeClick(DatePickerDialog datePickerDialog, View view) {
        datePickerDialog.handleNegativeClick(view);
    }

    public static void dispatchPositiveClick(DatePickerDialog datePickerDialog, View view) {
        datePickerDialog.handlePositiveClick(view);
    }

    public void setDateAndUpdate(Calendar calendar) {
        setDateAndUpdate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public View getBodyView(TextView positiveButton, TextView neutralButton, TextView negativeButton, Bundle bundle) {
        View bodyView = View.inflate(getActivity(), R.layout.dialog_date_picker, null);
        setupYearNumberPicker(bodyView);
        setupMonthNumberPicker(bodyView);
        setupDayNumberPicker(bodyView);
        setDateAndUpdate(this.calendar);
        setupPositiveButton(positiveButton);
        setupNegativeButton(negativeButton);
        // Posting defers hiding the keyboard until the body view is attached and laid out.
        bodyView.post(() -> dispatchHideKeyboard(this, bodyView));
        return bodyView;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.calendar = Calendar.getInstance();
        this.calendar.setTimeInMillis(System.currentTimeMillis());
        // getArguments() is used without a null check, so the dialog must be given arguments, for
        // example from ArgsBuilder.build, before onCreate runs.
        Date date = (Date) getArguments().getSerializable("timestamp");
        if (date != null) {
            this.calendar.setTime(date);
        }
    }

    public void setDay(int day) {
        setDateAndUpdate(this.calendar.get(Calendar.YEAR), this.calendar.get(Calendar.MONTH) + 1, day);
    }

    public void setMonth(int month) {
        setDateAndUpdate(this.calendar.get(Calendar.YEAR), month, this.calendar.get(Calendar.DAY_OF_MONTH));
    }

    public void setYear(int year) {
        setDateAndUpdate(year, this.calendar.get(Calendar.MONTH) + 1, this.calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * NumberPicker.setValue does not call the change listeners, so writing the pickers here does
     * not loop back into onDayChanged and the other handlers.
     */
    private void update(int year, int month, int day) {
        this.yearNumberPicker.setValue(year);
        this.monthNumberPicker.setValue(month);
        this.dayNumberPicker.setValue(day);
    }

    /**
     * The default Calendar is lenient, so an out-of-range day first rolls into the next month.
     * setDate(y, 4, 31) becomes 1 May, the month check fails, and the calendar moves to the 1st
     * and back one day to 30 April.
     */
    public void setDate(int year, int month, int day) {
        this.calendar.set(Calendar.YEAR, year);
        this.calendar.set(Calendar.MONTH, month - 1);
        this.calendar.set(Calendar.DAY_OF_MONTH, day);
        // The day overflowed into the next month: fall back to the last day of the chosen month.
        if (month != this.calendar.get(Calendar.MONTH) + 1) {
            this.calendar.set(Calendar.DAY_OF_MONTH, 1);
            this.calendar.add(Calendar.DAY_OF_MONTH, -1);
        }
    }

    public void setDateAndUpdate(int year, int month, int day) {
        setDate(year, month, day);
        update(this.calendar);
    }
}
