/*
 * Date picker dialog made of year, month and day NumberPickers kept in sync with a single
 * Calendar, which holds the selected date. onCreate seeds the Calendar from the "timestamp"
 * argument, or from the current time. getBodyView builds the pickers and then copies the Calendar
 * into them. Every picker change goes through setDateAndUpdate, which writes the Calendar, pulls
 * an overflowing day back to the month's last day, and writes all three pickers back. Month and
 * year changes also reset the day picker's maximum. The positive button sends the Calendar's Date
 * under "timestamp", the same key ArgsBuilder writes for onCreate.
 */
package com.torvera.android.activities.ui.components.dialogs;

import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.torvera.android.activities.ui.R;
import com.torvera.android.activities.ui.components.tools.KeyboardManager;
import com.torvera.android.activities.ui.screens.base.TorveraBaseDialogFragment;

import java.util.Calendar;
import java.util.Date;


public class DatePickerDialog extends TorveraBaseDialogFragment {
    /**
     * Created in onCreate, so getBodyView and every setter rely on onCreate having run first.
     */
    Calendar calendar;
    NumberPicker dayNumberPicker;
    NumberPicker monthNumberPicker;
    NumberPicker yearNumberPicker;

    public static class ArgsBuilder {
        Date date;

        public Bundle build() {
            Bundle bundle = new Bundle();
            // A null date is stored as null. onCreate then keeps the current time.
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

    // Entry points used by the shared listener classes set in getBodyView and the button setup.
    public static void dispatchHideKeyboard(DatePickerDialog datePickerDialog, View view) {
        datePickerDialog.hideKeyboard(view);
    }

    public static void dispatchPositiveClick(DatePickerDialog datePickerDialog, View view) {
        datePickerDialog.handlePositiveClick(view);
    }

    public static void dispatchNegativeClick(DatePickerDialog datePickerDialog, View view) {
        datePickerDialog.handleNegativeClick(view);
    }

    private int getMaximumDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // Moving to day 1 first stops the month change from rolling over. If today is the 31st,
        // setting month 2 would otherwise land in month 3.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Calendar.MONTH is 0-based; month arguments in this class are 1-based.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        // Worked example: month 2 of a leap year becomes the 1st of month 3. Stepping back one day
        // leaves the 29th, which is returned.
        calendar.add(Calendar.MONTH, 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    private void handleNegativeClick(View view) {
        dismiss();
    }

    private void handlePositiveClick(View view) {
        // Clearing focus first lets a value still being typed into a picker's text field be
        // applied before the Calendar is read.
        clearFocusToNumberPickers();
        Date time = this.calendar.getTime();
        Bundle bundle = new Bundle();
        bundle.putSerializable("timestamp", time);
        this.onClickListener.onClick(bundle);
        dismiss();
    }

    private void hideKeyboard(View view) {
        KeyboardManager.hide(getContext(), view);
    }

    private void setupDayNumberPicker(View view) {
        NumberPicker numberPicker = (NumberPicker) view.findViewById(R.id.day_number_picker);
        this.dayNumberPicker = numberPicker;
        // Starts at 31. Only onMonthChanged and onYearChanged narrow it, so before the first month
        // or year change a day past the month's end can be picked, and setDate then clamps it.
        numberPicker.setMaxValue(31);
        this.dayNumberPicker.setMinValue(1);
        this.dayNumberPicker.setOnValueChangedListener(this::onDayChanged);
    }

    private void setupMonthNumberPicker(View view) {
        NumberPicker numberPicker = (NumberPicker) view.findViewById(R.id.month_number_picker);
        this.monthNumberPicker = numberPicker;
        numberPicker.setMaxValue(12);
        this.monthNumberPicker.setMinValue(1);
        this.monthNumberPicker.setOnValueChangedListener(this::onMonthChanged);
    }

    private void setupNegativeButton(TextView textView) {
        textView.setOnClickListener(this::handleNegativeClick);
    }

    private void setupPositiveButton(TextView textView) {
        textView.setOnClickListener(this::handlePositiveClick);
    }

    private void setupYearNumberPicker(View view) {
        // The year range is the current year plus or minus 100, independent of the year in the
        // arguments.
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        NumberPicker numberPicker = (NumberPicker) view.findViewById(R.id.year_number_picker);
        this.yearNumberPicker = numberPicker;
        numberPicker.setMaxValue(currentYear + 100);
        this.yearNumberPicker.setMinValue(currentYear - 100);
        this.yearNumberPicker.setOnValueChangedListener(this::onYearChanged);
    }

    private void update(int year, int month, int day) {
        this.yearNumberPicker.setValue(year);
        this.monthNumberPicker.setValue(month);
        this.dayNumberPicker.setValue(day);
    }

    @Override
    public View getBodyView(TextView positiveButton, TextView neutralButton, TextView negativeButton, Bundle bundle) {
        View inflate = View.inflate(getActivity(), R.layout.dialog_date_picker, null);
        setupYearNumberPicker(inflate);
        setupMonthNumberPicker(inflate);
        setupDayNumberPicker(inflate);
        // Must follow the picker setup, because update writes into all three pickers.
        setDateAndUpdate(this.calendar);
        setupPositiveButton(positiveButton);
        setupNegativeButton(negativeButton);
        // Posted so the keyboard is hidden after the view is attached, not while it is still being
        // built.
        inflate.post(() -> hideKeyboard(inflate));
        return inflate;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.calendar = Calendar.getInstance();
        this.calendar.setTimeInMillis(System.currentTimeMillis());
        // getArguments() must not be null here. Build the arguments with ArgsBuilder or
        // DialogBuilder.putArgs.
        Date date = (Date) getArguments().getSerializable("timestamp");
        if (date != null) {
            this.calendar.setTime(date);
        }
    }

    public void onDayChanged(NumberPicker numberPicker, int oldValue, int newValue) {
        // Worked example: choosing 31 in a 30-day month makes setDate fall back to the 30th, and
        // the day picker is reset to 30.
        setDay(newValue);
    }

    public void onMonthChanged(NumberPicker numberPicker, int oldValue, int newValue) {
        setMonth(newValue);
        // Reads the year after setMonth has updated the Calendar. newValue is already 1-based,
        // like the helper's argument.
        int maximumDayOfMonth = getMaximumDayOfMonth(this.calendar.get(Calendar.YEAR), newValue);
        this.dayNumberPicker.setMaxValue(maximumDayOfMonth);
    }

    public void onYearChanged(NumberPicker numberPicker, int oldValue, int newValue) {
        setYear(newValue);
        // Calendar.MONTH is 0-based, so one is added to match the 1-based helper.
        this.dayNumberPicker.setMaxValue(getMaximumDayOfMonth(newValue, this.calendar.get(Calendar.MONTH) + 1));
    }

    public void setDate(int year, int month, int day) {
        // Calendar fields set in a row are resolved together on the next get, so the overflow
        // check below sees the combined year, month and day.
        this.calendar.set(Calendar.YEAR, year);
        this.calendar.set(Calendar.MONTH, month - 1);
        this.calendar.set(Calendar.DAY_OF_MONTH, day);
        // The day overflowed into the next month, so fall back to the last day of the chosen month.
        if (month != this.calendar.get(Calendar.MONTH) + 1) {
            this.calendar.set(Calendar.DAY_OF_MONTH, 1);
            this.calendar.add(Calendar.DAY_OF_MONTH, -1);
        }
    }

    public void setDateAndUpdate(int year, int month, int day) {
        setDate(year, month, day);
        update(this.calendar);
    }

    public void setDay(int day) {
        // Keeps the current year and month, passing the month as 1-based.
        setDateAndUpdate(this.calendar.get(Calendar.YEAR), this.calendar.get(Calendar.MONTH) + 1, day);
    }

    public void setMonth(int month) {
        // Keeps the current day. Day 31 with a new month 2 is clamped by setDate to that month's
        // last day, and the day picker shows the result.
        setDateAndUpdate(this.calendar.get(Calendar.YEAR), month, this.calendar.get(Calendar.DAY_OF_MONTH));
    }

    public void setYear(int year) {
        // Keeps the current month and day. The 29th of month 2 moved to a non-leap year becomes
        // the 28th.
        setDateAndUpdate(year, this.calendar.get(Calendar.MONTH) + 1, this.calendar.get(Calendar.DAY_OF_MONTH));
    }

    private void update(Calendar calendar) {
        update(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    public void setDateAndUpdate(Calendar calendar) {
        setDateAndUpdate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }
}
