package com.jalmemex.newsubway.map;

/**
 * After the map download: hides loading, tells the result and rebuilds the map.
 */
final class MapUpdateFinishTask implements Runnable {
	private SettingsFragment fragment;
	private boolean updated;

	MapUpdateFinishTask(SettingsFragment fragment, boolean updated) {
		this.fragment = fragment;
		this.updated = updated;
	}

	/**
	 * Runs on the UI thread after MapUpdateTask; the image loader is rebuilt even when the update
	 * failed.
	 */
	@Override
	public final void run() {
		fragment.activity.dismissLoading();
		fragment.activity.showToast(updated ? "地图数据更新成功" : "地图数据更新失败");
		fragment.activity.createImageLoader();
	}
}
