/*
 * Starts one of the two built-in games: position 0 opens the 2048 activity and position 1 opens
 * the bird activity. It applies a fade transition, logs an analytics event with the game name and
 * sets the activity's rankLoaded flag.
 */
package com.jalmemex.newsubway.activity;

import android.content.Intent;
import android.view.View;

import com.jalmemex.newsubway.R;
import com.umeng.analytics.MobclickAgent;
import com.young.games.game2048.MainActivity2048;

import uk.co.deanwild.openflappybird.game.MainActivityBird;

final class GameStartClickListener implements View.OnClickListener {
	private GameAdapter adapter;
	private int position;

	GameStartClickListener(GameAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent();
		// These positions must match the two fixed entries GameAdapter treats as built-in.
		if (position == 0) {
			intent.setClass(adapter.activity, MainActivity2048.class);
		} else if (position == 1) {
			intent.setClass(adapter.activity, MainActivityBird.class);
		}
		adapter.activity.startActivity(intent);
		// Must be called right after startActivity so the fade applies to this transition.
		adapter.activity.overridePendingTransition(R.anim.fade, R.anim.hold);
		MobclickAgent.onEvent(adapter.activity, "GAME", adapter.activity.games.get(position).getName());
		adapter.activity.rankLoaded = true;
	}
};
