/*
 * Binds three ledger entries into PaymentHistoryAdapter by hand and checks how each row renders.
 * The first entry is not shown as a row: its date and balance go to the callback and its holder's
 * height becomes 0. Later rows format dates as two-digit day, short month and two-digit year.
 * Amounts get thousands separators, and negatives appear in parentheses with a red balance. A
 * received amount gets a green background. Rebinding the opening holder to an entry restores its
 * height.
 */
package com.evvirio.milkconsumerapp.adapters;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.evvirio.milkconsumerapp.models.LedgerRootResponseLedgerData;
import com.evvirio.milkconsumerapp.viewholders.PaymentListVH;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PaymentHistoryAdapterTest {
    /**
     * Filled in by the callback lambda so the asserts can read what the adapter passed.
     */
    private String openingDate;
    private int openingBalance;

    /**
     * Every entry has the same description, so only the date and the amounts differ between rows.
     */
    private static LedgerRootResponseLedgerData entry(String date, int delivery, int received, int balance) {
        LedgerRootResponseLedgerData data = new LedgerRootResponseLedgerData();
        data.setDate(date);
        data.setDelivery(delivery);
        data.setReciveAmount(received);
        data.setBalance(balance);
        data.setDiscription("2 x Milk");
        return data;
    }

    @Test
    public void openingBalanceGoesToTheCallbackAndRowsShowTheirAmounts() {
        ArrayList<LedgerRootResponseLedgerData> ledger = new ArrayList<>();
        ledger.add(entry("2026-11-01", 0, 0, -1500));
        ledger.add(entry("2026-11-02", 1200, 0, -2700));
        ledger.add(entry("2026-11-03", 0, 3000, 300));
        PaymentHistoryAdapter adapter = new PaymentHistoryAdapter(ledger, (date, balance) -> {
            openingDate = date;
            openingBalance = balance;
        });
        // A real parent with a layout manager lets onCreateViewHolder inflate rows whose layout
        // params the height checks read.
        RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication());
        parent.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        PaymentListVH[] rows = new PaymentListVH[3];
        // Creates and binds each holder directly, without a layout pass, so row i shows entry i.
        for (int i = 0; i < 3; i++) {
            rows[i] = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(rows[i], i);
        }
        assertEquals("01-Nov-26", openingDate);
        assertEquals(-1500, openingBalance);
        assertEquals(0, rows[0].getLvPaymentViewHolder().getLayoutParams().height);

        assertEquals("02-Nov-26", rows[1].getTv_date().getText().toString());
        // A delivery of 1200 shows as "(1,200)": digits grouped, then wrapped in parentheses.
        assertEquals("(1,200)", rows[1].getTv_delieverd().getText().toString());
        assertEquals("(2,700)", rows[1].getTv_balance().getText().toString());
        assertEquals(Color.RED, rows[1].getTv_balance().getCurrentTextColor());

        assertEquals("3,000", rows[2].getTv_amount().getText().toString());
        assertEquals("300", rows[2].getTv_balance().getText().toString());
        assertEquals(Color.parseColor("#c2d69b"), ((ColorDrawable) rows[2].getTv_amount().getBackground()).getColor());

        // The opening row's holder, recycled for an entry, shows it again.
        adapter.onBindViewHolder(rows[0], 1);
        // Setting the height back on an ordinary entry matters because recycled holders can come
        // from the opening row.
        assertEquals(LinearLayout.LayoutParams.WRAP_CONTENT, rows[0].getLvPaymentViewHolder().getLayoutParams().height);
    }
}
