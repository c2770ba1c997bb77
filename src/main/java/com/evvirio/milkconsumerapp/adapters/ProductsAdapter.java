/*
 * Keeps its own copy of the products in mData and binds each one to a row_products view holder:
 * name, price prefixed with "Rs. ", and whether an interval plan is set. The add button's
 * listener, attached on every bind, captures that row's product and hands it to a new
 * IntervelBasedOrderFragment, which is opened through MainActivity.show.
 */
package com.evvirio.milkconsumerapp.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvirio.milkconsumerapp.MainActivity;
import com.evvirio.milkconsumerapp.R;
import com.evvirio.milkconsumerapp.fragments.IntervelBasedOrderFragment;
import com.evvirio.milkconsumerapp.models.response.AllProductsRootResponseData;
import com.evvirio.milkconsumerapp.viewholders.ProductsViewHolder;

import java.util.ArrayList;

/**
 * Shows the products as rows. A row's add button opens the interval plan screen for its product,
 * as a first plan when the client has none for it.
 */
public class ProductsAdapter extends RecyclerView.Adapter<ProductsViewHolder> {

    ArrayList<AllProductsRootResponseData> mData = new ArrayList<>();

    /**
     * Replaces the current products.
     */
    public void setProducts(ArrayList<AllProductsRootResponseData> products) {
        // Copies the elements rather than keeping the caller's list; products must not be null,
        // and an empty list clears every row.
        mData.clear();
        mData.addAll(products);
        notifyDataSetChanged();
    }

    @Override
    public ProductsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_products, parent, false);
        return new ProductsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductsViewHolder holder, int position) {
        final AllProductsRootResponseData product = mData.get(position);
        holder.getProductName().setText(product.getName());
        holder.getProductPrice().setText("Rs. " + product.getPrice());
        holder.getTv_extraInfo().setText(product.getHas_interval_plan() ? "Interval plan set" : "No interval plan");
        // Set again on each bind because holders are reused for other positions; the final product
        // makes each listener refer to its own row.
        holder.getBtnAddproduct().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's context must be MainActivity for the cast below; show also pushes the
                // new screen onto MyFragmentManager's stack.
                IntervelBasedOrderFragment intervelBasedOrderFragment = new IntervelBasedOrderFragment();
                intervelBasedOrderFragment.setSelectedProductData(product);
                intervelBasedOrderFragment.creating_first_time_check(!product.getHas_interval_plan());
                ((MainActivity) v.getContext()).show(intervelBasedOrderFragment);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
