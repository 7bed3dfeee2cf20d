/*
 * Settings tab hosted by HomepageActivity. onCreate caches the host activity and the preferences,
 * and onClick and onResume depend on both. onCreateView inflates the rows and registers this
 * fragment as the click listener of each. onClick dispatches by view id: it opens a settings
 * activity, starts an app-update check, sends a map-version request, or opens the store page.
 * onResume syncs the high-quality flag and the status labels with the stored preferences. The
 * app-update and map-update replies come back through UpdateCheckListener and MapUpdateHandler,
 * which reach the UI through the package-visible activity field.
 */
package com.jalmemex.newsubway.map;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.base.util.net.http.NetUtils;
import com.jalmemex.newsubway.R;
import com.jalmemex.newsubway.ScreenMetrics;
import com.jalmemex.newsubway.UserPreferences;
import com.jalmemex.newsubway.activity.AboutActivity;
import com.jalmemex.newsubway.activity.CompatibleActivity;
import com.jalmemex.newsubway.activity.FeedBackActivity;
import com.jalmemex.newsubway.activity.HighQualityActivity;
import com.jalmemex.newsubway.activity.HomepageActivity;
import com.jalmemex.newsubway.activity.SelectCityActivity;
import com.jalmemex.newsubway.util.DeviceUtils;
import com.jalmemex.newsubway.util.ToastUtil;
import com.jalmemex.newsubway.net.model.MapUpdateRequest;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.a_2;

import java.io.File;

/**
 * 主界面设置标签页
 * 
 */
