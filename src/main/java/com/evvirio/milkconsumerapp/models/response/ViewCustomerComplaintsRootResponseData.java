/*
 * Holds one customer complaint for viewing: its id, creation time, query text, reason, status name
 * and response, all strings. It only stores values and makes no checks, so each value stays null
 * until set.
 */
package com.evvirio.milkconsumerapp.models.response;

import java.io.Serializable;

public class ViewCustomerComplaintsRootResponseData implements Serializable {

    private static final long serialVersionUID = -6473358084895928922L;
    private String complain_id;
    /**
     * The creation time is text, and no parsing is done here.
     */
    private String created_on;
    /**
     * May be null when no response was set; the getter returns it unchanged.
     */
    private String response;
    private String status_name;
    private String query_text;
    private String reason;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getComplain_id() {
        return complain_id;
    }

    public void setComplain_id(String complain_id) {
        this.complain_id = complain_id;
    }

    public String getCreated_on() {
        return created_on;
    }

    public void setCreated_on(String created_on) {
        this.created_on = created_on;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getQuery_text() {
        return query_text;
    }

    public void setQuery_text(String query_text) {
        this.query_text = query_text;
    }
}
