// Stand-in for the TensorFlow Lite support library's audio input (org.tensorflow.lite.support.audio.TensorAudio):
// a ring buffer that keeps the newest mono float samples of a recording, as many as the classifier takes in.
package org.tensorflow.lite.support.audio;

import android.media.AudioRecord;

public class TensorAudio {
    private final float[] buffer;

    public TensorAudio(int sampleCount) {
        buffer = new float[sampleCount];
    }

    /** Reads what the recording holds now, without waiting, and keeps the newest samples; returns the count read. */
    public int load(AudioRecord record) {
        float[] chunk = new float[buffer.length];
        int read = record.read(chunk, 0, chunk.length, AudioRecord.READ_NON_BLOCKING);
        if (read > 0) {
            int kept = buffer.length - read;
            System.arraycopy(buffer, read, buffer, 0, kept);
            System.arraycopy(chunk, 0, buffer, kept, read);
        }
        return read;
    }

    public float[] getSamples() {
        return buffer.clone();
    }
}
