/*
 * Game list screen with two fixed entries, 2048 and the bird game, shown through GameAdapter. Each
 * time the screen resumes, it refreshes the list and sends a rank request that carries both local
 * high scores. GameRankCallback receives the reply.
 */
package com.jalmemex.newsubway.activity;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.widget.ListView;

import com.base.util.net.http.NetUtils;
import com.jalmemex.newsubway.R;
import com.jalmemex.newsubway.UserPreferences;
import com.jalmemex.newsubway.net.model.GameRankRequest;
import com.jalmemex.newsubway.model.GameItem;

import java.util.ArrayList;
import java.util.List;

public class GameActivity extends BaseActivity {
    GameAdapter adapter;
    List<GameItem> games;
    LayoutInflater inflater;
    private ListView listView;
    boolean rankLoaded;

    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.game);
	showTitle("游戏");
	inflater = getLayoutInflater();
	games = new ArrayList<GameItem>();
	GameItem game2048 = new GameItem();
	game2048.setName("2048");
	game2048.setIcon(R.drawable.icon_2048);
	game2048.setDescription("把数字累加到2048即可过关");
	UserPreferences preferences = UserPreferences
		.getInstance(GameActivity.this);
	preferences.getInt("RANK_2048", -1);

	games.add(game2048);
	GameItem gameBird = new GameItem();
	gameBird.setName("飞翔的小鸟");
	gameBird.setIcon(R.drawable.icon_flapyybird);
	gameBird.setDescription("控制小鸟飞，不要碰到水管");
	preferences = UserPreferences.getInstance(GameActivity.this);
	preferences.getInt("RANK_BIRD", -1);
	games.add(gameBird);
	adapter = new GameAdapter(this);
	listView = (ListView) findViewById(R.id.game_listview);
	listView.setAdapter(adapter);
	// Looks up the WeChat package; the result is not used.
	try {
	    this.getPackageManager().getApplicationInfo("com.tencent.mm", PackageManager.GET_SHARED_LIBRARY_FILES);
	} catch (PackageManager.NameNotFoundException e) {
	    e.printStackTrace();
	}

    }

    @Override
    public void onResume() {
	super.onResume();
	// Rows are redrawn on every resume, before the rank request goes out.
	adapter.notifyDataSetChanged();

	// 获取排行信息
	GameRankRequest request = new GameRankRequest();
	request.setRequestType("USER_RANGE");
	SharedPreferences prefs = PreferenceManager
		.getDefaultSharedPreferences(this);
	// The 2048 score is read as a long from the default shared preferences, not the
	// app_preferences file, and narrowed to int. -1 comes back when the key is absent. A value
	// stored under this key with another type makes getLong throw ClassCastException.
	int score2048 = (int) prefs.getLong("high score temp", -1);
	// The bird score comes from NetUtils rather than from a preference read here.
	int scoreBird = NetUtils.getBirdHighScore(this);
	request.setScoreBird(scoreBird);
	request.setScore2048(score2048);
	// The request is sent with an empty first argument; the reply goes to GameRankCallback, which
	// is given this activity.
	com.c.a.a.j.a("", request,
		new GameRankCallback(this));

    }
}
