/*
 * Lets the user pause a product order between two dates and sends that pause to the server. Two
 * labels open date pickers, and each picker stores a yyyy-MM-dd string for the request and shows a
 * readable date on its label. The halt button checks that both dates exist, then builds a JSON
 * body from those dates, the product id, the stored client id and a halt flag. It posts the body
 * and handles the reply in a listener. Callers must call setProduct_id and setWeekly_or_interval
 * before the halt button is pressed.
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
import android.widget.TextView;
import android.widget.Toast;

import com.evvirio.milkconsumerapp.R;
import com.evvirio.milkconsumerapp.mainfragmentmanager.MyFragmentManager;
import com.evvirio.milkconsumerapp.models.response.SimpleRootResponse;
import com.evvirio.milkconsumerapp.network.INetworkListener;
import com.evvirio.milkconsumerapp.network.NetworkOperations;
import com.evvirio.milkconsumerapp.utils.SharedPreferenceUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class HaltPlanFragment extends Fragment implements View.OnClickListener{
    TextView tv_start_date, tv_end_date;
    Button btn_halt;
    /**
     * Set only through the setters below, never from the layout or arguments.
     */
    String product_id;
    String start_date;
    /**
     * Both date strings stay null until their picker's onDateSet runs, and the halt button refuses
     * to send while either is null.
     */
    String end_date = null;
    /**
     * Created in onPreExecute and dismissed in onPostExecute of the network listener.
     */
    ProgressDialog pd;
    String weekly_or_interval;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_halt_plan, container, false);
        tv_start_date = (TextView)view.findViewById(R.id.tv_halt_start_date);
        tv_end_date = (TextView)view.findViewById(R.id.tv_halt_end_date);
        tv_start_date.setOnClickListener(this);
        tv_end_date.setOnClickListener(this);
        btn_halt = (Button)view.findViewById(R.id.btn_halt_plan);
        btn_halt.setOnClickListener(this);
        return view;
    }

    /**
     * Only the exact value "interval" selects halt_flag "2"; any other string selects "1".
     */
    public void setWeekly_or_interval(String weekly_or_interval){
        this.weekly_or_interval = weekly_or_interval;
    }

    public void setProduct_id (String product_id){
        this.product_id = product_id;
    }

    /**
     * Opens a picker that starts on today's date, then writes the chosen day into start_date and
     * into the start label. For example, a year with month index 2 and day 5 becomes "year-03-05".
     */
    private void pick_start_date(){
        final Calendar c = Calendar.getInstance();
        // The doubled quote prints a literal apostrophe before the two-digit year, so the label
        // reads like "Tue, Mar 5, '24".
        final SimpleDateFormat show_format = new SimpleDateFormat("EEE, MMM d, ''yy");
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        // The picker's month is zero-based, hence the +1; sent in the server
                        // format, yyyy-MM-dd.
                        start_date = String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);

                        // Reuses the captured Calendar only to turn the picked day into a Date for
                        // the display format.
                        c.set(year, monthOfYear, dayOfMonth);
                        tv_start_date.setText(show_format.format(c.getTime()));

                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
        // The minimum is set 10000 ms (ten seconds) before now, so today stays selectable while
        // earlier days are greyed out.
        datePickerDialog.getDatePicker().setMinDate(new Date().getTime() - 10000);
    }

    /**
     * Mirrors pick_start_date but writes end_date and the end label. The minimum is today, and it
     * does not depend on the chosen start date.
     */
    private void pick_end_date(){
        final Calendar c = Calendar.getInstance();
        final SimpleDateFormat show_format = new SimpleDateFormat("EEE, MMM d, ''yy");
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        // Same yyyy-MM-dd format as start_date.
                        end_date = String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);

                        c.set(year, monthOfYear, dayOfMonth);
                        tv_end_date.setText(show_format.format(c.getTime()));

                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
        datePickerDialog.getDatePicker().setMinDate(new Date().getTime() - 10000);
    }

    @Override
    public void onClick(View v) {
        // One listener serves all three views, and the view id decides which action runs.
        switch(v.getId()){
            case R.id.tv_halt_start_date:
                pick_start_date();
                break;
            case R.id.tv_halt_end_date:
                pick_end_date();
                break;
            case R.id.btn_halt_plan:
                if (start_date != null && end_date != null){
                    JSONObject obj = new JSONObject();
                    try {
                        obj.put("product_id", product_id);
                        // The client id comes from shared preferences rather than from this
                        // fragment's fields.
                        obj.put("client_id", SharedPreferenceUtil.getInstance(getContext()).getClientId().toString());
                        obj.put("halt_start_date",start_date);
                        obj.put("halt_end_date", end_date);
                        // The halt_flag value comes from the plan type passed to
                        // setWeekly_or_interval.
                        if (weekly_or_interval.equals("interval")){
                            obj.put("halt_flag", "2");
                        }else obj.put("halt_flag", "1");
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                    // Posts the body to the "haltIntervalRegularOrder" endpoint. The reply is
                    // delivered to onPostExecute as a SimpleRootResponse, or as null when no
                    // usable reply arrives.
                    NetworkOperations.getInstance().postData(getContext(), "haltIntervalRegularOrder", obj, new INetworkListener() {
                        @Override
                        public void onPreExecute() {
                            pd = new ProgressDialog(getContext());
                            pd.setMessage("Stopping...");
                            // The dialog cannot be dismissed by the user, so input is blocked
                            // until onPostExecute dismisses it.
                            pd.setCancelable(false);
                            pd.show();
                        }

                        @Override
                        public void onPostExecute(Object object) {
                            // Every outcome shows a toast and pops two entries from
                            // MyFragmentManager, so the user leaves this screen whether the
                            // request succeeded, failed or got no reply. A reply whose success
                            // flag is false shows the server's own message.
                            pd.dismiss();
                            if (object != null){
                                SimpleRootResponse mRootResponse = (SimpleRootResponse)object;
                                if (mRootResponse.getSuccess()){
                                    Toast.makeText(getContext(), mRootResponse.getMessage(), Toast.LENGTH_LONG).show();
                                    MyFragmentManager.getInstance().popFragment();
                                    MyFragmentManager.getInstance().popFragment();
                                }else {
                                    Toast.makeText(getContext(),mRootResponse.getMessage(), Toast.LENGTH_LONG).show();
                                    MyFragmentManager.getInstance().popFragment();
                                    MyFragmentManager.getInstance().popFragment();
                                }
                            }else {
                                Toast.makeText(getContext(),"Error Occurred,Please check your internet connection and try again!", Toast.LENGTH_LONG).show();
                                MyFragmentManager.getInstance().popFragment();
                                MyFragmentManager.getInstance().popFragment();
                            }
                        }

                        @Override
                        public void doInBackground() {

                        }
                    }, SimpleRootResponse.class);
                }else
                    Toast.makeText(getContext(),"Please Select All Fields.", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
