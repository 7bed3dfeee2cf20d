/*
 * Stand-in for the Umeng update service's check response (the service can't be had here):
 * a = a newer version than the installed one is out.
 */
package com.umeng.update;

public class n {
    public boolean a;
}