public class SettingsFragment extends Fragment
        implements OnClickListener {

    private LinearLayout cityItem;
    private LinearLayout appUpdateItem;
    private LinearLayout feedbackItem;
    private LinearLayout aboutItem;
    private LinearLayout mapUpdateItem;
    private LinearLayout rateItem;
    private RelativeLayout compatibilityItem;
    private RelativeLayout highQualityItem;
	/**
	 * Last-seen value of the HIGH_QUALITY_MODE preference. onResume compares the stored preference
	 * against it to decide whether the image loader must be rebuilt.
	 */
	private boolean highQualityEnabled;
    
    /**
     * Host activity, assigned in onCreate and null before then. It is package-visible so that
     * MapUpdateHandler and UpdateCheckListener can reach its loading, toast and tab calls.
     */
    HomepageActivity activity;
    UserPreferences prefs;
    
    private TextView highQualityStatus;
	private TextView compatibilityStatus;
	
    /**
     * Runs before onCreate, so activity is still unassigned when it is passed to getInstance here.
     * The flag read here becomes the baseline that onResume compares against.
     */
    public SettingsFragment() {
        highQualityEnabled = UserPreferences.getInstance(activity).getBoolean(
                "HIGH_QUALITY_MODE", false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked; the city picker is the only activity this fragment
        // starts for a result. A confirmed pick switches the home screen to tab 0 and rebuilds the
        // image loader.
        if (resultCode == Activity.RESULT_OK) {
            activity.selectHomeTab(0);
            activity.createImageLoader();
        }
    }

    @Override
    public void onClick(View v) {
        // Rows are matched by view id in this order, and only the first match runs. A click from
        // any other view does nothing.
        if (v.getId() == cityItem.getId()) {
            // 选择城市
            Intent intent = new Intent();
            intent.setClass(activity, SelectCityActivity.class);
            intent.putExtra("from", "SettingsActivity");
            // Request code 0 brings the picker's result back through onActivityResult.
            startActivityForResult(intent, 0);
        } else if (v.getId() == appUpdateItem.getId()) {
            // 应用升级
            if (!DeviceUtils.isNetworkAvailable(activity)) {
                ToastUtil.showToast(activity, "无法连接网络");
                return;
            }
            // The progress shown here is dismissed by UpdateCheckListener, which is registered on
            // the last line of this branch.
            ToastUtil.showProgress(activity);
            a_2.b(false);
            a_2.a(activity);
            a_2.a(new UpdateCheckListener(this));
        } else if (v.getId() == feedbackItem.getId()) {
            // 意见反馈
            Intent intent = new Intent();
            intent.setClass(activity, FeedBackActivity.class);
            startActivity(intent);
        } else if (v.getId() == aboutItem.getId()) {
            // 本应用关于
            Intent intent = new Intent();
            intent.setClass(activity, AboutActivity.class);
            startActivity(intent);
        } else if (v.getId() == compatibilityItem.getId()) {
            Intent intent = new Intent();
            intent.setClass(activity, CompatibleActivity.class);
            startActivity(intent);
        } else if (v.getId() == highQualityItem.getId()) {
            Intent intent = new Intent();
            intent.setClass(activity, HighQualityActivity.class);
            startActivity(intent);
        } else if (v.getId() == mapUpdateItem.getId()) {
            try {
                // Without an SD card the update stops here with a toast, before any directory or
                // network work.
                if (!DeviceUtils.isSdCardAvailable()) {
                    activity.showToast("更新失败，无法读取SDcard");
                    return;
                }
                // Creates the parent directory of ScreenMetrics.mapDataDir if it is missing. For
                // "/a/b/map.dat" the last separator is at index 4, so path becomes "/a/b" and
                // mkdirs creates any missing levels. A value with no separator gives an empty
                // path, and nothing is created.
                if (!NetUtils.isEmpty(ScreenMetrics.mapDataDir)) {
                    String path = ScreenMetrics.mapDataDir;
                    if (!NetUtils.isEmpty(path)) {
                        int lastIndex = path.lastIndexOf(File.separator);
                        path = lastIndex == -1 ? "" : path.substring(0, lastIndex);
                    }
                    if (!NetUtils.isEmpty(path)) {
                        File dir = new File(path);
                        if (!dir.exists() || !dir.isDirectory()) {
                            dir.mkdirs();
                        }
                    }
                }
                String preMapVer = null;
                // An empty stored map version falls back to the app's version name as the base
                // version sent in the request.
                if (prefs.getCurrentMapVersion().equals("")) {
                    preMapVer = NetUtils.getVersionName(activity);
                } else {
                    preMapVer = prefs
                            .getCurrentMapVersion();
                }
                // The request carries type MAP_VERSION, the user's area from preferences and the
                // base version chosen above. A MapUpdateHandler bound to this fragment is passed
                // along with it.
                MapUpdateRequest request = new MapUpdateRequest();
                request.setRequestType("MAP_VERSION");
                request.setCity(prefs.getArea());
                request.setVersion(preMapVer);

                com.c.a.a.j.a("", request,
                        new MapUpdateHandler(this));
            } catch (Exception e) {
                e.printStackTrace();

            }
        } else if (v.getId() == rateItem.getId()) {// 评分
            Uri uri = Uri.parse("market://details?id="
                    + activity.getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Opens the app's store page in a new task; with no app to handle market URIs, a toast
            // says so.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastUtil.showToast(activity, "未找到应用市场");
            }
            // Logged to analytics whether or not a store app was found.
            MobclickAgent.onEvent(getActivity(), "GOOD_COMMENT", "好评");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be a HomepageActivity; any other host throws
        // ClassCastException here.
        activity = (HomepageActivity) getActivity();
        prefs = UserPreferences.getInstance(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflated with a null parent, so the root element's layout attributes from XML are not
        // applied as layout params.
        View root = inflater.inflate(R.layout.activity_settings, null);

        cityItem = (LinearLayout) root.findViewById(R.id.setting_city_layout);
        appUpdateItem = (LinearLayout) root.findViewById(R.id.app_update_layout);
        feedbackItem = (LinearLayout) root.findViewById(R.id.app_feedback_layout);
        aboutItem = (LinearLayout) root.findViewById(R.id.about_layout);
        mapUpdateItem = (LinearLayout) root.findViewById(R.id.map_update_layout);
        rateItem = (LinearLayout) root.findViewById(R.id.rate_layout);


        compatibilityItem = (RelativeLayout) root.findViewById(R.id.compatibility_layout);
        highQualityItem = (RelativeLayout) root.findViewById(R.id.high_quality_layout);
        highQualityStatus = (TextView) root.findViewById(R.id.high_quality_status);
        compatibilityStatus = (TextView) root.findViewById(R.id.compatibility_status);

        // All eight rows share onClick as their listener.
        cityItem.setOnClickListener(this);
        appUpdateItem.setOnClickListener(this);
        feedbackItem.setOnClickListener(this);
        aboutItem.setOnClickListener(this);
        mapUpdateItem.setOnClickListener(this);
        compatibilityItem.setOnClickListener(this);
        highQualityItem.setOnClickListener(this);
        rateItem.setOnClickListener(this);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The image loader is rebuilt only when the flag changed since the last check. For
        // example, if the baseline is false and the stored value is now true, the loader is
        // rebuilt once and the baseline becomes true. A later resume with the value still true
        // rebuilds nothing.
        boolean highQualityMode = UserPreferences.getInstance(activity).getBoolean(
                "HIGH_QUALITY_MODE", false);
        if (highQualityMode != highQualityEnabled) {
            highQualityEnabled = highQualityMode;
            activity.createImageLoader();
        }
        // The labels re-read the preferences on every resume, so a value changed while this tab
        // was hidden shows on return.
        if (UserPreferences.getInstance(activity).getBoolean(
                "HIGH_QUALITY_MODE", false)) {
            highQualityStatus.setText("已开启");
        } else {
            highQualityStatus.setText("已关闭");
        }
        if (UserPreferences.getInstance(activity).getBoolean(
                "COMPATIBILITY_MODE", false)) {
            compatibilityStatus.setText("已开启");
        } else {
            compatibilityStatus.setText("已关闭");
        }
    }
}
