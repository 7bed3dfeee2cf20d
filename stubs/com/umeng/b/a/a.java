/*
 * Stand-in for the Umeng feedback service's conversation (an outside feedback service, which can't
 * be had here). a(text) adds a user reply; a(listener) syncs: the replies not yet sent are
 * appended to a local file, then the listener's d() is called on the main looper. The file is the
 * system property "umeng.feedback.file", default umeng_feedback.txt in the app's files dir; one
 * line per reply: time (yyyy-MM-dd HH:mm:ss), a tab, the text.
 */
package com.umeng.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class a {
    /** System property naming the file the replies go to. */
    public static final String FEEDBACK_FILE = "umeng.feedback.file";

    private final Context context;
    private final List<String> replies = new ArrayList<String>();
    private int sent;

    public a(Context context) {
        this.context = context;
    }

    /** Adds a reply of the user. */
    public void a(String text) {
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        replies.add(time + "\t" + text.replace('\n', ' '));
    }

    /** Sends the replies not yet sent, then tells the listener. */
    public void a(final e listener) {
        String setting = System.getProperty(FEEDBACK_FILE, "");
        File file = setting.isEmpty() ? new File(context.getFilesDir(), "umeng_feedback.txt") : new File(setting);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8)) {
            for (; sent < replies.size(); sent++) {
                out.write(replies.get(sent) + "\n");
            }
        } catch (IOException ex) {
            Log.e("UmengStandIn", "feedback not saved: " + file, ex);
            return;
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(listener::d);
        }
    }
}
