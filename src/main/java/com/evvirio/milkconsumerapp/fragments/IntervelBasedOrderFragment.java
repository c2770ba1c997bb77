/*
 * Shows and edits the customer's interval delivery plan for one product. On view creation it posts
 * the client and product ids to fetch the current plan, then fills the start date, quantity and
 * interval fields and labels the halt button Stop Plan or Resume Plan. Every click goes through
 * one onClick switch that saves, cancels or resumes the plan, or opens a halt screen or a one-time
 * order screen, and each request shows the shared progress dialog pd until its reply arrives.
 * setSelectedProductData must run before the view is built, and the static flag set by
 * creating_first_time_check switches the screen into a create-only layout.
 */
package com.evvirio.milkconsumerapp.fragments;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evvirio.milkconsumerapp.R;
import com.evvirio.milkconsumerapp.mainfragmentmanager.MyFragmentManager;
import com.evvirio.milkconsumerapp.models.SaveDataObjectResponse;
import com.evvirio.milkconsumerapp.models.response.AllProductsRootResponseData;
import com.evvirio.milkconsumerapp.models.response.IntervalBasedOrderDataResponse;
import com.evvirio.milkconsumerapp.models.response.IntervalBasedOrderDataResponseData;
import com.evvirio.milkconsumerapp.models.response.SimpleRootResponse;
import com.evvirio.milkconsumerapp.network.INetworkListener;
import com.evvirio.milkconsumerapp.network.NetworkOperations;
import com.evvirio.milkconsumerapp.utils.SharedPreferenceUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class IntervelBasedOrderFragment extends Fragment implements View.OnClickListener {
    Button btn_place_one_time_order ;
    Button btn_cancel_intervalPlan ;
    Button btn_saveInterval;
    /**
     * Selected product; its id goes into every request this screen sends and is handed on to the
     * halt and one-time order screens.
     */
    AllProductsRootResponseData allProductsRootResponseData;
    EditText et_interval;
    Button btn_halt_interval;
    EditText et_quantity;
    TextView mOrderStartDate;
    /**
     * Stays null until the status fetch succeeds or the user picks a date, and saving is refused
     * while it is null. Both store the server format, yyyy-MM-dd.
     */
    String pick_up_date = null;
    /**
     * Static, so a value set through creating_first_time_check on any instance holds for every
     * instance created afterwards until it is set again.
     */
    public static boolean first_time_or_not;
    /**
     * Shared by all requests: each onPreExecute replaces it with a new dialog and the matching
     * onPostExecute dismisses it.
     */
    ProgressDialog pd;


    public IntervelBasedOrderFragment() {
        // Required empty public constructor
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_intervel_based_order, container, false);
        // Read back from the arguments, which a fragment rebuilt after recreation keeps.
        allProductsRootResponseData = (AllProductsRootResponseData) getArguments().getSerializable("product");

        btn_place_one_time_order=view.findViewById(R.id.btn_place_one_time);
        btn_place_one_time_order.setOnClickListener(this);
        mOrderStartDate=view.findViewById(R.id.tv_start_date);
        mOrderStartDate.setOnClickListener(this);
        et_interval=view.findViewById(R.id.et_interval_number);
        et_quantity=view.findViewById(R.id.et_product_quantity);
        btn_saveInterval=view.findViewById(R.id.btn_save_interval);
        btn_cancel_intervalPlan=view.findViewById(R.id.btn_cancel_interval);
        btn_cancel_intervalPlan.setOnClickListener(this);
        btn_saveInterval.setOnClickListener(this);
        btn_halt_interval=view.findViewById(R.id.btn_halt_interval_plan);
        btn_halt_interval.setOnClickListener(this);
        et_interval.setOnClickListener(this);
        et_quantity.setOnClickListener(this);

        // First-time mode is for creating a plan, so only the save button stays, resized, and the
        // cancel and halt buttons are removed from the layout.
        if (first_time_or_not){
            Log.d("first_time","YES");
            // Converts 40 dp to pixels for the save button height; for example a density of 2.0
            // gives 80 px.
            final float scale = getResources().getDisplayMetrics().density;
            btn_saveInterval.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) (40 * scale)));
            btn_cancel_intervalPlan.setVisibility(View.GONE);
            btn_halt_interval.setVisibility(View.GONE);
        }



        // Status request body: the stored client id and this product's id.
        JSONObject obj = new JSONObject();
        try {
            obj.put("client_id", SharedPreferenceUtil.getInstance(getContext()).getClientId());
            obj.put("product_id", allProductsRootResponseData.getProduct_id());


        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkOperations.getInstance().postData(getContext(), "getCustomerIntervalSchedulerStatus", obj, new INetworkListener() {
            @Override
            public void onPreExecute() {
                pd = new ProgressDialog(getContext());
                pd.setMessage("Getting Data..");
                pd.setCancelable(false);
                pd.show();
            }

            @Override
            public void onPostExecute(Object result) {
                // A null result leaves the fields empty and pick_up_date unset, so saving is
                // refused until the user picks a start date.
                pd.dismiss();
                if (result != null){
                    SimpleDateFormat curFormater = new SimpleDateFormat("yyyy-MM-dd");
                    SimpleDateFormat show_format = new SimpleDateFormat("dd-MMM-yyyy");
                    IntervalBasedOrderDataResponse response=
                            (IntervalBasedOrderDataResponse)result;
                    if (response.getSuccess()){
                        Calendar c = Calendar.getInstance();
                        // The start date defaults to today; the field keeps the server format and
                        // the label shows the dd-MMM-yyyy form.
                        pick_up_date = curFormater.format(c.getTime());

                        mOrderStartDate.setText(show_format.format(c.getTime()));
                        // Only the first entry of the returned data list is read, for both
                        // quantity and interval.
                        et_quantity.setText(response.getData().get(0).getProduct_quantity().toString());
                        et_interval.setText(response.getData().get(0).getInterval_days().toString());

                        // An is_halt of 0 offers Stop Plan, and only outside first-time mode,
                        // where the button was hidden; any other value offers Resume Plan and
                        // shows the button even in first-time mode.
                        if (response.getData().get(0).getIs_halt().equals("0")){
                            if (!first_time_or_not){
                                btn_halt_interval.setText("Stop Plan");
                                btn_halt_interval.setVisibility(View.VISIBLE);
                            }
                        }else{
                            btn_halt_interval.setText("Resume Plan");
                            btn_halt_interval.setVisibility(View.VISIBLE);
                        }




                    }
                }


            }

            @Override
            public void doInBackground() {

            }
        }, IntervalBasedOrderDataResponse.class);



        return view;
    }

    @Override
    public void onClick(View v) {
        // A fresh transaction is begun on every click but committed only by the halt and one-time
        // order branches.
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();


        switch (v.getId()){
            case R.id.tv_start_date :
                pick_date();
                break;

            case R.id.btn_save_interval:
                // The checks compare text, so only an empty field or the exact text 0 is refused;
                // a missing start date is refused as well.
                if ((pick_up_date == null) ||
                        (et_quantity.getText().toString().equals("0")) ||
                        (et_quantity.getText().toString().isEmpty()) ||
                        (et_interval.getText().toString().equals("0")) ||
                        (et_interval.getText().toString().isEmpty())){
                    Toast.makeText(getContext(),"Please Enter Valid Values!", Toast.LENGTH_LONG).show();
                }else{
                    JSONObject obj = new JSONObject();
                    try {
                        obj.put("product_id",allProductsRootResponseData.getProduct_id());
                        obj.put("product_quantity", et_quantity.getText().toString());
                        // Unlike the status request, the client id is sent here as a string.
                        obj.put("client_id", SharedPreferenceUtil.getInstance(getContext()).getClientId().toString());
                        obj.put("interval_days", et_interval.getText().toString());
                        // Sent as yyyy-MM-dd, either from the fetch or from the picker.
                        obj.put("start_interval_scheduler", pick_up_date);


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    NetworkOperations.getInstance().postData(getContext(), "saveIntervalScheduler", obj, new INetworkListener() {
                        @Override
                        public void onPreExecute() {
                            pd = new ProgressDialog(getContext());
                            pd.setMessage("Saving...");
                            pd.setCancelable(false);
                            pd.show();
                        }

                        @Override
                        public void onPostExecute(Object result) {
                            pd.dismiss();
                            if (result != null){
                                SimpleRootResponse response =
                                        (SimpleRootResponse) result;
                                if (response.getSuccess()){
                                    Toast.makeText(getContext(),response.getMessage(), Toast.LENGTH_LONG).show();
                                    // On success the screen pops itself; on failure the server
                                    // message is shown and the user stays on the form.
                                    MyFragmentManager.getInstance().popFragment();

                                }else{
                                    Toast.makeText(getContext(),response.getMessage(), Toast.LENGTH_LONG).show();
                                }
                            }else{
                                Toast.makeText(getContext(),"Something went wrong please check your internet connection and try again!", Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public void doInBackground() {

                        }
                    },SimpleRootResponse.class);
                }

                break;

            case R.id.btn_cancel_interval :
                // Cancel sends only the client and product ids and reads the reply as a
                // SaveDataObjectResponse.
                final JSONObject request = new JSONObject();
                try {
                    request.put("client_id", "" + SharedPreferenceUtil.getInstance(getActivity()).getClientId());
                    request.put("product_id", allProductsRootResponseData.getProduct_id());

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                NetworkOperations.getInstance().postData(getActivity(), "cancelRegularOrder", request, new INetworkListener() {
                    @Override
                    public void onPreExecute() {
                        pd = new ProgressDialog(getActivity());
                        pd.setMessage("Cancelling plan.....");
                        pd.setCancelable(false);
                        pd.show();
                    }

                    @Override
                    public void onPostExecute(Object result) {
                        // Dismisses only when a dialog exists and is still showing.
                        if (pd != null && pd.isShowing())
                            pd.dismiss();

                        if (result != null) {
                            SaveDataObjectResponse response = (SaveDataObjectResponse) result;
                            if (response.getSuccess()) {
                                Toast.makeText(getActivity(), "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                                MyFragmentManager.getInstance().popFragment();

                            } else {
                                Toast.makeText(getActivity(), "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                        } else
                            Toast.makeText(getActivity(), "Could not found data Server Error", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void doInBackground() {

                    }
                }, SaveDataObjectResponse.class);
                break;

            // The branch is chosen by the button's current label, which the status fetch set to
            // Stop Plan or Resume Plan.
            case R.id.btn_halt_interval_plan: if (btn_halt_interval.getText().equals("Stop Plan")){
                HaltPlanFragment haltPlanFragment = new HaltPlanFragment();
                haltPlanFragment.setProduct_id(allProductsRootResponseData.getProduct_id());
                haltPlanFragment.setWeekly_or_interval("interval");
                // The halt screen is registered with MyFragmentManager before it replaces this one
                // in the container, so popFragment can return from it.
                MyFragmentManager.getInstance().addFragment(haltPlanFragment);
                transaction.replace(R.id.fragment_container, haltPlanFragment).commit();
            }else{
                JSONObject obj = new JSONObject();
                try {
                    obj.put("product_id",allProductsRootResponseData.getProduct_id());
                    obj.put("client_id", SharedPreferenceUtil.getInstance(getContext()).getClientId().toString());


                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Resume needs only the client and product ids.
                NetworkOperations.getInstance().postData(getContext(), "resumeIntervalHaltSchedular", obj, new INetworkListener() {
                    @Override
                    public void onPreExecute() {
                        pd = new ProgressDialog(getContext());
                        pd.setMessage("Resuming...");
                        pd.setCancelable(false);
                        pd.show();
                    }

                    @Override
                    public void onPostExecute(Object result) {
                        pd.dismiss();
                        if (result != null){
                            SimpleRootResponse response =
                                    (SimpleRootResponse) result;
                            if (response.getSuccess()){
                                Toast.makeText(getContext(),response.getMessage(), Toast.LENGTH_LONG).show();
                                // The resume reply pops this screen whatever the outcome: success,
                                // server failure or a null result.
                                MyFragmentManager.getInstance().popFragment();

                            }else{
                                Toast.makeText(getContext(),response.getMessage(), Toast.LENGTH_LONG).show();
                                MyFragmentManager.getInstance().popFragment();
                            }
                        }else{
                            Toast.makeText(getContext(),"Some error occured please check your internet connection and try again!", Toast.LENGTH_LONG).show();
                            MyFragmentManager.getInstance().popFragment();
                        }
                    }

                    @Override
                    public void doInBackground() {

                    }
                },SimpleRootResponse.class);


            }
                break;

            case R.id.btn_place_one_time :
                // The one-time order screen receives the same product object and is registered and
                // shown the same way as the halt screen.
                SpecialOrderFragment specialOrderFragment=new SpecialOrderFragment();
                specialOrderFragment.setSelectedProductData(allProductsRootResponseData);
                MyFragmentManager.getInstance().addFragment(specialOrderFragment);
                transaction.replace(R.id.fragment_container, specialOrderFragment).commit();
                break;
        }


    }

    /**
     * Stores the product both in the field and in the arguments bundle, because onCreateView reads
     * it back from the arguments unconditionally; call this before the fragment is shown.
     */
    public void setSelectedProductData(AllProductsRootResponseData allProductsRootResponseData) {
        this.allProductsRootResponseData = allProductsRootResponseData;
        Bundle arguments = new Bundle();
        arguments.putSerializable("product", allProductsRootResponseData);
        setArguments(arguments);
    }

    /**
     * Opens a date picker starting at today; the chosen date is stored in server form and shown in
     * dd-MMM-yyyy form.
     */
    private void pick_date() {

        final Calendar c = Calendar.getInstance();
        final SimpleDateFormat show_format = new SimpleDateFormat("dd-MMM-yyyy");

        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // The picker's month is zero-based, hence the plus one, and %02d pads
                        // month and day; monthOfYear 0 with day 5 gives the year followed by
                        // -01-05.
                        pick_up_date= String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);

                        // The final Calendar is reused only to format the display label for the
                        // chosen day.
                        c.set(year,monthOfYear,dayOfMonth);
                        mOrderStartDate.setText(show_format.format(c.getTime()));
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
        // Days before today are blocked; today stays selectable because the limit sits ten seconds
        // before the current moment.
        datePickerDialog.getDatePicker().setMinDate(new Date().getTime()-10000);

    }
    /**
     * Sets the static first-time flag; onCreateView reads it, so it must be set before the view is
     * created.
     */
    public void creating_first_time_check(boolean first_time) {
        first_time_or_not = first_time;

    }
}
