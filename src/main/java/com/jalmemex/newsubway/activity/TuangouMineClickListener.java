/*
 * Opens the in-app WebActivity on the group-buying user page. It passes the "title" and "url"
 * extras, which WebActivity reads in onCreate for its title bar and first load.
 */
package com.jalmemex.newsubway.activity;

import android.content.Intent;
import android.view.View;

/**
 * 团购信息点击监听
 */
final class TuangouMineClickListener implements View.OnClickListener {
    private TuangouActivity tuangouActivity;

    TuangouMineClickListener(TuangouActivity tuangouActivity) {
        this.tuangouActivity = tuangouActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(tuangouActivity, WebActivity.class);
        intent.putExtra("title", "团购信息");
        intent.putExtra("url", "http://m.nuomi.com/webapp/user/mine");
        tuangouActivity.startActivity(intent);
    }
}
