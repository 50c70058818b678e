/*
 * Asks the system for lasting audio focus on the music stream and turns later focus changes into
 * calls on one AudioListener. requestTheAudioFocus stores the listener, then sends the request
 * with this object as the change listener. A gain later calls start, a lasting or temporary loss
 * calls pause, and any other change is ignored.
 */
package com.seltano.fsxr.util;

import android.content.Context;
import android.media.AudioManager;

import com.seltano.fsxr.application.NewApplication;

/**
 * Asks the system for music audio focus and tells the listener when focus comes back or is lost.
 */
public class AudioFocusManager implements AudioManager.OnAudioFocusChangeListener {

    private final AudioManager audioManager;
    private AudioListener audioListener;

    public interface AudioListener {
        void start();

        void pause();
    }

    public AudioFocusManager() {
        // Uses the application context in NewApplication.context, so that field must be set before
        // this is constructed.
        audioManager = (AudioManager) NewApplication.context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * @return AudioManager.AUDIOFOCUS_REQUEST_GRANTED when playback may start
     */
    public int requestTheAudioFocus(AudioListener listener) {
        // The listener is stored before the request because focus changes arrive later through
        // onAudioFocusChange.
        audioListener = listener;
        return audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Changes that arrive before any listener is stored are dropped.
        if (audioListener == null) {
            return;
        }
        if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            audioListener.start();
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS
                || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            // Other changes, such as a loss where the app may lower its volume, make no call.
            audioListener.pause();
        }
    }
}
