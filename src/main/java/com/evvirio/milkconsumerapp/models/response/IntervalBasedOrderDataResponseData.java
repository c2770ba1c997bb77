/*
 * Holds one interval-based order entry: client and product ids, quantity, interval length,
 * scheduler start, a halt flag, and halt start and end dates. Every field, including the flag and
 * the counts, is a String, so callers parse the values themselves, and nothing here checks ranges
 * or date order.
 */
package com.evvirio.milkconsumerapp.models.response;

import java.io.Serializable;

public class IntervalBasedOrderDataResponseData implements Serializable {

    private static final long serialVersionUID = -3755040045259122683L;
    /**
     * A text flag, not a boolean; the values it accepts are decided outside this type.
     */
    private String is_halt;
    /**
     * Kept as text, so a caller that needs a day count must parse it and handle null or
     * non-numeric input.
     */
    private String interval_days;
    /**
     * No check ties the two halt dates to each other or to the scheduler start.
     */
    private String halt_end_date;
    private String product_id;
    private String start_interval_scheduler;
    private String halt_start_date;
    private String product_quantity;
    private String client_id;
    public String getIs_halt() {
        return is_halt;
    }

    public void setIs_halt(String is_halt) {
        this.is_halt = is_halt;
    }

    public String getInterval_days() {
        return interval_days;
    }

    public void setInterval_days(String interval_days) {
        this.interval_days = interval_days;
    }

    public String getHalt_end_date() {
        return halt_end_date;
    }

    public void setHalt_end_date(String halt_end_date) {
        this.halt_end_date = halt_end_date;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getStart_interval_scheduler() {
        return start_interval_scheduler;
    }

    public void setStart_interval_scheduler(String start_interval_scheduler) {
        this.start_interval_scheduler = start_interval_scheduler;
    }

    public String getHalt_start_date() {
        return halt_start_date;
    }

    public void setHalt_start_date(String halt_start_date) {
        this.halt_start_date = halt_start_date;
    }

    public String getProduct_quantity() {
        return product_quantity;
    }

    public void setProduct_quantity(String product_quantity) {
        this.product_quantity = product_quantity;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }
}
