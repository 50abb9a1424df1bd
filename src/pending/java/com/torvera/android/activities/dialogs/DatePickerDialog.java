/*
 * Lets the user pick a date with three number pickers for year, month and day, all kept in step
 * with one Calendar. onCreate starts the Calendar at the current time, or at the "timestamp" Date
 * argument when present. createBodyView then sets up the pickers and copies the Calendar into
 * them. Every change goes through updateDate, which writes the Calendar first, pulling an
 * overflowing day back to the month's last day, and then pushes the result into all three pickers.
 * Year and month changes also reset the day picker's maximum to that month's length.
 */
package com.torvera.android.activities.dialogs;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torvera.android.activities.R;

import java.util.Calendar;
import java.util.Date;

import net.simonvt.numberpicker.NumberPicker;

public class DatePickerDialog extends DialogFragmentBase {

    Calendar calendar;

    NumberPicker yearPicker;
    NumberPicker monthPicker;
    NumberPicker dayPicker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());

        // getArguments must be non-null; a missing or null "timestamp" keeps the current time.
        Date date = (Date) getArguments().getSerializable("timestamp");
        if (date != null) {
            calendar.setTime(date);
        }
    }

    @Override
    protected View createBodyView(TextView positiveButton, TextView neutralButton, TextView negativeButton, Bundle args) {
        final View body = View.inflate(getActivity(), R.layout.dialog_date_picker, null);
        initYearPicker(body);
        initMonthPicker(body);
        initDayPicker(body);
        // The pickers must exist before this call because updatePickers writes to all three, and
        // their ranges are set first so the values fit.
        setDateFromCalendar(calendar);
        bindPositiveButton(positiveButton);
        bindNegativeButton(negativeButton);
        return body;
    }

    private void bindPositiveButton(TextView positiveButton) {
        positiveButton.setOnClickListener(new DatePickerPositiveClickListener(this));
    }

    private void bindNegativeButton(TextView negativeButton) {
        negativeButton.setOnClickListener(new DatePickerNegativeClickListener(this));
    }

    private void initYearPicker(View body) {
        final int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        yearPicker = (NumberPicker) body.findViewById(R.id.year_number_picker);
        // The range is 100 years either side of the current year, for example 1924 to 2124 in
        // 2024.
        yearPicker.setMaxValue(currentYear + 100);
        yearPicker.setMinValue(currentYear - 100);
        yearPicker.setOnValueChangedListener(new YearValueChangeListener(this));
    }

    private void initMonthPicker(View body) {
        monthPicker = (NumberPicker) body.findViewById(R.id.month_number_picker);
        monthPicker.setMaxValue(12);
        monthPicker.setMinValue(1);
        monthPicker.setOnValueChangedListener(new MonthValueChangeListener(this));
    }

    private void initDayPicker(View body) {
        dayPicker = (NumberPicker) body.findViewById(R.id.day_number_picker);
        dayPicker.setMaxValue(31);
        dayPicker.setMinValue(1);
        dayPicker.setOnValueChangedListener(new DayValueChangeListener(this));
    }

    /**
     * Example: starting from 29 Feb 2024, choosing 2023 makes setDate clamp the date to 28 Feb
     * 2023, and the day maximum then becomes 28.
     */
    public void onYearChanged(NumberPicker numberPicker, int oldValue, int newValue) {
        setYear(newValue);
        dayPicker.setMaxValue(getDaysInMonth(newValue, calendar.get(Calendar.MONTH) + 1));
    }

    public void onMonthChanged(NumberPicker numberPicker, int oldValue, int newValue) {
        setMonth(newValue);

        final int maxValue = getDaysInMonth(calendar.get(Calendar.YEAR), newValue);
        dayPicker.setMaxValue(maxValue);
    }

    /**
     * Takes a 1-based month and finds its last day by moving to the first of the next month and
     * stepping back one day. For 2024 and month 2 it goes to 1 Feb, then 1 Mar, then 29 Feb, and
     * returns 29. Day 1 is set first so a current day such as 31 cannot roll the month over while
     * the year and month are set.
     */
    private int getDaysInMonth(int year, int month) {
        final Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);
        cal.add(Calendar.MONTH, 1);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.add(Calendar.DATE, -1);
        return cal.get(Calendar.DAY_OF_MONTH);
    }

    public void onDayChanged(NumberPicker numberPicker, int oldValue, int newValue) {
        setDay(newValue);
    }

    public void setYear(int year) {
        updateDate(year, calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    public void setMonth(int month) {
        updateDate(calendar.get(Calendar.YEAR), month, calendar.get(Calendar.DAY_OF_MONTH));
    }

    public void setDay(int day) {
        updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, day);
    }

    /**
     * Takes a 1-based month. Calendar is lenient by default, so 31 April becomes 1 May; the check
     * below then sets day 1 of May and steps back a day, giving 30 April.
     */
    public void setDate(int year, int month, int day) {
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        // The day overflowed into the next month: fall back to the last day of the chosen month
        if (month != calendar.get(Calendar.MONTH) + 1) {
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.add(Calendar.DATE, -1);
        }
    }

    public void setDateFromCalendar(Calendar calendar) {
        updateDate(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * The pickers are read from the Calendar after setDate, so they show the clamped date rather
     * than the raw arguments.
     */
    public void updateDate(int year, int month, int day) {
        setDate(year, month, day);
        updatePickers(calendar);
    }

    private void updatePickers(Calendar calendar) {
        setPickerValues(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    private void setPickerValues(int year, int month, int day) {
        yearPicker.setValue(year);
        monthPicker.setValue(month);
        dayPicker.setValue(day);
    }
}
