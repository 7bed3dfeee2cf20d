/*
 * Casts the host to HomepageActivity in onCreate, so this fragment must only be attached to that
 * activity. It inflates home_menu and gives the NFC row an NfcClickListener. The listener and its
 * NfcProgressHandler receive the same status TextView, so the click handling and the progress
 * posted by the handler both update that one view.
 */
package com.jalmemex.newsubway.map;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalmemex.newsubway.R;
import com.jalmemex.newsubway.activity.HomepageActivity;

/**
 * 主界面周边标签页：公交卡NFC充值
 */
public class HomeMenuFragment extends Fragment {
    HomepageActivity homepage;
    long lastTapTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homepage = (HomepageActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.home_menu, null);
        TextView statusView = (TextView) root.findViewById(R.id.nfc_status);
        root.findViewById(R.id.nfc_layout).setOnClickListener(new NfcClickListener(this,
                statusView, new NfcProgressHandler(statusView)));
        return root;
    }
}
