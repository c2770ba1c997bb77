/*
 * Three callbacks; only onPostExecute receives a result, of type T.
 */
package com.evvirio.milkconsumerapp.network;

public interface INetworkListener<T> {
    void onPreExecute();

    void doInBackground();

    void onPostExecute(T result);

}
