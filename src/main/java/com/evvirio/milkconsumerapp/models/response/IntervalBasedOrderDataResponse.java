package com.evvirio.milkconsumerapp.models.response;

import java.util.ArrayList;

/**
 * The backend's answer to a plan status request; data holds the plan on success.
 */
public class IntervalBasedOrderDataResponse extends SimpleRootResponse {

    private static final long serialVersionUID = 6034211856190441337L;
    private ArrayList<IntervalBasedOrderDataResponseData> data;

    public ArrayList<IntervalBasedOrderDataResponseData> getData() {
        return data;
    }
}
