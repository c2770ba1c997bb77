/*
 * Single-method contract; doRequest returns its outcome as a String.
 */
package com.evvirio.milkconsumerapp.network;

public interface IRequest {
    public String doRequest();

}
