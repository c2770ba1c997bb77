/*
 * Builds an AlertDialog with two NumberPickers side by side and preselects the current month and
 * year. The month picker runs 0 to 11 and shows the locale's short month names. The year picker
 * runs from ten years before the current year up to the current year. build creates the pickers
 * and the dialog, so it must run before show or either getter. The caller's button listeners read
 * the choice back through getSelectedMonth and getSelectedYear.
 */
package com.evvirio.milkconsumerapp.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;

/**
 * A dialog for choosing a month and a year, starting on the current month. build must be called
 * before show.
 */
public class MonthYearPicker {
    private final Activity activity;
    private AlertDialog dialog;
    private NumberPicker monthPicker;
    private NumberPicker yearPicker;

    public MonthYearPicker(Activity activity) {
        this.activity = activity;
    }

    public void build(DialogInterface.OnClickListener positiveButtonListener,
                      DialogInterface.OnClickListener negativeButtonListener) {
        Calendar now = Calendar.getInstance();
        monthPicker = new NumberPicker(activity);
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        // getShortMonths returns thirteen entries. Trimming to twelve makes the names line up with
        // the 0 to 11 range.
        monthPicker.setDisplayedValues(Arrays.copyOf(new DateFormatSymbols().getShortMonths(), 12));
        monthPicker.setValue(now.get(Calendar.MONTH));
        yearPicker = new NumberPicker(activity);
        // If the current year is Y, the picker offers Y-10 through Y, which is eleven choices.
        yearPicker.setMinValue(now.get(Calendar.YEAR) - 10);
        yearPicker.setMaxValue(now.get(Calendar.YEAR));
        yearPicker.setValue(now.get(Calendar.YEAR));

        LinearLayout layout = new LinearLayout(activity);
        layout.addView(monthPicker);
        layout.addView(yearPicker);
        // create only builds the dialog; show is what displays it.
        dialog = new AlertDialog.Builder(activity)
                .setTitle("Select Month")
                .setView(layout)
                .setPositiveButton("OK", positiveButtonListener)
                .setNegativeButton("Cancel", negativeButtonListener)
                .create();
    }

    public void show() {
        dialog.show();
    }

    /**
     * Zero-based, like Calendar.MONTH.
     */
    public int getSelectedMonth() {
        // Returns whatever the picker holds, even if the user pressed Cancel.
        return monthPicker.getValue();
    }

    public int getSelectedYear() {
        return yearPicker.getValue();
    }
}
