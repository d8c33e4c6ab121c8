/*
 * Two worker threads move audio at 44100 Hz, 16-bit mono: one copies microphone reads from an
 * AudioRecord into the audio bus's capture side, the other copies the bus's render data into an
 * AudioTrack. Each direction runs init, start, stop, then destroy. Init builds the platform object
 * and leaves it null if that fails. Start refuses to run without it. Stop clears a volatile flag
 * and waits briefly for the thread, and destroy stops and then releases. The renderer's init and
 * destroy also switch the system audio mode into communication mode and back to normal.
 */
package app.dialog;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;

import com.opentok.android.BaseAudioDevice;

import java.nio.ByteBuffer;

/**
 * The audio device VideoConsultationActivity installs for the OpenTok session: it records the
 * microphone into the session's audio bus and plays the bus's render data, in voice-call mode,
 * routing output to the speaker or the handset as the session asks.
 */
public class AudioDeviceListener extends BaseAudioDevice {

    private static final int SAMPLE_RATE = 44100;
    private static final int CHANNELS = 1;
    /** 10 ms of 16-bit mono audio. */
    private static final int FRAME_SAMPLES = SAMPLE_RATE / 100;

    private final AudioManager audioManager;
    /**
     * Both directions report the same 44100 Hz mono settings, matching the rate and channel masks
     * passed to AudioRecord and AudioTrack.
     */
    private final AudioSettings captureSettings = new AudioSettings(SAMPLE_RATE, CHANNELS);
    private final AudioSettings renderSettings = new AudioSettings(SAMPLE_RATE, CHANNELS);
    private AudioRecord audioRecord;
    private AudioTrack audioTrack;
    /**
     * Volatile so each worker loop sees the stop method's write without locking; the loop checks
     * it once per frame.
     */
    private volatile boolean capturing;
    private volatile boolean rendering;
    private Thread captureThread;
    private Thread renderThread;

    public AudioDeviceListener(Context context) {
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    public boolean initCapturer() {
        int min = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        try {
            // The platform buffer is the larger of the device minimum and 1764 bytes, which is two
            // 441-sample frames of 2 bytes each.
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION, SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, Math.max(min, FRAME_SAMPLES * 4));
            // A record left uninitialized is released here, so initCapturer returns false and
            // startCapturer refuses to run.
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) { audioRecord.release(); audioRecord = null; }
        } catch (RuntimeException e) {
            audioRecord = null;
        }
        return audioRecord != null;
    }

    @Override
    public boolean startCapturer() {
        if (audioRecord == null) return false;
        audioRecord.startRecording();
        capturing = true;
        captureThread = new Thread(() -> {
            ByteBuffer buffer = ByteBuffer.allocateDirect(FRAME_SAMPLES * 2);
            byte[] bytes = new byte[FRAME_SAMPLES * 2];
            while (capturing) {
                // Reads up to 882 bytes; a non-positive result skips the frame, and nothing goes
                // to the bus.
                int read = audioRecord.read(bytes, 0, bytes.length);
                if (read <= 0) continue;
                buffer.clear();
                buffer.put(bytes, 0, read);
                // The bus takes a sample count, so bytes are halved, e.g. a full 882-byte read
                // passes 441 samples.
                getAudioBus().writeCaptureData(buffer, read / 2);
            }
        }, "AudioDeviceListener-capture");
        captureThread.start();
        return true;
    }

    @Override
    public boolean stopCapturer() {
        capturing = false;
        // Waits at most 500 ms for the loop to leave its current read before the record is
        // stopped.
        joinQuietly(captureThread);
        captureThread = null;
        // The state check lets this run when recording never started, as it does when called from
        // destroyCapturer.
        if (audioRecord != null && audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) audioRecord.stop();
        return true;
    }

    @Override
    public boolean destroyCapturer() {
        stopCapturer();
        if (audioRecord != null) audioRecord.release();
        audioRecord = null;
        return true;
    }

    @Override
    public boolean initRenderer() {
        int min = AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
        try {
            audioTrack = new AudioTrack(AudioManager.STREAM_VOICE_CALL, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(min, FRAME_SAMPLES * 4), AudioTrack.MODE_STREAM);
            if (audioTrack.getState() != AudioTrack.STATE_INITIALIZED) { audioTrack.release(); audioTrack = null; }
        } catch (RuntimeException e) {
            audioTrack = null;
        }
        // The mode is set even when the track failed; destroyRenderer puts it back to normal.
        if (audioManager != null) audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        return audioTrack != null;
    }

    @Override
    public boolean startRenderer() {
        if (audioTrack == null) return false;
        audioTrack.play();
        rendering = true;
        renderThread = new Thread(() -> {
            ByteBuffer buffer = ByteBuffer.allocateDirect(FRAME_SAMPLES * 2);
            byte[] bytes = new byte[FRAME_SAMPLES * 2];
            while (rendering) {
                buffer.clear();
                // Asks for up to 441 samples; the bus fills the buffer, so it is rewound before
                // the bytes are copied out, e.g. 441 samples give 882 bytes to the track.
                int samples = getAudioBus().readRenderData(buffer, FRAME_SAMPLES);
                if (samples <= 0) continue;
                buffer.rewind();
                buffer.get(bytes, 0, samples * 2);
                audioTrack.write(bytes, 0, samples * 2);
            }
        }, "AudioDeviceListener-render");
        renderThread.start();
        return true;
    }

    @Override
    public boolean stopRenderer() {
        rendering = false;
        joinQuietly(renderThread);
        renderThread = null;
        if (audioTrack != null && audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) audioTrack.stop();
        return true;
    }

    @Override
    public boolean destroyRenderer() {
        stopRenderer();
        if (audioTrack != null) audioTrack.release();
        audioTrack = null;
        if (audioManager != null) audioManager.setMode(AudioManager.MODE_NORMAL);
        return true;
    }

    @Override
    public int getEstimatedCaptureDelay() {
        return 0;
    }

    @Override
    public int getEstimatedRenderDelay() {
        return 0;
    }

    @Override
    public AudioSettings getCaptureSettings() {
        return captureSettings;
    }

    @Override
    public AudioSettings getRenderSettings() {
        return renderSettings;
    }

    @Override
    public boolean setOutputMode(OutputMode outputMode) {
        super.setOutputMode(outputMode);
        // Only the speakerphone switch follows the mode here, so every mode other than
        // SpeakerPhone turns the speakerphone off.
        if (audioManager != null) audioManager.setSpeakerphoneOn(outputMode == OutputMode.SpeakerPhone);
        return true;
    }

    /**
     * Empty, so capture and playback keep running while the host is paused.
     */
    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    private static void joinQuietly(Thread thread) {
        if (thread == null) return;
        try {
            // The wait is bounded: if the thread still runs after 500 ms, the caller continues
            // anyway. An interrupt is set again on the current thread.
            thread.join(500);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
