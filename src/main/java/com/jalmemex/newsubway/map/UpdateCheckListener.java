/*
 * Reacts to an app-update check started from SettingsFragment. When the response is non-null and
 * its flag a is false, it shows an "already the latest version" toast, but only if the home
 * activity's current tab index is 3. It then dismisses the shared progress indicator in every
 * case.
 */
package com.jalmemex.newsubway.map;

import com.jalmemex.newsubway.util.ToastUtil;
import com.umeng.update.j;
import com.umeng.update.n;

final class UpdateCheckListener implements j {
	private SettingsFragment fragment;
 
	UpdateCheckListener(SettingsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void a(n response) {
		if (response != null && !response.a) {
            if (fragment.activity.getCurrentTabIndex() == 3) {
                ToastUtil.showToast(fragment.activity, "当前已经是最新版本了");
            }
        }
        ToastUtil.dismissProgress();
	}

}
