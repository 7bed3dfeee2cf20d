package com.jalmemex.newsubway.map;

/**
 * Searches the route from start to end on the map.
 */
final class DelayedRouteSearchTask implements Runnable {
	private RouteFragment fragment;
	private String start;
	private String end;

	DelayedRouteSearchTask(RouteFragment fragment, String start, String end) {
		this.fragment = fragment;
		this.start = start;
		this.end = end;
	}

	@Override
	public final void run() {
		// Passes start and end through as given; unlike DelayedSearchTask, no route is dismissed
		// first.
		fragment.mapView.searchRoute(start, end);
	}
}
