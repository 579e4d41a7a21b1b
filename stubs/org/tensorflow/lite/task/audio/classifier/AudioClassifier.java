// Stand-in for the TensorFlow Lite Task audio classifier (org.tensorflow.lite.task.audio.classifier.AudioClassifier).
// The real one runs the model file it is given on a native library that cannot run here, so no model is read.
// This one measures the samples it is given: it splits the last 0.975 s of 16 kHz mono audio into 10 ms frames
// and scores one category by how far the loudest frame stands above the quiet floor (the median frame) and how
// short the loud part is: a short loud transient over a quiet floor (a clap) scores near 1, silence, steady noise
// and long sounds score low. With no model there is no label metadata, so the category's label is empty.
package org.tensorflow.lite.task.audio.classifier;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.tensorflow.lite.support.audio.TensorAudio;
import org.tensorflow.lite.support.label.Category;

public class AudioClassifier {
    private static final int SAMPLE_RATE = 16000;
    private static final int INPUT_LENGTH = 15600;
    private static final int FRAME = SAMPLE_RATE / 100;
    /** Frames (10 ms each) a sound may stay above half its peak and still count fully as a transient. */
    private static final int SHORT_FRAMES = 10;
    private static final float MIN_LEVEL = 1e-4f;

    public static AudioClassifier createFromFile(Context context, String modelPath) {
        return new AudioClassifier();
    }

    public TensorAudio createInputTensorAudio() {
        return new TensorAudio(INPUT_LENGTH);
    }

    public AudioRecord createAudioRecord() {
        int channel = AudioFormat.CHANNEL_IN_MONO;
        int encoding = AudioFormat.ENCODING_PCM_FLOAT;
        int size = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, channel, encoding), INPUT_LENGTH * 4 * 2);
        return new AudioRecord(MediaRecorder.AudioSource.VOICE_RECOGNITION, SAMPLE_RATE, channel, encoding, size);
    }

    public List<Classifications> classify(TensorAudio audio) {
        float[] samples = audio.getSamples();
        int frames = samples.length / FRAME;
        float[] levels = new float[frames];
        for (int f = 0; f < frames; f++) {
            double sum = 0;
            for (int i = f * FRAME; i < (f + 1) * FRAME; i++) {
                sum += samples[i] * samples[i];
            }
            levels[f] = (float) Math.sqrt(sum / FRAME);
        }
        float[] sorted = levels.clone();
        Arrays.sort(sorted);
        float floor = Math.max(sorted[frames / 2], MIN_LEVEL);
        float peak = Math.max(sorted[frames - 1], MIN_LEVEL);
        int loud = 0;
        for (float level : levels) {
            if (level >= peak / 2) loud++;
        }
        double rise = 20 * Math.log10(peak / floor);
        float score = (float) Math.min(1, Math.max(0, (rise - 10) / 20)) * Math.min(1f, (float) SHORT_FRAMES / Math.max(loud, 1));
        Category category = new Category("", score);
        return Collections.singletonList(new Classifications(Collections.singletonList(category)));
    }
}
