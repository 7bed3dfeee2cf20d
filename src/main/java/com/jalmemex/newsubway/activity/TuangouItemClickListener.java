/*
 * Opens a tapped deal's mobile page in WebActivity and logs an analytics event tagged with the
 * activity's type.
 */
package com.jalmemex.newsubway.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.umeng.analytics.MobclickAgent;

final class TuangouItemClickListener implements AdapterView.OnItemClickListener{
	private TuangouActivity activity;
	
	TuangouItemClickListener(TuangouActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent();
		intent.setClass(activity, WebActivity.class);
		// The title means "group-buy info"; the deal's mobile URL goes in the "url" extra.
		intent.putExtra("title", "团购信息");
		intent.putExtra("url", activity.deals.get(position).getDeal_murl());
		activity.startActivity(intent);
		MobclickAgent.onEvent(activity, "TUANGOU", "" + activity.type);
	}

}
