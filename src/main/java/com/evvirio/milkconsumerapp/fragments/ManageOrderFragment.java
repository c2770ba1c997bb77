/*
 * Shows the client's products in a RecyclerView backed by a ProductsAdapter that is kept for the
 * fragment's lifetime. Each time the view is created, it shows the instructions dialog unless that
 * was skipped, then posts the stored client id to getAllProducts with this fragment as the
 * listener. onPreExecute shows a progress dialog kept in pd, and onPostExecute dismisses it and
 * either fills the adapter or shows a message.
 */
package com.evvirio.milkconsumerapp.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.evvirio.milkconsumerapp.R;
import com.evvirio.milkconsumerapp.adapters.ProductsAdapter;
import com.evvirio.milkconsumerapp.models.response.AllProductsRootResponse;
import com.evvirio.milkconsumerapp.network.INetworkListener;
import com.evvirio.milkconsumerapp.network.NetworkOperations;
import com.evvirio.milkconsumerapp.utils.SharedPreferenceUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The product list, the app's first screen. It shows the order instructions when it opens, unless
 * they were skipped.
 */
public class ManageOrderFragment extends Fragment implements INetworkListener {
    private final ProductsAdapter productsAdapter = new ProductsAdapter();
    ProgressDialog pd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root is the RecyclerView itself, so it is cast and returned directly.
        RecyclerView rvProducts = (RecyclerView) inflater.inflate(R.layout.fragment_manage_order, container, false);
        rvProducts.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvProducts.setAdapter(productsAdapter);
        if (!SharedPreferenceUtil.getInstance(getContext()).getSkipOrderInstructions()) {
            new ManageOrderInstructionsFragment().show(getFragmentManager(), "order_instructions");
        }
        JSONObject obj = new JSONObject();
        try {
            // This is the client id that LoginActivity saved after a successful login.
            obj.put("client_id", SharedPreferenceUtil.getInstance(getContext()).getClientId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs on every onCreateView, so coming back to this screen fetches the list again.
        NetworkOperations.getInstance().postData(getContext(), "getAllProducts", obj, this, AllProductsRootResponse.class);
        return rvProducts;
    }

    @Override
    public void onPreExecute() {
        pd = new ProgressDialog(getContext());
        pd.setMessage("Getting Products..");
        pd.setCancelable(false);
        pd.show();
    }

    @Override
    public void doInBackground() {

    }

    @Override
    public void onPostExecute(Object result) {
        // pd exists here because onPreExecute always runs before this callback.
        pd.dismiss();
        // Null stands for a failed request or an unparseable answer; a parsed answer with success
        // false carries the backend's reason in its message.
        if (result == null) {
            Toast.makeText(getContext(), "Something went wrong please check your internet connection and try again!", Toast.LENGTH_LONG).show();
        } else if (((AllProductsRootResponse) result).getSuccess()) {
            productsAdapter.setProducts(((AllProductsRootResponse) result).getData());
        } else {
            Toast.makeText(getContext(), ((AllProductsRootResponse) result).getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
