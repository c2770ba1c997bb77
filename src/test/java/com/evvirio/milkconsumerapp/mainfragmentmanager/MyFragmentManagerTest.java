/*
 * Checks that popping the singleton fragment manager's stack restores earlier screens in order:
 * after two screens are pushed onto the main activity, one pop returns the same resumed ledger
 * instance and a second pop reaches a ManageOrderFragment.
 */
package com.evvirio.milkconsumerapp.mainfragmentmanager;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.evvirio.milkconsumerapp.AppTestCase;
import com.evvirio.milkconsumerapp.MainActivity;
import com.evvirio.milkconsumerapp.fragments.HaltPlanFragment;
import com.evvirio.milkconsumerapp.fragments.LedgerReportsListFragment;
import com.evvirio.milkconsumerapp.fragments.ManageOrderFragment;

import org.junit.Test;

public class MyFragmentManagerTest extends AppTestCase {

    @Test
    public void poppingShowsTheScreenBelow() {
        MainActivity activity = openMain();
        LedgerReportsListFragment ledger = show(activity, new LedgerReportsListFragment());
        show(activity, new HaltPlanFragment());

        MyFragmentManager.getInstance().popFragment();
        settle();
        // assertSame, not equality, shows that the earlier instance itself came back rather than a
        // new copy.
        assertSame(ledger, current(activity));
        assertTrue(ledger.isResumed());

        MyFragmentManager.getInstance().popFragment();
        settle();
        // Only the type is checked here, because this screen was not created by the test.
        assertTrue(current(activity) instanceof ManageOrderFragment);
    }
}
