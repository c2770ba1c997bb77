package com.evvirio.milkconsumerapp.callbacks;

/**
 * Told by PaymentHistoryAdapter of the ledger's opening-balance entry: its date as dd-MMM-yy and
 * its balance.
 */
public interface openingBalanceCallBack {
    void set_opening_balance_from_adapter(String date, int opening_balance);
}
