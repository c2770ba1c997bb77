/*
 * Caches the widgets of one product row in a RecyclerView list. The constructor resolves the name,
 * photo, info icon, row layout, price, add-plan control and extra-info views by id once, and the
 * code binding each product reads them through getters. Setters let a caller replace the photo,
 * price, extra-info or add-plan view, and the getter then returns that replacement.
 */
package com.evvirio.milkconsumerapp.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvirio.milkconsumerapp.R;

public class ProductsViewHolder extends RecyclerView.ViewHolder {

    private TextView productName;
    private ImageView productPhoto;
    private ImageView productInfo;
    private ImageView addproductarrow;
    private LinearLayout rowLayout;
    private TextView productPrice;
    private TextView btnAddproduct;
    private TextView tv_extraInfo;

    public ProductsViewHolder(View itemView) {
        super(itemView);

        productName = (TextView) itemView.findViewById(R.id.tv_product_name);
        productPhoto = (ImageView)itemView.findViewById(R.id.iv_manager_order);
        productInfo = (ImageView) itemView.findViewById(R.id.imageView_product_info);
        rowLayout=(LinearLayout)itemView.findViewById(R.id.rl_product_row_item);
        productPrice=(TextView)itemView.findViewById(R.id.tv_product_price);
        // The add-plan control is looked up as a TextView, so the layout may declare a TextView or
        // any subclass such as Button.
        btnAddproduct=(TextView)itemView.findViewById(R.id.btn_add_plan);
        tv_extraInfo = (TextView)itemView.findViewById(R.id.tv_extra_info);
    }

    public ImageView getProductPhoto() {
        return productPhoto;
    }

    public void setProductPhoto(ImageView productPhoto) {
        this.productPhoto = productPhoto;
    }

    public TextView getTv_extraInfo() {
        return tv_extraInfo;
    }

    public void setTv_extraInfo(TextView tv_extraInfo) {
        this.tv_extraInfo = tv_extraInfo;
    }

    public TextView getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(TextView productPrice) {
        this.productPrice = productPrice;
    }

    public TextView getBtnAddproduct() {
        return btnAddproduct;
    }

    /**
     * Accepts a Button but stores it in the TextView field, which compiles because Button extends
     * TextView; getBtnAddproduct then returns it typed as TextView.
     */
    public void setBtnAddproduct(Button btnAddproduct) {
        this.btnAddproduct = btnAddproduct;
    }

    public TextView getProductName() {
        return productName;
    }

    public LinearLayout getRowLayout() {
        return rowLayout;
    }

    public ImageView getProductInfo() {
        return productInfo;
    }

}
