/*
 * Holds state for one ExoPlayer session: the player, playback settings, media list and current
 * item, prepared and playing flags, and a SeekTask. It declares fields only.
 */
package video.player;

import com.google.android.exoplayer2.ExoPlayer;

import java.util.ArrayList;

import config.BaseSettings;
import playback.MediaItem2;
import playback.PlaybackSettings;

public final class ExoSessionController extends BaseSettings {

    private ExoPlayer player;

    private PlaybackSettings settings;

    private ArrayList<MediaItem2> mediaItems;

    private MediaItem2 currentItem;

    private boolean isPrepared;

    private boolean isPlayingState;

    private SeekTask pollTask;
}
