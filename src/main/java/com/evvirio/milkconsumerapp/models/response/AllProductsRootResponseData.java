package com.evvirio.milkconsumerapp.models.response;

import java.io.Serializable;

/**
 * One product the client can order.
 */
public class AllProductsRootResponseData implements Serializable {

    private static final long serialVersionUID = -5146312204316938410L;
    private String product_id;
    private String name;
    private String price;
    /**
     * Whether the logged-in client has an interval plan for this product.
     */
    private boolean has_interval_plan;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public boolean getHas_interval_plan() {
        return has_interval_plan;
    }
}
