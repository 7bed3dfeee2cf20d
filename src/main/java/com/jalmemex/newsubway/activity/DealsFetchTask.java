/*
 * Fetches one page of group-buy deals on the thread that runs it and hands the parsed page to the
 * UI thread. The query string comes from the caller. The JSON reply is parsed into
 * TuangouDealsResponse, and DealsUpdateTask applies it inside runOnUiThread.
 */
package com.jalmemex.newsubway.activity;

import com.alibaba.fastjson.JSON;
import com.jalmemex.newsubway.net.model.TuangouDealsResponse;

import com.base.util.net.http.NetUtils;

final class DealsFetchTask implements Runnable{
	private String params;
	final TuangouActivity activity;
	
	DealsFetchTask(TuangouActivity activity, String params) {
		this.activity = activity;
		this.params = params;
	}

	@Override
	public final void run() {
		String result = NetUtils.request("http://apis.baidu.com/baidunuomi/openapi/searchdeals", params);
		System.out.println(params);
		System.out.println(result);
		TuangouDealsResponse response = JSON.parseObject(result, TuangouDealsResponse.class);
		// With no parsed response or no data, nothing is posted, so the activity's loading flag
		// and page index stay as they were.
		if(response == null || response.getData() == null){
			return;
		}
		activity.runOnUiThread(new DealsUpdateTask(this, response));
	}
}
