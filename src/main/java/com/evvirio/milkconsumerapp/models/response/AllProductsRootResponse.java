package com.evvirio.milkconsumerapp.models.response;

import java.util.ArrayList;

/**
 * The backend's answer to a product list request: the products on success.
 */
public class AllProductsRootResponse extends SimpleRootResponse {

    private static final long serialVersionUID = -8818542170232410637L;
    private ArrayList<AllProductsRootResponseData> data;

    public ArrayList<AllProductsRootResponseData> getData() {
        return data;
    }
}
