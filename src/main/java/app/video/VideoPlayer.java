/*
 * Declares the operations a video ad player offers: loading an ad or a sequence of VAST tags,
 * playback and seeking, volume and mute, full-screen, visibility, on-screen controls and release.
 * It holds no state or call order of its own; implementations define both.
 */
package app.video;

import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Map;

import quaverio.CdnErrorLogFilter;
import vast.VastViewListener;

public interface VideoPlayer {
    public void setJioVastViewListener(VastViewListener listener);
    public void start();
    /**
     * Takes ten arguments with no overloads; the map and the Boolean are reference types, so null
     * can be passed.
     */
    public void loadAd(String adType, String adSlotId, String testcase, String orientation, Map<String, String> targetingMap,
                           Boolean isScoreCardEnable, String tag, CdnErrorLogFilter adServerBaseUrl,  String adTag, String vastTag);
    public void setVideoURI(String url);
    public void playSequence(ArrayList<String> vastTags, boolean muteAll);
    public boolean isPlaying();
    public Integer getVolume();
    public void setVideoURIs(ArrayList<String> videoURIs);
    public void setFullScreen(boolean isFullScreen);
    public void pause();
    public void reset();
    public int getDuration();
    public int getCurrentPosition();
    public boolean isShown();
    public int getPlayerState();
    public ViewParent getParent();
    public void setVisibility(int visibility);
    public void setObjectNo(int objectNo);
    public void mute();
    public void setVolume(float volume);
    public void release();
    public void seekTo2(long timemillis);
    public void showControls();
    public void hideControls();
}
