package com.evvirio.milkconsumerapp.models.response;

import java.io.Serializable;

/**
 * The backend's answer to a login: on success, the client's id.
 */
public class LoginRootResponse implements Serializable {

    private static final long serialVersionUID = 7729305216473016932L;
    private boolean success;
    private String message;
    private String client_id;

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

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }
}
