package com.evvirio.milkconsumerapp;

import com.evvirio.milkconsumerapp.models.response.AllProductsRootResponseData;
import com.evvirio.milkconsumerapp.utils.SharedPreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import backend.BackendStub;

/**
 * Runs the backend stand-in on the address that base_url names, as client 1 of its data.
 */
public abstract class BackendTestCase extends AppTestCase {
    private BackendStub backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendStub.start();
        SharedPreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).setClientId("1");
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
