/*
 * Holds one ledger result: a list of per-entry rows, a list of summary rows, a total delivery
 * count, and a start date and end date kept as strings. It only stores values: every field starts
 * as null or 0 and changes only through its setter.
 */
package com.evvirio.milkconsumerapp.models;

import java.io.Serializable;
import java.util.ArrayList;

public class LedgerRootResponseLedger implements Serializable {

    /**
     * With this value fixed, renaming or retyping a field breaks reading of previously serialized
     * instances.
     */
    private static final long serialVersionUID = -9071897012748231228L;
    private ArrayList<LedgerRootResponseLedgerData> ledgerData;
    private ArrayList<LedgerRootResponseLedgerSumery> sumery;
    private int totalDelivery;
    private String endDate;
    private String startDate;

    public ArrayList<LedgerRootResponseLedgerData> getLedgerData() {
        // Returns the stored list itself, so a caller's changes to it show up here.
        return ledgerData;
    }

    public void setLedgerData(ArrayList<LedgerRootResponseLedgerData> ledgerData) {
        this.ledgerData = ledgerData;
    }

    public ArrayList<LedgerRootResponseLedgerSumery> getSumery() {
        return sumery;
    }

    public void setSumery(ArrayList<LedgerRootResponseLedgerSumery> sumery) {
        this.sumery = sumery;
    }

    public int getTotalDelivery() {
        return totalDelivery;
    }

    public void setTotalDelivery(int totalDelivery) {
        this.totalDelivery = totalDelivery;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
