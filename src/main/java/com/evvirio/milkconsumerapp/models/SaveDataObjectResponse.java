package com.evvirio.milkconsumerapp.models;

import java.io.Serializable;

/**
 * The backend's answer to a saving or cancelling request: whether it succeeded, and a message to show.
 */
public class SaveDataObjectResponse implements Serializable {

    private static final long serialVersionUID = -2265153850937731581L;
    private boolean success;
    private String message;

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
}
