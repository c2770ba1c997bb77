package com.evvirio.milkconsumerapp.models.response;

import java.io.Serializable;

/**
 * The backend's answer to a request that returns no data: whether it succeeded, and a message
 * to show.
 */
public class SimpleRootResponse implements Serializable {

    private static final long serialVersionUID = 4419722514392847106L;
    private boolean success;
    private String message;

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
