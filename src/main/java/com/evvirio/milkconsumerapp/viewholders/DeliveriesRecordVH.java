/*
 * Holds one delivery-record row of a RecyclerView list. The constructor finds the row's date,
 * price, details and delivery-time TextViews and its LinearLayout once, and the getters hand them
 * to the code that binds each record, so lookups are not repeated on every bind.
 */
package com.evvirio.milkconsumerapp.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvirio.milkconsumerapp.R;

public class DeliveriesRecordVH extends RecyclerView.ViewHolder {
    private TextView productPrice;
    private TextView productDate;
    private TextView productDetails;
    private TextView productTime;
    private LinearLayout row;

    /**
     * Each cast assumes the matching id in the inflated item layout is that widget type; any other
     * type throws ClassCastException, and an id absent from the layout leaves the field null.
     */
    public DeliveriesRecordVH(View itemView) {
        super(itemView);

        productDate = (TextView) itemView.findViewById(R.id.tv_product_start_date_deliveries_record);
        productPrice = (TextView) itemView.findViewById(R.id.tv_product_price_deliveries_record);
        row = (LinearLayout) itemView.findViewById(R.id.rl_product_plan_row_deliveries_record);
        productDetails = (TextView) itemView.findViewById(R.id.tv_product_details);
        productTime = (TextView) itemView.findViewById(R.id.tv_product_delivery_time);

    }

    public TextView getproductTime() {
        return productTime;
    }

    public TextView getProductDetails() {
        return productDetails;
    }

    public TextView getProductDate() {
        return productDate;
    }

    public LinearLayout getRow() {
        return row;
    }

    public TextView getProductPrice() {
        return productPrice;
    }

}
