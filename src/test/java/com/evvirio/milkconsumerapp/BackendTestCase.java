package com.evvirio.milkconsumerapp;

import com.evvirio.milkconsumerapp.models.response.AllProductsRootResponseData;
import com.evvirio.milkconsumerapp.utils.SharedPreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;

import backend.BackendStub;

/**
 * Runs the backend stand-in on the address that base_url names, as client 1 of its data.
 */
public abstract class BackendTestCase extends AppTestCase {
    private BackendStub backend;

    @Before
    public void startBackend() throws Exception {
        backend = start();
        SharedPreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).setClientId("1");
    }

    /**
     * Starts the stand-in on the port that the app's base_url names.
     */
    static BackendStub start() throws Exception {
        return BackendStub.start(URI.create(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort());
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    protected static AllProductsRootResponseData product(String id) {
        AllProductsRootResponseData product = new AllProductsRootResponseData();
        product.setProduct_id(id);
        return product;
    }
}
