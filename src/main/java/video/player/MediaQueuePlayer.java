/*
 * Holds state for playing a queue of media with ExoPlayer: a headers map, retry count, item maps,
 * media sources and playlist, start, end, elapsed, duration and position values, current and
 * previous URLs, AdItem tracks, paused and looping flags, a label and a ReleaseTask. It declares
 * fields only, and no code here sets them.
 */
package video.player;

import com.google.android.exoplayer2.ExoPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ads.video.selection.AdItem;
import config.BaseSettings;

public final class MediaQueuePlayer extends BaseSettings {

    private ExoPlayer player;

    private HashMap<String, String> headers;

    private Integer retryCount;

    private ArrayList<HashMap<String, String>> items;

    private ArrayList<Object> mediaSources;

    private List<Object> playlist;

    private long startTime;

    private long endTime;

    private String currentUrl;

    private List<AdItem> tracks;

    /** Index of the current item in the queue. */
    private int currentIndex;

    private boolean isPaused;

    private boolean isLooping;

    private String previousUrl;

    private long elapsedTime;

    private long duration;

    private long position;

    private String label;

    private ReleaseTask releaseTask;

}
