package com.evvirio.milkconsumerapp.models.response;

/**
 * The backend's answer to a login: on success, the client's id.
 */
public class LoginRootResponse extends SimpleRootResponse {

    private static final long serialVersionUID = 7729305216473016932L;
    private String client_id;

    public String getClient_id() {
        return client_id;
    }
}
