package com.evvirio.milkconsumerapp.models.response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The backend's answer to a product list request: the products on success.
 */
public class AllProductsRootResponse implements Serializable {

    private static final long serialVersionUID = -8818542170232410637L;
    private boolean success;
    private String message;
    private ArrayList<AllProductsRootResponseData> data;

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ArrayList<AllProductsRootResponseData> getData() {
        return data;
    }

    public void setData(ArrayList<AllProductsRootResponseData> data) {
        this.data = data;
    }
}
