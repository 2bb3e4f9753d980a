package com.lm.sqi.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * Short feedback sounds, played as tones so no sound file is needed.
 */
public class PlayAudioHelper {

    private static PlayAudioHelper playAudioHelper;
    private ToneGenerator toneGenerator;

    public static PlayAudioHelper getInstance() {
        if (playAudioHelper == null) {
            playAudioHelper = new PlayAudioHelper();
        }
        return playAudioHelper;
    }

    /**
     * Type 2 is the acknowledgement after a successful sign-in; any other type is a single beep.
     * Nothing plays while the phone is silent or on vibrate.
     */
    public void play(Context context, int type) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null && audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            return;
        }
        try {
            if (toneGenerator == null) {
                toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
            }
            toneGenerator.startTone(type == 2 ? ToneGenerator.TONE_PROP_ACK : ToneGenerator.TONE_PROP_BEEP, 300);
        } catch (RuntimeException e) {
            // A device without an audio output refuses the tone generator; the sound is skipped.
            e.printStackTrace();
        }
    }
}
