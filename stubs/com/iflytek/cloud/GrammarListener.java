/*
 * Stand-in for the iFlytek speech SDK's GrammarListener (the SDK can't be had here): told the id
 * of a grammar SpeechRecognizer.buildGrammar built, or the error.
 */
package com.iflytek.cloud;

public interface GrammarListener {
    void onBuildFinish(String grammarId, SpeechError error);
}
