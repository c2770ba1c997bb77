/*
 * Lets the client order one product once. The date label opens a picker, and the button posts the
 * product id, the typed quantity, the chosen date and the stored client id as JSON. State is kept
 * in fields shared between the callbacks: the picker fills delivery_date and the button reads it,
 * and pd is shown in the request's onPreExecute and dismissed in onPostExecute. A successful
 * answer pops this screen off MyFragmentManager's stack, so the screen below is shown again; a
 * failed one leaves the form as it is for another try.
 */
package com.evvirio.milkconsumerapp.fragments;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.evvirio.milkconsumerapp.R;
import com.evvirio.milkconsumerapp.mainfragmentmanager.MyFragmentManager;
import com.evvirio.milkconsumerapp.models.response.AllProductsRootResponseData;
import com.evvirio.milkconsumerapp.models.response.SimpleRootResponse;
import com.evvirio.milkconsumerapp.network.INetworkListener;
import com.evvirio.milkconsumerapp.network.NetworkOperations;
import com.evvirio.milkconsumerapp.utils.SharedPreferenceUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for a one-time order of one product: a quantity and a delivery date, posted to
 * "saveSpecialOrder". setSelectedProductData must be called before the order is placed.
 */
public class SpecialOrderFragment extends Fragment implements View.OnClickListener {
    /**
     * The product being ordered; only its product_id is sent.
     */
    AllProductsRootResponseData allProductsRootResponseData;
    EditText et_quantity;
    TextView tv_delivery_date;
    Button btn_place_order;
    /**
     * Null until the user picks a date, stored as yyyy-MM-dd like the interval screen's start date.
     */
    String delivery_date = null;
    ProgressDialog pd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_special_order, container, false);
        et_quantity = view.findViewById(R.id.et_special_quantity);
        tv_delivery_date = view.findViewById(R.id.tv_special_date);
        tv_delivery_date.setOnClickListener(this);
        btn_place_order = view.findViewById(R.id.btn_place_special_order);
        btn_place_order.setOnClickListener(this);
        return view;
    }

    public void setSelectedProductData(AllProductsRootResponseData allProductsRootResponseData) {
        this.allProductsRootResponseData = allProductsRootResponseData;
    }

    @Override
    public void onClick(View v) {
        // The date label and the button share this listener, so the view id picks the action.
        switch (v.getId()) {
            case R.id.tv_special_date:
                pick_date();
                break;
            case R.id.btn_place_special_order:
                // An unpicked date or an empty quantity stops here; otherwise the quantity text is
                // sent as a string exactly as typed.
                if (delivery_date == null || et_quantity.getText().toString().isEmpty()) {
                    Toast.makeText(getContext(), "Please Enter Valid Values!", Toast.LENGTH_LONG).show();
                    break;
                }
                JSONObject obj = new JSONObject();
                try {
                    obj.put("client_id", SharedPreferenceUtil.getInstance(getContext()).getClientId());
                    obj.put("product_id", allProductsRootResponseData.getProduct_id());
                    obj.put("quantity", et_quantity.getText().toString());
                    obj.put("delivery_date", delivery_date);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                NetworkOperations.getInstance().postData(getContext(), "saveSpecialOrder", obj, new INetworkListener() {
                    @Override
                    public void onPreExecute() {
                        pd = new ProgressDialog(getContext());
                        pd.setMessage("Placing order...");
                        pd.setCancelable(false);
                        pd.show();
                    }

                    @Override
                    public void onPostExecute(Object result) {
                        // Dismissed before the outcome is checked, so the dialog never outlives
                        // the request.
                        pd.dismiss();
                        if (result != null) {
                            SimpleRootResponse response = (SimpleRootResponse) result;
                            Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_LONG).show();
                            if (response.getSuccess()) {
                                // Only success leaves the screen; the backend's message has
                                // already been shown either way.
                                MyFragmentManager.getInstance().popFragment();
                            }
                        } else {
                            Toast.makeText(getContext(), "Something went wrong please check your internet connection and try again!", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void doInBackground() {

                    }
                }, SimpleRootResponse.class);
                break;
        }
    }

    /**
     * Opens a date picker from today on; the chosen date updates delivery_date and the shown text.
     */
    private void pick_date() {
        // Starts at today's date, which is also where the picker opens; the same Calendar is
        // reused to format the chosen date.
        final Calendar c = Calendar.getInstance();
        final SimpleDateFormat show_format = new SimpleDateFormat("dd-MMM-yyyy");
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // The picker's month is zero-based, hence the + 1, and %02d pads month and
                        // day to two digits: day 5 of month index 0 is stored as the year followed
                        // by -01-05.
                        delivery_date = String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
                        c.set(year, monthOfYear, dayOfMonth);
                        // The label shows the date as dd-MMM-yyyy, while delivery_date keeps the
                        // numeric form that is sent to the backend.
                        tv_delivery_date.setText(show_format.format(c.getTime()));
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
        // Set on the dialog's picker after show. The minimum is 10000 ms before now, so today, the
        // day first selected, stays selectable while earlier days are blocked.
        datePickerDialog.getDatePicker().setMinDate(new Date().getTime() - 10000);
    }
}
