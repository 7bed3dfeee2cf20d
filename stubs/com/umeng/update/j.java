/*
 * Stand-in for the Umeng update service's listener (the service can't be had here): told the
 * outcome of an update check.
 */
package com.umeng.update;

public interface j {
    void a(n response);
}
