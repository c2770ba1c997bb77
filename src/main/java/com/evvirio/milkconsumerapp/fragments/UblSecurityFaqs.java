/*
 * Displays the security FAQ document bundled in the app's assets in a PDF viewer, with a back
 * button that pops this screen off the custom fragment stack.
 */
package com.evvirio.milkconsumerapp.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evvirio.milkconsumerapp.R;
import com.evvirio.milkconsumerapp.mainfragmentmanager.MyFragmentManager;
import com.github.barteksc.pdfviewer.PDFView;

public class UblSecurityFaqs extends Fragment implements View.OnClickListener {
    ImageView ivBackBtn;

    public UblSecurityFaqs() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_ubl_security_faqs, container, false);
        ivBackBtn=view.findViewById(R.id.btn_back_security);
        ivBackBtn.setOnClickListener(this);
        PDFView pdfview= (PDFView)view.findViewById(R.id.pdfView);
        // Loads the PDF from the app's assets folder each time the view is created.
        pdfview.fromAsset("securityfaqs.pdf").load();
        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back_security:
                // Returns through MyFragmentManager rather than the system back stack.
                MyFragmentManager.getInstance().popFragment();
                break;
        }

    }

}
