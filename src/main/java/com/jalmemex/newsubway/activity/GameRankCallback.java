/*
 * Reads the player's scores for the two built-in games from a JSON reply. It stores them in
 * UserPreferences under RANK_2048 and RANK_BIRD, then rebinds the game list.
 */
package com.jalmemex.newsubway.activity;

import com.alibaba.fastjson.JSON;
import com.jalmemex.newsubway.UserPreferences;
import com.jalmemex.newsubway.net.model.GameRankResponse;

final class GameRankCallback extends com.c.a.a.f {
	private GameActivity activity;

	GameRankCallback(GameActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void a() {
		super.a();
	}

	@Override
	public final void a(int code, String data) {
		super.a(code, data);
		try {
			// Any parse failure or missing data throws here and is caught below, leaving the
			// stored ranks unchanged.
			GameRankResponse response = JSON.parseObject(data, GameRankResponse.class);
			int rank2048 = response.getData().getScore2048();
			int rankBird = response.getData().getScoreBird();
			activity.games.get(0);
			activity.games.get(1);
			UserPreferences.getInstance(activity).setInt("RANK_2048", rank2048);
			UserPreferences.getInstance(activity).setInt("RANK_BIRD", rankBird);
			// Rebinding lets rows that show the stored ranks pick up the new values.
			activity.adapter.notifyDataSetChanged();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
