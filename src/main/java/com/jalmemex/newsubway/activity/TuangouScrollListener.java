/*
 * Scroll listener for TuangouActivity that requests the next page when the list's last visible row
 * is the last loaded deal. The activity's loading flag keeps a second request from starting while
 * it is true.
 */
package com.jalmemex.newsubway.activity;

import android.widget.AbsListView;

/**
 * 滑动时的监听
 */
final class TuangouScrollListener implements AbsListView.OnScrollListener {
    private TuangouActivity tuangouActivity;

    TuangouScrollListener(TuangouActivity tuangouActivity) {
        this.tuangouActivity = tuangouActivity;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // 判断滚动到底部
        if (tuangouActivity.listView.getLastVisiblePosition() == tuangouActivity.deals.size() - 1) {
            if (!tuangouActivity.loading) {
                // The flag is set before loadPage, so further scroll-state changes during the load
                // fall through.
                tuangouActivity.loading = true;
                tuangouActivity.loadPage(tuangouActivity.pageIndex + 1);
            }
        }
    }
}
