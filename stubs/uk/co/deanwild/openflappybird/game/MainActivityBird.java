/*
 * Stand-in for the bundled bird game (a game engine, not had here): a plain screen with its title
 * and best score. Its best score is the int "bird_high_score" in the default SharedPreferences,
 * where NetUtils.getBirdHighScore reads it. An intent extra "score" (int) is a finished game's
 * score: it is kept when it beats the best.
 */
package uk.co.deanwild.openflappybird.game;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TextView;

public class MainActivityBird extends Activity {
    static final String HIGH_SCORE = "bird_high_score";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        int best = prefs.getInt(HIGH_SCORE, -1);
        int score = getIntent().getIntExtra("score", -1);
        if (score > best) {
            best = score;
            prefs.edit().putInt(HIGH_SCORE, best).apply();
        }
        TextView title = new TextView(this);
        title.setText(best < 0 ? "飞翔的小鸟" : "飞翔的小鸟  最高分 " + best);
        setContentView(title);
    }
}
