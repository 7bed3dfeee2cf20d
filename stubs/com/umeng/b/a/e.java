/*
 * Stand-in for the Umeng feedback service's sync listener (the service can't be had here):
 * d() = the user's replies were sent.
 */
package com.umeng.b.a;

public interface e {
    void d();
}
