/*
 * Stand-in for the iFlytek speech SDK's InitListener (the SDK can't be had here): told the
 * outcome of creating a SpeechRecognizer (0 = ready).
 */
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
