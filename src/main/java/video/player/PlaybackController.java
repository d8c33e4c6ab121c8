/*
 * Holds state for an ExoPlayer item queue: the player, item and queue lists, settings, and
 * string-keyed maps of AdItem and loaded and completed flags. It also keeps loading and released
 * flags and a ResumeTask, with fields only.
 */
package video.player;

import com.google.android.exoplayer2.ExoPlayer;

import java.util.List;
import java.util.Map;

import ads.video.selection.AdItem;
import config.BaseSettings;
import playback.PlaybackSettings;

public final class PlaybackController extends BaseSettings {

    private ExoPlayer player;

    private List<Object> items;

    private List<Object> queue;

    private PlaybackSettings settings;

    /** Current position in the list of items. */
    private int index;

    private Map<String, AdItem> trackInfos;

    private Map<String, Boolean> loadedFlags;

    private Map<String, Boolean> completedFlags;

    private boolean isLoading;

    private boolean isReleased;

    private ResumeTask resumeTask;
}
