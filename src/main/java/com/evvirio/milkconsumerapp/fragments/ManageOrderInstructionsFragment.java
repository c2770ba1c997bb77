/*
 * Saves the checkbox state in shared preferences on every tap, so unticking it again saves false.
 * The dialog is created without a title bar and sets the host activity's soft-input mode to
 * adjust-pan.
 */
package com.evvirio.milkconsumerapp.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;

import com.evvirio.milkconsumerapp.R;
import com.evvirio.milkconsumerapp.utils.SharedPreferenceUtil;

/**
 * Dialog with the order instructions and a "don't show again" checkbox, whose state is stored
 * when it is clicked.
 */
public class ManageOrderInstructionsFragment extends DialogFragment implements View.OnClickListener {
    CheckBox dontShowAgainCB;

  public ManageOrderInstructionsFragment() {
    }


    @Override
    public void onClick(View view) {
        // Each click stores the box's new checked state, so the stored value follows the last tap.
        SharedPreferenceUtil.getInstance(getContext()).setSkipOrderInstructions(dontShowAgainCB.isChecked());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.dont_show_again_dilaog_check_box, container, false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        dontShowAgainCB=view.findViewById(R.id.cb_skip);
        dontShowAgainCB.setOnClickListener(this);
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog customDialog = super.onCreateDialog(savedInstanceState);
        // Drops the title bar from the default dialog so only the inflated layout is shown.
        customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return customDialog;
    }


}
