/*
 * Stand-in for the bundled 2048 game (a game engine, not had here): a plain screen with its title
 * and best score. Its best score is the long "high score temp" in the default SharedPreferences,
 * which GameActivity reads. An intent extra "score" (long) is a finished game's score: it is kept
 * when it beats the best.
 */
package com.young.games.game2048;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TextView;

public class MainActivity2048 extends Activity {
    static final String HIGH_SCORE = "high score temp";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        long best = prefs.getLong(HIGH_SCORE, -1);
        long score = getIntent().getLongExtra("score", -1);
        if (score > best) {
            best = score;
            prefs.edit().putLong(HIGH_SCORE, best).apply();
        }
        TextView title = new TextView(this);
        title.setText(best < 0 ? "2048" : "2048  最高分 " + best);
        setContentView(title);
    }
}
