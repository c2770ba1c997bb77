/*
 * postData turns an endpoint name into a URL using the base_url resource, wraps the HTTP call in
 * an IRequest, and runs it in a RequestTask, an AsyncTask that forwards its stages to the caller's
 * INetworkListener. post writes the JSON body and reads the whole answer as text; the worker
 * thread then parses it with Gson into the caller's response class. Every failure, whether I/O, a
 * status other than 200 or unparseable JSON, reaches the listener as the same null result. One
 * shared instance is created on first use.
 */
package com.evvirio.milkconsumerapp.network;

import android.content.Context;
import android.os.AsyncTask;

import com.evvirio.milkconsumerapp.R;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts JSON to the backend named by the base_url string, off the main thread.
 */
public class NetworkOperations {
    private static NetworkOperations instance;

    public static NetworkOperations getInstance() {
        if (instance == null) {
            instance = new NetworkOperations();
        }
        return instance;
    }

    /**
     * Posts obj to the base URL + name. The listener's onPreExecute runs at once, doInBackground
     * on the worker thread, and onPostExecute on the main thread with the answer parsed into
     * responseClass, or null when the request or the parsing fails.
     */
    public void postData(Context context, String name, final JSONObject obj, INetworkListener listener,
                         Class responseClass) {
        // Read here on the calling thread, so the request captures only the URL string, not the
        // Context.
        final String url = context.getString(R.string.base_url) + name;
        new RequestTask(new IRequest() {
            @Override
            public String doRequest() {
                return post(url, obj);
            }
        }, listener, responseClass).execute();
    }

    /**
     * Returns the answer's text, or null when the request fails.
     */
    private static String post(String url, JSONObject obj) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            // Connecting and reading each give up after 15000 ms, and the resulting IOException
            // then yields null.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            OutputStream out = connection.getOutputStream();
            out.write(obj.toString().getBytes("UTF-8"));
            out.close();
            // Any status but 200, including other 2xx codes, is reported as null, just like a
            // network failure.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Reads until the stream ends, when read returns -1, and collects all the bytes before
            // decoding, so multi-byte UTF-8 characters split across buffers stay intact.
            for (int n; (n = in.read(buffer)) > 0; ) {
                answer.write(buffer, 0, n);
            }
            in.close();
            return answer.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs on every path, including the early returns, so each connection is released.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static class RequestTask extends AsyncTask<Void, Void, Object> {
        private final IRequest request;
        private final INetworkListener listener;
        private final Class responseClass;

        RequestTask(IRequest request, INetworkListener listener, Class responseClass) {
            this.request = request;
            this.listener = listener;
            this.responseClass = responseClass;
        }

        @Override
        protected void onPreExecute() {
            listener.onPreExecute();
        }

        @Override
        protected Object doInBackground(Void... params) {
            // Called on the worker thread before the request, so a listener must not touch views
            // here.
            listener.doInBackground();
            String answer = request.doRequest();
            if (answer == null) {
                return null;
            }
            try {
                return new Gson().fromJson(answer, responseClass);
            } catch (JsonParseException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            listener.onPostExecute(result);
        }
    }
}
