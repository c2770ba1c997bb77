/*
 * One ledger row: a date and description as strings, plus delivery, balance and received amount as
 * ints that stay 0 until set.
 */
package com.evvirio.milkconsumerapp.models;

import java.io.Serializable;

public class LedgerRootResponseLedgerData implements Serializable {

    private static final long serialVersionUID = 3792444258122739418L;
    /**
     * Kept as text and never parsed or checked here.
     */
    private String date;
    private int delivery;
    private String discription;
    /**
     * Stored as given; nothing here relates it to the delivery or received amount.
     */
    private int balance;
    private int reciveAmount;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getDelivery() {
        return delivery;
    }

    public void setDelivery(int delivery) {
        this.delivery = delivery;
    }

    public String getDiscription() {
        return discription;
    }

    public void setDiscription(String discription) {
        this.discription = discription;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public int getReciveAmount() {
        return reciveAmount;
    }

    public void setReciveAmount(int reciveAmount) {
        this.reciveAmount = reciveAmount;
    }
}
