/*
 * Starts an installed external game through an explicit component, logs an analytics event with
 * the game's name, and sets the activity's rankLoaded flag.
 */
package com.jalmemex.newsubway.activity;

import android.content.Intent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

final class GameLaunchClickListener implements View.OnClickListener {
	private GameAdapter adapter;
	private String packageName;
	private String className;
	private int position;

	GameLaunchClickListener(GameAdapter adapter, String packageName, String className, int position) {
		this.adapter = adapter;
		this.packageName = packageName;
		this.className = className;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
		// start activity
		Intent newIntent = new Intent();
		// The package and class come from the game entry, so both must name an existing exported
		// activity or startActivity will fail.
		newIntent.setClassName(packageName, className);
		newIntent.setAction(Intent.ACTION_VIEW);
		adapter.activity.startActivity(newIntent);
		MobclickAgent.onEvent(adapter.activity, "GAME", adapter.activity.games.get(position).getName());
		// Set after starting, as GameStartClickListener also does.
		adapter.activity.rankLoaded = true;
	}
}
