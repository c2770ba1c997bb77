/*
 * Caches the views of one payment row in a RecyclerView list. The constructor finds the
 * delivered-count, date, amount, balance and delivery TextViews plus the row's LinearLayout by id,
 * and callers read them through getters while binding. Setters let a caller swap any cached view,
 * after which the getter returns the replacement.
 */
package com.evvirio.milkconsumerapp.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvirio.milkconsumerapp.R;

public class PaymentListVH extends RecyclerView.ViewHolder {
    TextView  tv_description;
     TextView tv_date;
     TextView tv_amount;
     TextView tv_balance;
     TextView tv_delieverd;
    TextView tv_delivered_count;

    LinearLayout lvPaymentViewHolder;
    /**
     * tv_description is the one view not found here, so it stays null until setTv_description
     * supplies one.
     */
    public PaymentListVH(View itemView) {
        super(itemView);
        // The casts require each id to resolve to the stated widget type, otherwise a
        // ClassCastException is thrown; an id missing from the layout leaves that field null.
        tv_delivered_count = (TextView) itemView.findViewById(R.id.tv_total_delivered);
        tv_date = (TextView) itemView.findViewById(R.id.tv_payment_date);
        tv_amount = (TextView) itemView.findViewById(R.id.tv_recieved_amount);
        tv_balance = (TextView) itemView.findViewById(R.id.tv_current_balance);
        tv_delieverd = (TextView) itemView.findViewById(R.id.tv_delivery);
        lvPaymentViewHolder = (LinearLayout)itemView.findViewById(R.id.lv_payment_view_holder);
    }

    public LinearLayout getLvPaymentViewHolder() {
        return lvPaymentViewHolder;
    }

    /**
     * Replacing a cached view only changes what later getters return; this holder does not add the
     * new view to itemView's hierarchy.
     */
    public void setLvPaymentViewHolder(LinearLayout lvPaymentViewHolder) {
        this.lvPaymentViewHolder = lvPaymentViewHolder;
    }

    public TextView getTv_delivered_count() {
        return tv_delivered_count;
    }

    public void setTv_delivered_count(TextView tv_delivered_count) {
        this.tv_delivered_count = tv_delivered_count;
    }

    public TextView getTv_description() {
        return tv_description;
    }

    public void setTv_description(TextView tv_description) {
        this.tv_description = tv_description;
    }

    public TextView getTv_date() {
        return tv_date;
    }

    public void setTv_date(TextView tv_date) {
        this.tv_date = tv_date;
    }

    public TextView getTv_amount() {
        return tv_amount;
    }

    public void setTv_amount(TextView tv_amount) {
        this.tv_amount = tv_amount;
    }

    public TextView getTv_balance() {
        return tv_balance;
    }

    public void setTv_balance(TextView tv_balance) {
        this.tv_balance = tv_balance;
    }

    public TextView getTv_delieverd() {
        return tv_delieverd;
    }

    public void setTv_delieverd(TextView tv_delieverd) {
        this.tv_delieverd = tv_delieverd;
    }
}
