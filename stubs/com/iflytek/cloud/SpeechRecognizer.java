/*
 * Stand-in for the iFlytek speech SDK's SpeechRecognizer (microphone + cloud recognition, which
 * can't be had here). Its microphone is the system property "iflytek.mic.text": startListening
 * "hears" that text. Empty or unset: onError with code 10118 (nothing said). Otherwise
 * onBeginOfSpeech, onVolumeChanged, onEndOfSpeech, then onResult with the text in the
 * recognizer's JSON result shape ({"sn":1,"ls":true,"ws":[{"cw":[{"w":text,"sc":..}]}]}),
 * isLast true. With no cloud_grammar set (dictation), the text comes in pieces split at its
 * spaces, one result each, isLast on the last one. buildGrammar answers a grammar id derived
 * from the grammar text (its MD5).
 * All callbacks come on the main looper, as the SDK's do.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    /** System property holding what the stand-in microphone hears. */
    public static final String MIC_TEXT = "iflytek.mic.text";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> parameters = new HashMap<String, String>();
    private boolean listening;

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, final InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) {
            recognizer.handler.post(() -> listener.onInit(0));
        }
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        parameters.put(key, value);
        return true;
    }

    public int startListening(final RecognizerListener listener) {
        handler.removeCallbacksAndMessages(null);
        listening = true;
        final String text = System.getProperty(MIC_TEXT, "").trim();
        if (text.isEmpty()) {
            handler.post(() -> {
                listening = false;
                listener.onError(new SpeechError(10118, "您好像没有说话哦"));
            });
            return 0;
        }
        handler.post(listener::onBeginOfSpeech);
        // The louder the longer: the volume (0..30) grows with the length of what was said.
        handler.post(() -> listener.onVolumeChanged(Math.min(30, text.length() * 6)));
        handler.post(() -> {
            listening = false;
            listener.onEndOfSpeech();
        });
        String[] pieces = parameters.containsKey("cloud_grammar") ? new String[] { text } : text.split("\\s+");
        for (int i = 0; i < pieces.length; i++) {
            final int sn = i + 1;
            final boolean last = sn == pieces.length;
            final String piece = pieces[i];
            handler.post(() -> listener.onResult(new RecognizerResult(toResultJson(piece, sn, last)), last));
        }
        return 0;
    }

    public void stopListening() {
        // What was heard is still recognised: only the recording ends.
        listening = false;
    }

    public void cancel() {
        handler.removeCallbacksAndMessages(null);
        listening = false;
    }

    public boolean isListening() {
        return listening;
    }

    public boolean destroy() {
        cancel();
        return true;
    }

    public int buildGrammar(String grammarType, String grammarContent, final GrammarListener listener) {
        final String grammarId = md5(grammarType + "\n" + grammarContent);
        handler.post(() -> listener.onBuildFinish(grammarId, null));
        return 0;
    }

    private static String toResultJson(String text, int sn, boolean last) {
        JSONObject word = new JSONObject(true);
        word.put("w", text);
        word.put("sc", 100);
        JSONArray cw = new JSONArray();
        cw.add(word);
        JSONObject ws = new JSONObject(true);
        ws.put("cw", cw);
        JSONArray wsList = new JSONArray();
        wsList.add(ws);
        JSONObject result = new JSONObject(true);
        result.put("sn", sn);
        result.put("ls", last);
        result.put("ws", wsList);
        return result.toJSONString();
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return Integer.toHexString(text.hashCode());
        }
    }
}
