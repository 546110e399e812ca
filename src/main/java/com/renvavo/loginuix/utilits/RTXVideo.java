package com.renvavo.loginuix.utilits;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * A VideoView for layouts whose completion listener takes no arguments.
 */
public class RTXVideo extends VideoView {
    public interface OnCompletionListener {
        void onCompletion();
    }

    public RTXVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        // The MediaPlayer argument is dropped. This replaces any earlier listener, and a null
        // listener fails only when playback completes.
        super.setOnCompletionListener(mediaPlayer -> listener.onCompletion());
    }
}
