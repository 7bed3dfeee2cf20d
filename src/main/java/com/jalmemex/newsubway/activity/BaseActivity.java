/*
 * Base class for the app's activities: it adds a hidden full-screen loading overlay whenever
 * content is set, provides toast helpers, and wires a title-bar back button. Each setContentView
 * overload calls the superclass first and then builds the overlay. The overlay therefore sits
 * above the layout, and showLoading and dismissLoading only work after some setContentView has
 * run. The destroyed flag, set in onDestroy and cleared in onCreate, turns every toast helper into
 * a no-op once the activity is gone. Each toast helper and showLoading starts runBackgroundTask
 * before doing its own work.
 */
package com.jalmemex.newsubway.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jalmemex.newsubway.R;
import com.umeng.analytics.MobclickAgent;

/**
 * Activity基类
 */
public class BaseActivity extends FragmentActivity {
    /**
     * Shared by showToast, showLongToast and showCenteredToast and created lazily by whichever
     * runs first. Its duration comes from that first call, and its gravity stays centred once
     * showCenteredToast has set it.
     */
    private Toast toast;
    private TextView loadingText;
    private View loadingView;
    /**
     * Kept apart from the shared toast because it uses its own inflated layout. It is built once
     * and afterwards only has its text replaced.
     */
    private Toast customToast;
    /**
     * Checked by each toast helper so that no toast is shown after onDestroy.
     */
    private boolean destroyed = false;

    /**
     * Adds a full-screen overlay on top of the current content, starting hidden.
     * The touch listener on progress_view consumes touches while it shows.
     */
    private void initLoadingView() {
        // Inflated without a parent; its full-screen size comes from the LayoutParams passed to
        // addContentView below.
        loadingView = LayoutInflater.from(this).inflate(R.layout.progress_dialog, null);
        loadingText = (TextView) loadingView.findViewById(R.id.progress_text);
        loadingView.findViewById(R.id.progress_view).setOnTouchListener(new TouchConsumeListener(this));
        // Hidden before it is attached, so a freshly set layout never starts under a visible
        // overlay.
        hideLoading();
        addContentView(loadingView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * GONE rather than INVISIBLE, so the overlay takes no space and no longer catches touches
     * meant for the layout below.
     */
    private void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Requires setContentView to have run first, or loadingView is null.
     */
    public final void showLoading() {
        runBackgroundTask();
        loadingText.setText("加载中...");
        loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * Reuses the one shared toast and replaces its text, so a new message takes over from the one
     * already showing instead of queuing behind it.
     */
    public final void showToast(String message) {
        if (!destroyed) {
            runBackgroundTask();
            if (toast == null) {
                toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
            }
            toast.setText(message);
            toast.show();
        }
    }

    /**
     * Starts a new thread running a HideKeyboardTask for this activity on every call. Nothing
     * keeps or joins the thread.
     */
    public final void runBackgroundTask() {
        new Thread(new HideKeyboardTask(this)).start();
    }

    /**
     * LENGTH_LONG is applied only when this call creates the shared toast. An existing toast keeps
     * the duration it was created with.
     */
    public final void showLongToast(String message) {
        if (!destroyed) {
            runBackgroundTask();
            if (toast == null) {
                toast = Toast.makeText(this, "", Toast.LENGTH_LONG);
            }
            toast.setText(message);
            toast.show();
        }
    }

    public final void dismissLoading() {
        hideLoading();
    }

    public final void showCenteredToast(String message) {
        if (!destroyed) {
            runBackgroundTask();
            if (toast == null) {
                toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
            }
            // Centring is set on the shared toast, so later showToast calls stay
            // centred too.
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setText(message);
            toast.show();
        }
    }

    /**
     * The first call builds the toast from custom_toast with short duration and centred gravity.
     * Every call then writes the message into custom_toast_text and shows it.
     */
    public final void showCustomToast(String message) {
        if (!destroyed) {
            runBackgroundTask();
            TextView textview;
            if (customToast == null) {
                customToast = new Toast(this);
                customToast.setView(LayoutInflater.from(this).inflate(R.layout.custom_toast, null));
                customToast.setDuration(Toast.LENGTH_SHORT);
                customToast.setGravity(Gravity.CENTER, 0, 0);
            }
            textview = (TextView) customToast.getView().findViewById(R.id.custom_toast_text);
            textview.setText(message);
            customToast.show();
        }
    }

    /**
     * Needs the current layout to contain the title and back views, or findViewById returns null
     * and the cast call fails. The back image is made visible and finishes this activity through
     * FinishClickListener.
     */
    public final void showTitle(String title) {
        ((TextView) this.findViewById(R.id.title)).setText(title);
        ImageView backView = (ImageView) this.findViewById(R.id.back);
        backView.setVisibility(View.VISIBLE);
        backView.setOnClickListener(new FinishClickListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every subclass is locked to portrait.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.getLayoutInflater();
        // Cleared here so that toast helpers work again for this instance after creation.
        this.destroyed = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.destroyed = true;
        // Only the shared toast is cancelled here, and only if one was ever created.
        if (this.toast != null) {
            this.toast.cancel();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPause(this);
    }

    /**
     * The same pattern holds for all three overloads: the layout is set first, then the overlay is
     * added on top of it.
     */
    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        initLoadingView();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initLoadingView();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        initLoadingView();
    }
}
