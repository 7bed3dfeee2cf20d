/*
 * Stand-in for the app server client's response handler (the app's own server can't be had here;
 * see j): a() when the request starts, a(status, body) with the answer. Both come on the main
 * looper. Callers override them.
 */
package com.c.a.a;

public class f {
    public f() {
    }

    /** The request has started. */
    public void a() {
    }

    /** The server answered with this status and JSON body. */
    public void a(int statusCode, String body) {
    }
}
