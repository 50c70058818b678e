package com.seltano.fsxr.Speech;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Reads text aloud with the system TextToSpeech engine. Text given before the engine is ready is
 * spoken once it is.
 */
public class SpeechUntil implements TextToSpeech.OnInitListener {

    private final Context context;
    private TextToSpeech tts;
    private boolean ready;
    private String pending;

    public SpeechUntil(Context context) {
        this.context = context.getApplicationContext();
        tts = new TextToSpeech(this.context, this);
    }

    @Override
    public void onInit(int status) {
        if (status != TextToSpeech.SUCCESS || tts == null) {
            return;
        }
        tts.setLanguage(Locale.CHINA);
        ready = true;
        if (pending != null) {
            String text = pending;
            pending = null;
            speakText(text);
        }
    }

    public void speakText(String text) {
        if (tts == null) {
            tts = new TextToSpeech(context, this);
        }
        if (!ready) {
            pending = text;
            return;
        }
        int max = TextToSpeech.getMaxSpeechInputLength();
        for (int i = 0; i < text.length(); i += max) {
            tts.speak(text.substring(i, Math.min(text.length(), i + max)),
                    i == 0 ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD, null, "speech" + i);
        }
    }

    /** Stops reading and frees the engine; a later speakText starts a new one. */
    public void cleanSpeech() {
        pending = null;
        if (tts != null) {
            tts.stop();
            tts.shutdown();
            tts = null;
        }
        ready = false;
    }
}
