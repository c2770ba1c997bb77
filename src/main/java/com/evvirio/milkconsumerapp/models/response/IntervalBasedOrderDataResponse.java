package com.evvirio.milkconsumerapp.models.response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The backend's answer to a plan status request; data holds the plan on success.
 */
public class IntervalBasedOrderDataResponse implements Serializable {

    private static final long serialVersionUID = 6034211856190441337L;
    private boolean success;
    private String message;
    private ArrayList<IntervalBasedOrderDataResponseData> data;

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ArrayList<IntervalBasedOrderDataResponseData> getData() {
        return data;
    }

    public void setData(ArrayList<IntervalBasedOrderDataResponseData> data) {
        this.data = data;
    }
}
