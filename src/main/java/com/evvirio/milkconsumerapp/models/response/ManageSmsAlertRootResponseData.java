/*
 * Holds two SMS alert settings, daily delivery and new-product alerts, as strings.
 */
package com.evvirio.milkconsumerapp.models.response;

import java.io.Serializable;

public class ManageSmsAlertRootResponseData implements Serializable {
    private static final long serialVersionUID = 8102971530800662676L;
    /**
     * These are text values, not booleans, and each stays null until its setter runs.
     */
    private String daily_delivery_sms;
    private String alert_new_product;

    public String getDaily_delivery_sms() {
        return daily_delivery_sms;
    }

    public void setDaily_delivery_sms(String daily_delivery_sms) {
        this.daily_delivery_sms = daily_delivery_sms;
    }

    public String getAlert_new_product() {
        return alert_new_product;
    }

    public void setAlert_new_product(String alert_new_product) {
        this.alert_new_product = alert_new_product;
    }

}
