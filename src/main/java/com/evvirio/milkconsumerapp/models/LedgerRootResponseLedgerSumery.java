/*
 * One summary row with a unit, a product name and two sums, all held as strings in a plain
 * Serializable holder.
 */
package com.evvirio.milkconsumerapp.models;

import java.io.Serializable;

public class LedgerRootResponseLedgerSumery implements Serializable {

	private static final long serialVersionUID = 2710057872936091492L;
	private String unit;
    /**
     * Both sums are text, so callers must parse them before doing arithmetic; a null or
     * non-numeric value passes through unchecked.
     */
    private String deliverySum;
    private String deliveryQuantity_sum;
    private String product_name;
    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getDeliverySum() {
        return deliverySum;
    }

    public void setDeliverySum(String deliverySum) {
        this.deliverySum = deliverySum;
    }

    public String getDeliveryQuantity_sum() {
        return deliveryQuantity_sum;
    }

    public void setDeliveryQuantity_sum(String deliveryQuantity_sum) {
        this.deliveryQuantity_sum = deliveryQuantity_sum;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }
}
