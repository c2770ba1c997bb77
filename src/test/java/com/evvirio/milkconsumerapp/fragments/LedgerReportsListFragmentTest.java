/*
 * Opens the ledger screen and checks the current month's row count and opening-balance label. It
 * then switches months through the MonthYearPicker dialog. chooseMonth sets the dialog's two
 * NumberPickers directly, relying on the month picker being the first child and the year picker
 * the second. The month is zero-based and the year is the full year. A month with no records
 * leaves the list empty and shows a toast.
 */
package com.evvirio.milkconsumerapp.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.evvirio.milkconsumerapp.BackendTestCase;
import com.evvirio.milkconsumerapp.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Locale;

public class LedgerReportsListFragmentTest extends BackendTestCase {
    private View screen;

    private void chooseMonth(int month, int year) {
        click(screen.findViewById(R.id.tv_select_month));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The shadow returns the view given to setView, which is the LinearLayout holding both
        // pickers.
        ViewGroup pickers = (ViewGroup) shadowOf(dialog).getView();
        ((NumberPicker) pickers.getChildAt(0)).setValue(month);
        ((NumberPicker) pickers.getChildAt(1)).setValue(year);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private int rows() {
        return ((RecyclerView) screen.findViewById(R.id.rv_payment_history)).getAdapter().getItemCount();
    }

    private TextView view(int id) {
        return screen.findViewById(id);
    }

    @Test
    public void monthLedgerThenAnotherMonthFromThePicker() {
        screen = show(openMain(), new LedgerReportsListFragment()).getView();
        LocalDate today = LocalDate.now();
        // The data's daily plan gives a row a day up to today, after the opening balance.
        assertEquals(today.getDayOfMonth() + 1, rows());
        // The label uses the locale's short month name, the same source the picker displays.
        assertEquals("Opening Balance " + today.getMonth().getDisplayName(TextStyle.SHORT, Locale.getDefault()),
                view(R.id.tv_opening_balance).getText().toString());

        // February 2026 opens on January's 7,000 paid less 31 days of 240 delivered.
        chooseMonth(1, 2026);
        // February has 28 days that year, plus the opening-balance row, which makes 29.
        assertEquals(29, rows());
        assertEquals("Opening Balance Feb", view(R.id.tv_opening_balance).getText().toString());
        // 7,000 paid minus 31 × 240 = 7,440 delivered gives -440, shown in parentheses and in red.
        assertEquals("(440)", view(R.id.tv_opening_balance_amount).getText().toString());
        assertEquals(Color.RED, view(R.id.tv_opening_balance_amount).getCurrentTextColor());

        chooseMonth(0, 2025);
        // A month with no ledger data leaves the list empty.
        assertEquals(0, rows());
        assertEquals("No Record Found for this Month", ShadowToast.getTextOfLatestToast());
    }
}
