/*
 * Lists the client's ledger entries for one month. The current month loads when the view is
 * created, and choosing a month in MonthYearPicker sends the same request for that month. The
 * fragment is its own network listener, so all requests share onPreExecute and onPostExecute,
 * which show and dismiss progressDialog and refill mData, the list the adapter was built on. The
 * adapter calls back into set_opening_balance_from_adapter, which shows the amount and the month's
 * abbreviation in the opening-balance labels.
 */
package com.evvirio.milkconsumerapp.fragments;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.evvirio.milkconsumerapp.R;
import com.evvirio.milkconsumerapp.adapters.PaymentHistoryAdapter;
import com.evvirio.milkconsumerapp.callbacks.openingBalanceCallBack;
import com.evvirio.milkconsumerapp.mainfragmentmanager.MyFragmentManager;
import com.evvirio.milkconsumerapp.models.LedgerRootResponseLedger;
import com.evvirio.milkconsumerapp.models.LedgerRootResponseLedgerData;
import com.evvirio.milkconsumerapp.network.INetworkListener;
import com.evvirio.milkconsumerapp.network.NetworkOperations;
import com.evvirio.milkconsumerapp.utils.MonthYearPicker;
import com.evvirio.milkconsumerapp.utils.SharedPreferenceUtil;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class LedgerReportsListFragment extends Fragment implements View.OnClickListener, INetworkListener, openingBalanceCallBack {
    ImageView btn_view_previous;
    RecyclerView rvPaymentsHistory;
    private PaymentHistoryAdapter paymentHistoryAdapter;
    /**
     * The adapter receives this same list at construction, and every reply is copied into it.
     */
    private ArrayList<LedgerRootResponseLedgerData> mData = new ArrayList<>();
    LedgerRootResponseLedgerData ledgerRootResponseLedgerData;
    TextView tvSelectMonth;
    int currentMonth;
    int currentYear;
    TextView tvOpeningBalance;
    TextView tvOpeningBalanceAmount; // textview added to show opening balance
    openingBalanceCallBack openingBalanceCallBack;

    ProgressDialog progressDialog;
    private MonthYearPicker myp;

    public LedgerReportsListFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_ledger_reports_list, container, false);
        // Adjust-pan makes the window slide up rather than resize when the keyboard opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        rvPaymentsHistory=view.findViewById(R.id.rv_payment_history);
        tvOpeningBalance = view.findViewById(R.id.tv_opening_balance);
        tvOpeningBalanceAmount = view.findViewById(R.id.tv_opening_balance_amount);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        paymentHistoryAdapter = new PaymentHistoryAdapter(mData, this);
        rvPaymentsHistory.setLayoutManager(linearLayoutManager);
        rvPaymentsHistory.setAdapter(paymentHistoryAdapter);
        btn_view_previous=view.findViewById(R.id.btn_previous);
        btn_view_previous.setOnClickListener(this);
        tvSelectMonth=view.findViewById(R.id.tv_select_month);
        tvSelectMonth.setOnClickListener(this);
        // Moving ahead one month, setting day 1 and then going back one day gives the last day of
        // the current month, so the month and year sent are the current ones.
        Date date = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.MONTH,1);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.add(Calendar.DATE, -1);
        cal.getTime();
        myp = new MonthYearPicker(getActivity());
        // Calendar.MONTH is zero-based, so one is added before sending.
        showPaymentHistory(cal.get(Calendar.MONTH)+1,cal.get(Calendar.YEAR));

         // The picker's selected month is also shifted by one before it is sent, and its confirm
         // action repeats the same request.
         myp.build(new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        showPaymentHistory(myp.getSelectedMonth()+1, myp.getSelectedYear());
                    }
                }, null);
        return view;
    }

    /**
     * Request body: client id, month and year; the reply arrives through this fragment's listener
     * methods.
     */
    private void showPaymentHistory(int currentMonth, int currentYear) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("client_id", SharedPreferenceUtil.getInstance(getActivity()).getClientId());
            jsonObject.put("month", currentMonth);
            jsonObject.put("year", currentYear);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkOperations.getInstance().postData(getActivity(), "getClientLedgherReport",jsonObject,this, LedgerRootResponseLedger.class);
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onClick(View view) {
    switch (view.getId()){
      case R.id.btn_previous:
          MyFragmentManager.getInstance().popFragment();
       break;
      case R.id.tv_select_month:
          // The picker was built once in onCreateView, so each tap only shows it again.
          myp.show();
              break;
      }
    }

    @Override
    public void onPreExecute() {
        progressDialog=new ProgressDialog(getActivity());
        progressDialog.setMessage("Fetching Payments...");
        progressDialog.setTitle("Wait..");
        progressDialog.show();

    }

    @Override
    public void onPostExecute(Object result) {
        // A null result only shows an error toast and leaves the earlier list on screen.
        progressDialog.dismiss();
        if (result!=null){
            LedgerRootResponseLedger response=(LedgerRootResponseLedger)result;
            // Cleared before filling so entries from the previous month do not stay; an empty
            // reply still pushes the cleared list to the adapter.
            mData.clear();
            if (response.getLedgerData().size()== 0){
                // no data
                paymentHistoryAdapter.addDataToPlansList(mData);
                Toast.makeText(getActivity(), "No Record Found for this Month", Toast.LENGTH_SHORT).show();
            }else{
                mData.addAll(response.getLedgerData());
                paymentHistoryAdapter.addDataToPlansList(mData);
            }

        }else{
            Toast.makeText(getActivity(), "Error!", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void doInBackground() {

    }

    @Override
    public void set_opening_balance_from_adapter(String date, int opening_balance) {
        // Change the opening balance text here


        try {
            // The #,### pattern groups thousands with no decimals; for example 1500 becomes 1,500.
            DecimalFormat formatter = new DecimalFormat("#,###");
            SimpleDateFormat sdf_for= new SimpleDateFormat("dd-MMM-yy");
            // The date is expected in dd-MMM-yy form; a ParseException leaves both labels
            // unchanged.
            Date date_for = sdf_for.parse(date);

            String split_from_it = sdf_for.format(date_for);
            // Reformatting and splitting on the hyphen leaves the month abbreviation at index 1.
            String[] split_month_year = split_from_it.split("-");
            // A negative balance is shown in brackets and red without its sign, so -1500 becomes
            // (1,500) in red; zero or more is shown in black.
            if (opening_balance < 0){
                tvOpeningBalanceAmount.setText("(" +formatter.format(Math.abs(opening_balance))+")" );
                tvOpeningBalanceAmount.setTextColor(Color.RED);
            }else{
                tvOpeningBalanceAmount.setText(formatter.format(opening_balance));
                tvOpeningBalanceAmount.setTextColor(Color.BLACK);
            }

            tvOpeningBalance.setText("Opening Balance " +split_month_year[1]);
        } catch (ParseException e) {
            e.printStackTrace();
        }



    }
}
