/*
 * Stand-in for the Umeng feedback agent (an outside feedback service, which can't be had here):
 * a() gives its one conversation, whose sync stores the replies in a local file (see a.a).
 */
package com.umeng.b;

import android.content.Context;

public class a_2 {
    private final Context context;
    private com.umeng.b.a.a conversation;

    public a_2(Context context) {
        this.context = context;
    }

    public com.umeng.b.a.a a() {
        if (conversation == null) {
            conversation = new com.umeng.b.a.a(context);
        }
        return conversation;
    }
}
