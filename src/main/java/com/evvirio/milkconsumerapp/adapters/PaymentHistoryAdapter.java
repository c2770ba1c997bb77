/*
 * Feeds ledger entries into a RecyclerView of payment rows. The list given to the constructor or
 * to addDataToPlansList replaces the adapter's own list, and each bind formats one entry into a
 * row. Entry 0 is treated as the opening balance: its row is shrunk to zero size, and its date and
 * balance go to the callback instead of being shown. Other rows show the description, received
 * amount, delivery and balance, with negative balances in red parentheses and rows with a received
 * amount tinted green.
 */
package com.evvirio.milkconsumerapp.adapters;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evvirio.milkconsumerapp.R;
import com.evvirio.milkconsumerapp.callbacks.openingBalanceCallBack;
import com.evvirio.milkconsumerapp.models.LedgerRootResponseLedgerData;
import com.evvirio.milkconsumerapp.viewholders.PaymentListVH;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class PaymentHistoryAdapter extends RecyclerView.Adapter<PaymentListVH> {

    /**
     * The adapter's own list: addAll copies the caller's element references into it, so later
     * changes to the caller's list are not seen until addDataToPlansList is called again.
     */
    ArrayList<LedgerRootResponseLedgerData> mData = new ArrayList<>();
    /**
     * Called when position 0 binds, so it must be non-null before the first row is bound.
     */
    openingBalanceCallBack opbCallBackObj;

    public PaymentHistoryAdapter(ArrayList<LedgerRootResponseLedgerData> paymentFilteredArrlst,
                                 openingBalanceCallBack _opbCallBackObj) {

        opbCallBackObj = _opbCallBackObj;

        mData.clear();

        if (paymentFilteredArrlst != null && paymentFilteredArrlst.size() > 0) {
            mData.addAll(paymentFilteredArrlst);
        }

        notifyDataSetChanged();
    }

    /**
     * Replaces rather than appends; null or empty input leaves the list empty and the view shows
     * no rows.
     */
    public void addDataToPlansList(ArrayList<LedgerRootResponseLedgerData> paymentFilteredArrlst) {

        mData.clear();

        if (paymentFilteredArrlst != null && paymentFilteredArrlst.size() > 0) {
            mData.addAll(paymentFilteredArrlst);
        }

        notifyDataSetChanged();
    }

    @Override
    public PaymentListVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_payment_history, parent, false);
        return new PaymentListVH(view);
    }

    @Override
    public void onBindViewHolder(PaymentListVH paymentListVH, int position) {
        LedgerRootResponseLedgerData paymentData = mData.get(position);

        String date;
        if (position != 0) {
            // "#,###" groups thousands and drops the fraction, e.g. 12345.6 becomes "12,346".
            DecimalFormat formatter = new DecimalFormat("#,###");
            // A holder recycled from the hidden opening-balance row gets the layout's size back.
            paymentListVH.getLvPaymentViewHolder().setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            paymentListVH.getTv_delivered_count().setText(paymentData.getDiscription());

            // A negative balance is shown as its absolute value in parentheses, e.g. -1500 becomes
            // "(1,500)" in red; zero and positive values stay black.
            if (paymentData.getBalance() < 0) {
                paymentListVH.getTv_balance().setText("(" + formatter.format(Math.abs(paymentData.getBalance())) + ")");
                paymentListVH.getTv_balance().setTextColor(Color.RED);
            } else {
                paymentListVH.getTv_balance().setText(formatter.format(paymentData.getBalance()));
                paymentListVH.getTv_balance().setTextColor(Color.BLACK);
            }

            // Every branch sets the backgrounds explicitly, so a recycled holder does not keep the
            // tint from an earlier row.
            if (paymentData.getReciveAmount() != 0) {
                Log.d("If", String.valueOf(paymentData.getReciveAmount()));
                paymentListVH.getTv_date().setBackgroundColor(Color.parseColor("#c2d69b"));
                paymentListVH.getTv_delivered_count().setBackgroundColor(Color.parseColor("#c2d69b"));
                paymentListVH.getTv_amount().setBackgroundColor(Color.parseColor("#c2d69b"));
                paymentListVH.getTv_delieverd().setBackgroundColor(Color.parseColor("#c2d69b"));

            } else {
                Log.d("Else", String.valueOf(paymentData.getReciveAmount()));
                paymentListVH.getTv_date().setBackgroundResource(R.drawable.square_borders);
                paymentListVH.getTv_delivered_count().setBackgroundResource(R.drawable.square_borders);
                paymentListVH.getTv_amount().setBackgroundResource(R.drawable.square_borders);
                paymentListVH.getTv_delieverd().setBackgroundResource(R.drawable.square_borders);
                paymentListVH.getTv_balance().setBackgroundResource(R.drawable.square_borders);
            }

            date = changeDateFormat(paymentData.getDate(), position);

            paymentListVH.getTv_date().setText(date);
            paymentListVH.getTv_amount().setText(formatter.format(paymentData.getReciveAmount()));
            // Delivery is always wrapped in parentheses, whatever its sign.
            paymentListVH.getTv_delieverd().setText("(" + formatter.format(paymentData.getDelivery()) + ")");

        } else {
            // The first entry holds the opening balance: hide its row and hand it to the callback
            date = changeDateFormat(paymentData.getDate(), position);
            // Zero-by-zero params make the row take no space, while the holder still exists at
            // position 0.
            paymentListVH.getLvPaymentViewHolder().setLayoutParams(new LinearLayout.LayoutParams(0, 0));

            opbCallBackObj.set_opening_balance_from_adapter(date, paymentData.getBalance());

        }

    }

    /**
     * Parses "yyyy-MM-dd" and reformats it as "dd-MMM-yy", with the month name taken from the
     * default locale. Blank or unparsable input returns null. A null date throws on trim.
     */
    public String changeDateFormat(String date, int position) {
        SimpleDateFormat spf = new SimpleDateFormat("dd-MMM-yy");
        SimpleDateFormat spf2 = new SimpleDateFormat("yyyy-MM-dd");
        Date formdate;
        String convertedDate = null;
        if (date.trim().length() > 0) {
            try {
                formdate = spf2.parse(date);
                convertedDate = spf.format(formdate);

            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        return convertedDate;
    }


    @Override
    public int getItemCount() {
        // Returns the list size, or 0 when the list is empty.
        return (mData != null && mData.size() > 0) ? mData.size() : 0;
    }


}
