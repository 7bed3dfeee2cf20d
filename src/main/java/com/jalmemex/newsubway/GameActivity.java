/*
 * Lists two built-in games and, each time the screen resumes, refreshes the list and posts a rank
 * request carrying the player's stored high scores, with the reply handed to GameRankCallback.
 */
package com.jalmemex.newsubway;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.widget.ListView;

import com.app.common.util.helper.AppUtils;
import com.game.list.model.GameItem;
import com.jalmemex.newsubway.net.model.GameRankRequest;
import com.net.request.client.RequestSender;

import java.util.ArrayList;
import java.util.List;

public class GameActivity extends BaseActivity {

	LayoutInflater inflater;
	boolean loaded;
	List<GameItem> gameItems;
	GameListAdapter adapter;
	private ListView listView;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game);
		setHeaderTitle("游戏");
		inflater=getLayoutInflater();
		// Items are added in a fixed order: the 2048 entry first, then the bird game.
		gameItems=new ArrayList<GameItem>();
		GameItem item = new GameItem();
		item.setName("2048");
		item.setIconRes(R.drawable.ic_game_2048);		
		item.setDescription("把数字累加到2048即可过关");
		PreferenceStore.getInstance(this).getInt("RANK_2048", -1);
		gameItems.add(item);
		item = new GameItem();
		item.setName("飞翔的小鸟");
		item.setIconRes(R.drawable.ic_game_bird);
		item.setDescription("控制小鸟飞，不要碰到水管");
		PreferenceStore.getInstance(this).getInt("RANK_BIRD", -1);
		gameItems.add(item);
		adapter = new GameListAdapter(GameActivity.this);
		listView = (ListView)findViewById(R.id.game_listview);
		listView.setAdapter(adapter);
		try {
			getPackageManager().getApplicationInfo("com.tencent.mm",
					PackageManager.GET_SHARED_LIBRARY_FILES);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		
	}	
	@Override
	public void onResume() {
		super.onResume();
		// Refreshing here redraws the list with anything that changed while the screen was away,
		// before the new rank request goes out.
		adapter.notifyDataSetChanged();
		GameRankRequest grq=new GameRankRequest();
		grq.setRequestType("USER_RANGE");
		// The 2048 score is read from the default shared preferences under "high score temp" and
		// is -1 when absent; the bird score comes from AppUtils.
		int score1 = AppUtils.getBirdHighScore(GameActivity.this);
		// The stored long is cast to int, so a value outside the int range would wrap; ordinary
		// scores pass through unchanged.
		int score2 = (int)PreferenceManager.getDefaultSharedPreferences(GameActivity.this).getLong("high score temp",-1);
		grq.setScoreBird(score1);
		grq.setScore2048(score2);
		RequestSender.post("", grq, new GameRankCallback(this));
	}
	
}
