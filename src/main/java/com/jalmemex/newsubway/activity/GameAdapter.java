/*
 * Builds the game list rows from GameActivity.games. The first two positions are built-in games,
 * and each gets a GameStartClickListener. Every other row asks the package manager whether its
 * package is installed. An installed package gets a launch button through GameLaunchClickListener.
 * A missing one gets a download button whose DownloadClickListener reports progress through a new
 * GameProgressPercentHandler tied to this row's percent text. Rows are recycled through a
 * ViewHolder kept in each view's tag, and the percent text is hidden again on every bind.
 */
package com.jalmemex.newsubway.activity;

import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.jalmemex.newsubway.R;

final class GameAdapter extends BaseAdapter {
	final GameActivity activity;

	GameAdapter(GameActivity activity) {
		this.activity = activity;
	}

	@Override
	public final int getCount() {
		return activity.games.size();
	}

	@Override
	public final Object getItem(int position) {
		return activity.games.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = activity.inflater.inflate(R.layout.listview_item_game, null);
			holder = new ViewHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.nameText.setText(activity.games.get(position).getName());
		holder.statusText.setText(activity.games.get(position).getStatus());
		holder.iconImage.setImageResource(activity.games.get(position).getIconRes());
		holder.sizeText.setText(activity.games.get(position).getSize());

		String packageName = activity.games.get(position).getPackageName();
		String className = activity.games.get(position).getClassName();
		String downloadUrl = activity.games.get(position).getDownloadUrl();
		Button downloadButton = holder.actionButton;
		TextView progressPercentTextView = holder.priceText;
		// Hidden on each bind so a recycled row doesn't show another game's download percent until
		// its own handler makes it visible.
		progressPercentTextView.setVisibility(View.INVISIBLE);

		// 内置的演示游戏
		if (position == 0 || position == 1) {
			downloadButton.setText("开始游戏");
			downloadButton.setOnClickListener(new GameStartClickListener(this, position));
			return convertView;
		}

		// 检测该应用是否已安装
		boolean installed;
		// getApplicationInfo succeeds only when the package is installed, and
		// NameNotFoundException marks it as missing.
		try {
			activity.getPackageManager().getApplicationInfo(packageName,
					PackageManager.GET_SHARED_LIBRARY_FILES);
			installed = true;
		} catch (PackageManager.NameNotFoundException e) {
			installed = false;
			e.printStackTrace();
		}

		if (installed) {
			downloadButton.setText("开始游戏");
			downloadButton.setClickable(true);
			downloadButton.setBackgroundResource(R.drawable.bg_app_launch);
			downloadButton.setOnClickListener(new GameLaunchClickListener(this, packageName, className, position));
		} else {
			downloadButton.setBackgroundResource(R.drawable.bg_app_download);
			// A new handler is made on each bind, bound to this row's percent text, so progress
			// goes to whichever row last bound this position.
			GameProgressPercentHandler progressHandler = new GameProgressPercentHandler(this, progressPercentTextView);
			downloadButton.setOnClickListener(new DownloadClickListener(this, position, downloadUrl, downloadButton, progressPercentTextView, progressHandler));
		}

		return convertView;
	}
}
