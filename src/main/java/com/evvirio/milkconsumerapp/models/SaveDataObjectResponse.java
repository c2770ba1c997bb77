package com.evvirio.milkconsumerapp.models;

import com.evvirio.milkconsumerapp.models.response.SimpleRootResponse;

/**
 * The backend's answer to a saving or cancelling request: whether it succeeded, and a message to
 * show.
 */
public class SaveDataObjectResponse extends SimpleRootResponse {

    private static final long serialVersionUID = -2265153850937731581L;
}
