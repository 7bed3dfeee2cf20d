/*
 * Applies one fetched page of deals to TuangouActivity on the UI thread: it appends the deals,
 * refreshes the adapter, moves the page index forward and clears the loading flag.
 */
package com.jalmemex.newsubway.activity;

import com.jalmemex.newsubway.net.model.TuangouDealsResponse;

import java.util.List;

final class DealsUpdateTask implements Runnable{
	private TuangouDealsResponse response;
	private DealsFetchTask task;
	
	DealsUpdateTask(DealsFetchTask task, TuangouDealsResponse response) {
		this.task = task;
		this.response = response;
	}

	@Override
	public final void run() {
		List<TuangouDealsResponse.Deal> deals = response.getData().getDeals();
		// Deals are appended rather than replaced, so successive pages add up in one list.
		task.activity.deals.addAll(deals);
		task.activity.adapter.notifyDataSetChanged();
		task.activity.pageIndex += 1;
		task.activity.loading = false;
	}
}
