package com.jalmemex.newsubway.map;

/**
 * Locates one station on the map, as start or end.
 */
final class DelayedSearchTask implements Runnable {
	private RouteFragment fragment;
	private String station;
	private boolean isStart;

	DelayedSearchTask(RouteFragment fragment, String station, boolean isStart) {
		this.fragment = fragment;
		this.station = station;
		this.isStart = isStart;
	}

	@Override
	public final void run() {
		// The route is dismissed before the station is located; LineItemClickListener keeps the
		// same order.
		fragment.dismissRoute();
		fragment.mapView.locateStation(station, isStart);
	}
}
