package com.evvirio.milkconsumerapp;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.evvirio.milkconsumerapp.fragments.HaltPlanFragment;
import com.evvirio.milkconsumerapp.fragments.IntervelBasedOrderFragment;
import com.evvirio.milkconsumerapp.fragments.LedgerReportsListFragment;
import com.evvirio.milkconsumerapp.fragments.SpecialOrderFragment;
import com.evvirio.milkconsumerapp.fragments.UblSecurityFaqs;
import com.evvirio.milkconsumerapp.models.response.AllProductsRootResponseData;

import org.junit.Test;

public class ScreensTest extends AppTestCase {

    @Test
    public void eachScreenOpensInsideMainActivity() {
        MainActivity activity = openMain();
        AllProductsRootResponseData product = new AllProductsRootResponseData();
        product.setProduct_id("1");
        IntervelBasedOrderFragment interval = new IntervelBasedOrderFragment();
        interval.setSelectedProductData(product);
        SpecialOrderFragment special = new SpecialOrderFragment();
        special.setSelectedProductData(product);
        for (Fragment screen : new Fragment[] {interval, special, new HaltPlanFragment(),
                new LedgerReportsListFragment(), new UblSecurityFaqs()}) {
            show(activity, screen);
            assertTrue(screen.isResumed());
            assertSame(activity.findViewById(R.id.fragment_container), screen.getView().getParent());
        }
    }
}
