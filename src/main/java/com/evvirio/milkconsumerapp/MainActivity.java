package com.evvirio.milkconsumerapp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.evvirio.milkconsumerapp.fragments.LedgerReportsListFragment;
import com.evvirio.milkconsumerapp.fragments.ManageOrderFragment;
import com.evvirio.milkconsumerapp.fragments.UblSecurityFaqs;
import com.evvirio.milkconsumerapp.mainfragmentmanager.MyFragmentManager;

/**
 * Hosts the app's screens in fragment_container, with MyFragmentManager as their stack. The
 * product list is the first screen; the menu opens the ledger and the security FAQs.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        MyFragmentManager.getInstance().setActivity(this);
        show(new ManageOrderFragment());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_ledger:
                show(new LedgerReportsListFragment());
                return true;
            case R.id.menu_security_faqs:
                show(new UblSecurityFaqs());
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens a screen on top of the stack.
     */
    public void show(Fragment fragment) {
        MyFragmentManager.getInstance().addFragment(fragment);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }
}
