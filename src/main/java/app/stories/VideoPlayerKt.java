/*
 * Shows one story's video as a full-size Compose box that holds a media3 PlayerView, adds tap
 * controls once loading ends, and reports playback to the caller as StoryEvent values. VideoPlayer
 * remembers four holders per call site: the player ref, a main-looper Handler, and duration and
 * position floats. The view factory, view update, PlayerListener, ProgressTicker and dispose
 * result all read and write those same objects. The factory builds the ExoPlayer, and the update
 * block loads the story URL, decides from the two pagers whether to play, and adds the listener
 * once. Once playback starts, the listener posts a ticker that writes position, progress and
 * StoryProgress events, while lifecycle events and leaving composition pause, stop or release the
 * player.
 */
package app.stories;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import app.stories2.StoryEvent;

import androidx.compose.foundation.pager.PagerState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.coupon.model.Story;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;

import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.DeviceInfo;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Holds the composable and its helper types as static members, with no instance state of its own.
 */
public final class VideoPlayerKt {
    /**
     * Takes the story, three caller-owned state holders that it writes (isLoading, isError,
     * progress), this story's page in the child pager, the child pager's page in the parent pager,
     * both pager states, and a StoryEvent callback. The composer and changed flags come from the
     * Compose runtime. Every object argument is checked for null before anything else runs, so a
     * null one throws at once.
     */
    public static final void VideoPlayer(final Story story, final MutableState<Boolean> isLoading, final MutableState<Boolean> isError, final MutableState<Float> progress, final int index, final int parentPagerIndex, final PagerState parentPagerState, final PagerState pagerState, final Function1<? super StoryEvent, Unit> onCallBack, Composer composer, final int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(story, "story");
        Intrinsics.checkNotNullParameter(isLoading, "isLoading");
        Intrinsics.checkNotNullParameter(isError, "isError");
        Intrinsics.checkNotNullParameter(progress, "progress");
        Intrinsics.checkNotNullParameter(parentPagerState, "parentPagerState");
        Intrinsics.checkNotNullParameter(pagerState, "childPagerState");
        Intrinsics.checkNotNullParameter(onCallBack, "onCallBack");
        // The restart group opened here is closed by endRestartGroup at the end, and the scope it
        // returns lets the runtime re-run this call on its own.
        composer = composer.startRestartGroup(-986019533);
        // Compose change flags, one group of bits per parameter
        if ((changed & 0xe) == 0) {
            // A parameter whose caller flag group is zero has an unknown status, so the composer
            // compares it with the previous call and records changed or same. For example, a new
            // story puts 4 in the lowest group and an equal one puts 2.
            dirty = (composer.changed(story) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(isLoading) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(isError) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(progress) ? 2048 : 1024;
        }
        if ((changed & 0xe000) == 0) {
            dirty |= composer.changed(index) ? 16384 : 8192;
        }
        if ((changed & 0x70000) == 0) {
            dirty |= composer.changed(parentPagerIndex) ? 131072 : 65536;
        }
        if ((changed & 0x380000) == 0) {
            dirty |= composer.changed(parentPagerState) ? 1048576 : 524288;
        }
        if ((changed & 0x1c00000) == 0) {
            dirty |= composer.changed(pagerState) ? 8388608 : 4194304;
        }
        if ((changed & 0xe000000) == 0) {
            // The callback is compared by instance rather than by equals, so a new lambda object
            // counts as changed.
            dirty |= composer.changedInstance(onCallBack) ? 67108864 : 33554432;
        }
        // The body is skipped only when the masked flags show every parameter unchanged and the
        // composer allows skipping; otherwise the whole tree below is emitted again.
        if ((dirty & 0xb6db6db) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-986019533, dirty, -1, "com.sampleshop.sampleapp.pelvoLia.stories.components.Video (Video.kt:37)");
            }
            // The lifecycle owner read from the composition local keys the disposable effect below
            // and receives its observer.
            final LifecycleOwner lifecycleOwner = composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            // The remembered calls read consecutive slots, so they must stay unconditional and in
            // this order. Each holder survives recomposition. The player ref stays null until the
            // view factory runs.
            final Ref.ObjectRef<ExoPlayer> player = remembered(composer, Ref.ObjectRef::new);
            // The handler runs on the main looper, so ticker runs and the state writes they make
            // happen on the main thread. The handler is remembered per call site, so
            // removeCallbacksAndMessages(null) on it clears only this player's ticker.
            final Handler handler = remembered(composer, () -> new Handler(Looper.getMainLooper()));
            // Duration and position hold milliseconds as floats. Both start at 0 and are filled in
            // by the listener and the ticker.
            final Ref.FloatRef duration = remembered(composer, Ref.FloatRef::new);
            final Ref.FloatRef position = remembered(composer, Ref.FloatRef::new);
            Modifier.Companion modifier = Modifier.Companion;
            Modifier boxModifier = SizeKt.fillMaxSize$default(modifier, 0.0F, 1, null);
            // The box lays children out from the top start and does not pass minimum constraints
            // down to them.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
            // Emitting a layout node requires the UI applier, and any other applier is reported
            // here as invalid.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A node is created only on the first insertion; later compositions reuse the existing
            // node.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer updater = composer;
            // The measure policy, composition locals, key hash and modifier are pushed into the
            // node only when inserting or when they differ from the value kept in the slot. The
            // key hash uses the same check inline.
            setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            setNode(updater, materializedModifier, nodeCompanion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier viewModifier = SizeKt.fillMaxSize$default(modifier, 0.0F, 1, null);
            // AndroidView calls this when it creates the view, so one ExoPlayer is built per view
            // and stored in the shared ref. Decoder fallback lets the player try a lower-priority
            // decoder when the first one fails to initialize. keepScreenOn holds the display on
            // while the view is shown.
            final class PlayerViewFactory extends Lambda<PlayerView> implements Function1<Context, PlayerView> {
                PlayerViewFactory() {
                    super(1);
                }

                @Override
                public final PlayerView invoke(Context context) {
                    Intrinsics.checkNotNullParameter(context, "context");
                    PlayerView view = new PlayerView(context);
                    player.element = new ExoPlayer.Builder(context).setRenderersFactory(new DefaultRenderersFactory(context).setEnableDecoderFallback(true)).build();
                    view.setPlayer(player.element);
                    view.setKeepScreenOn(true);
                    return view;
                }
            }
            // AndroidView runs this after creating the view and again whenever state it reads
            // changes, such as either pager's current page. A page switch therefore toggles
            // playback without reloading the media.
            final class PlayerViewUpdate extends Lambda implements Function1 {
                PlayerViewUpdate() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    // The untyped entry point forwards to the typed one and returns Unit.
                    invoke((PlayerView) o);
                    return Unit.INSTANCE;
                }

                public final void invoke(PlayerView playerView) {
                    Intrinsics.checkNotNullParameter(playerView, "playerView");
                    // Hides the PlayerView's built-in playback controls.
                    playerView.setUseController(false);
                    String url = story.getMediaUrl();
                    // A null URL is replaced with a string so that fromUri always receives one.
                    MediaItem mediaItem = MediaItem.fromUri(url == null ? "" : url);
                    Intrinsics.checkNotNullExpressionValue(mediaItem, "fromUri(...)");
                    Player exoPlayer = player.element;
                    // The media is set and prepared only when the player does not hold it yet, and
                    // the listener is added only with the first media item.
                    boolean newMedia = exoPlayer != null && !mediaItem.equals(exoPlayer.getCurrentMediaItem());
                    // firstMedia is read before setMediaItem runs, so it is true only on the pass
                    // that loads the first item. For example, with story A and then story B in the
                    // same view, it is true and then false.
                    boolean firstMedia = exoPlayer != null && exoPlayer.getMediaItemCount() == 0;
                    if (exoPlayer != null && newMedia) {
                        exoPlayer.setMediaItem(mediaItem);
                    }
                    // The ref is read again before each step, and each step is skipped while the
                    // ref is null, as it is after release.
                    exoPlayer = player.element;
                    if (exoPlayer != null && newMedia) {
                        exoPlayer.prepare();
                    }
                    exoPlayer = player.element;
                    if (exoPlayer != null) {
                        // Only the story on the visible pages plays
                        exoPlayer.setPlayWhenReady(index == pagerState.getCurrentPage() && parentPagerIndex == parentPagerState.getCurrentPage());
                    }
                    exoPlayer = player.element;
                    if (exoPlayer != null && firstMedia) {
                        // The listener is registered once and shares the same refs and state
                        // holders.
                        exoPlayer.addListener(new PlayerListener(onCallBack, duration, isLoading, isError, player, handler, position, progress));
                    }
                }
            }
            // The player view is the box's first child, so the controls emitted after it are drawn
            // on top of it.
            AndroidView_androidKt.AndroidView(new PlayerViewFactory(), viewModifier, new PlayerViewUpdate(), composer, 48, 0);
            // The replace group keeps the slot table aligned whether or not the controls branch
            // runs.
            composer.startReplaceGroup(-181913012);
            // Controls appear only while isLoading is false, which the listener sets from the
            // buffering state.
            if (!isLoading.getValue().booleanValue()) {
                final class PrimaryControlClick extends Lambda implements Function0 {
                    PrimaryControlClick() {
                        super(0);
                    }

                    /**
                     * Reads duration and position from the shared refs at tap time, so the event
                     * carries the values of that moment.
                     */
                    public final void dispatch() {
                        onCallBack.invoke(new StoryEvent.NextTapped(duration.element, position.element));
                    }

                    @Override
                    public Object invoke() {
                        dispatch();
                        return Unit.INSTANCE;
                    }
                }
                final class SecondaryControlClick extends Lambda implements Function0 {
                    SecondaryControlClick() {
                        super(0);
                    }

                    /**
                     * Sends the same snapshot as the next tap, wrapped as PreviousTapped.
                     */
                    public final void dispatch() {
                        onCallBack.invoke(new StoryEvent.PreviousTapped(duration.element, position.element));
                    }

                    @Override
                    public Object invoke() {
                        dispatch();
                        return Unit.INSTANCE;
                    }
                }
                ControlBar.Control(new PrimaryControlClick(), new SecondaryControlClick(), composer, 0);
            }
            composer.endReplaceGroup();
            // endNode closes the box opened by startReusableNode, so the effect below is not a
            // child of it.
            composer.endNode();
            // DisposableEffect runs this when the lifecycleOwner key first appears or changes. It
            // calls the returned result's dispose before running this again and when the call
            // leaves composition.
            final class LifecycleEffect extends Lambda<DisposableEffectResult> implements Function1<DisposableEffectScope, DisposableEffectResult> {
                LifecycleEffect() {
                    super(1);
                }

                /**
                 * Maps lifecycle events to player calls. The page indexes and pager states are the
                 * ones captured when the effect ran, because the effect is keyed only on the
                 * owner. Events other than the four handled here do nothing.
                 */
                private static final void onLifecycleEvent(Ref.ObjectRef<ExoPlayer> playerRef, int childPage, PagerState childPagerState, int parentPage, PagerState parentState, Handler playerHandler, LifecycleOwner owner, Lifecycle.Event event) {
                    Intrinsics.checkNotNullParameter(playerRef, "$player");
                    Intrinsics.checkNotNullParameter(childPagerState, "$childPagerState");
                    Intrinsics.checkNotNullParameter(parentState, "$parentPagerState");
                    Intrinsics.checkNotNullParameter(playerHandler, "$handler");
                    Intrinsics.checkNotNullParameter(owner, "<anonymous parameter 0>");
                    Intrinsics.checkNotNullParameter(event, "event");
                    switch (event) {
                        case ON_CREATE: {
                            ExoPlayer exoPlayer = playerRef.element;
                            if (exoPlayer != null) {
                                // Prepares the player only if it exists when the create event
                                // arrives.
                                exoPlayer.prepare();
                            }
                            break;
                        }
                        case ON_RESUME: {
                            Player exoPlayer = playerRef.element;
                            if (exoPlayer == null) {
                                break;
                            }
                            // Resuming plays only when both captured pages are current, the same
                            // rule the update block applies.
                            exoPlayer.setPlayWhenReady(childPage == childPagerState.getCurrentPage() && parentPage == parentState.getCurrentPage());
                            break;
                        }
                        case ON_PAUSE: {
                            // Pausing first drops any pending ticker so progress stops moving,
                            // then stops playback without releasing the player.
                            playerHandler.removeCallbacksAndMessages(null);
                            Player exoPlayer = playerRef.element;
                            if (exoPlayer == null) {
                                break;
                            }
                            exoPlayer.setPlayWhenReady(false);
                            break;
                        }
                        case ON_DESTROY: {
                            // Destroy releases the player and nulls the ref, so later update
                            // passes and dispose skip the player. Dispose can still run
                            // afterwards, and then it only clears the handler and removes the
                            // observer.
                            playerHandler.removeCallbacksAndMessages(null);
                            ExoPlayer exoPlayer = playerRef.element;
                            if (exoPlayer != null) {
                                exoPlayer.release();
                            }
                            playerRef.element = null;
                            break;
                        }
                        default:
                            break;
                    }
                }

                @Override
                public final DisposableEffectResult invoke(DisposableEffectScope $this$DisposableEffect) {
                    Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
                    // The observer forwards each event with the captured arguments. Adding it to
                    // the lifecycle delivers the events up to the owner's current state at once,
                    // so an owner that is already resumed triggers the create and resume handling
                    // immediately.
                    LifecycleEventObserver observer = (owner, event) -> onLifecycleEvent(player, index, pagerState, parentPagerIndex, parentPagerState, handler, owner, event);
                    lifecycleOwner.getLifecycle().addObserver(observer);
                    // The result holds the same handler, owner, observer and player ref, so
                    // dispose can undo all of the above.
                    return new PlayerEffectResult(handler, lifecycleOwner, observer, player);
                }
            }
            // Keyed on lifecycleOwner: a different owner disposes the old result and runs the
            // effect again.
            EffectsKt.DisposableEffect(lifecycleOwner, new LifecycleEffect(), composer, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when this group can be recomposed on its own.
        // Restart then calls VideoPlayer again with the captured arguments and the composer
        // supplied at that time.
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(Composer innerComposer, int ignored) {
                    // The original flags, with bit 1 set, go through updateChangedFlags before the
                    // repeated call.
                    VideoPlayerKt.VideoPlayer(story, isLoading, isError, progress, index, parentPagerIndex, parentPagerState, pagerState, onCallBack, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    invoke((Composer) object, ((Number) object2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T remembered(Composer composer, Function0<T> factory) {
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = factory.invoke();
            composer.updateRememberedValue(value);
        }
        return (T) value;
    }

    @SuppressWarnings("unchecked")
    private static void setNode(Composer updater, Object value, Function2 block) {
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), value)) {
            updater.updateRememberedValue(value);
            updater.apply(value, block);
        }
    }

    // Updates progress every 100 ms until the position reaches the duration
    public static final class ProgressTicker implements Runnable {
        /**
         * Every field is a holder remembered by VideoPlayer, so values written here are the ones
         * the tap handlers and the caller see.
         */
        final Ref.FloatRef position;
        final Ref.ObjectRef<ExoPlayer> player;
        final MutableState<Float> progress;
        final Ref.FloatRef duration;
        final Function1<? super StoryEvent, Unit> onCallBack;
        final Handler handler;

        ProgressTicker(Ref.FloatRef position, Ref.ObjectRef<ExoPlayer> player, MutableState<Float> progress, Ref.FloatRef duration, Function1<? super StoryEvent, Unit> onCallBack, Handler handler) {
            this.position = position;
            this.player = player;
            this.progress = progress;
            this.duration = duration;
            this.onCallBack = onCallBack;
            this.handler = handler;
        }

        @Override
        public void run() {
            Player exoPlayer = player.element;
            position.element = exoPlayer != null ? exoPlayer.getCurrentPosition() : 0.0F;
            float total = duration.element;
            progress.setValue(total > 0.0F ? position.element / total : 0.0F);
            onCallBack.invoke(new StoryEvent.StoryProgress(duration.element, position.element));
            // Reposts itself while position is below duration. At or past the end, or when
            // duration is 0 or negative, it clears the handler and stops. For example, a duration
            // of 0 and a position of 0 stop after one tick.
            if (position.element < duration.element) {
                handler.postDelayed(this, 100L);
            } else {
                handler.removeCallbacksAndMessages(null);
            }
        }
    }

    /**
     * Added once per player by the update block. Three callbacks change state here: playback
     * state, player error and is-playing. Every other callback only defers to the interface
     * default.
     */
    public static final class PlayerListener implements Player.Listener {
        final Function1<? super StoryEvent, Unit> onCallBack;
        final Ref.FloatRef duration;
        final MutableState<Boolean> isLoading;
        final MutableState<Boolean> isError;
        final Ref.ObjectRef<ExoPlayer> player;
        final Handler handler;
        final Ref.FloatRef position;
        final MutableState<Float> progress;

        PlayerListener(Function1<? super StoryEvent, Unit> onCallBack, Ref.FloatRef duration, MutableState<Boolean> isLoading, MutableState<Boolean> isError, Ref.ObjectRef<ExoPlayer> player, Handler handler, Ref.FloatRef position, MutableState<Float> progress) {
            this.onCallBack = onCallBack;
            this.duration = duration;
            this.isLoading = isLoading;
            this.isError = isError;
            this.player = player;
            this.handler = handler;
            this.position = position;
            this.progress = progress;
        }

        /**
         * Overrides like this one that only call the interface default keep the default behaviour
         * and touch no shared state.
         */
        @Override
        public void onPlaybackSuppressionReasonChanged(int value) {
            Player.Listener.super.onPlaybackSuppressionReasonChanged(value);
        }

        @Override
        public void onLoadingChanged(boolean value) {
            Player.Listener.super.onLoadingChanged(value);
        }

        @Override
        public void onEvents(Player p, Player.Events p2) {
            Player.Listener.super.onEvents(p, p2);
        }

        @Override
        public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
            Player.Listener.super.onTrackSelectionParametersChanged(parameters);
        }

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            // STATE_ENDED (4) sends StoryTimeout with the duration last stored by the is-playing
            // callback.
            if (playbackState == 4) {
                onCallBack.invoke(new StoryEvent.StoryTimeout(duration.element));
            }
            // Every state change rewrites isLoading, which is true only for STATE_BUFFERING (2).
            // The controls therefore hide while buffering and return afterwards.
            isLoading.setValue(playbackState == 2);
            if (playbackState == 10) {
                isError.setValue(Boolean.TRUE);
            }
        }

        @Override
        public void onShuffleModeEnabledChanged(boolean value) {
            Player.Listener.super.onShuffleModeEnabledChanged(value);
        }

        @Override
        public void onPlayerErrorChanged(PlaybackException playbackParameters) {
            Player.Listener.super.onPlayerErrorChanged(playbackParameters);
        }

        @Override
        public void onDeviceVolumeChanged(int value, boolean flag) {
            Player.Listener.super.onDeviceVolumeChanged(value, flag);
        }

        @Override
        public void onMediaMetadataChanged(MediaMetadata audioAttributes) {
            Player.Listener.super.onMediaMetadataChanged(audioAttributes);
        }

        @Override
        public void onMediaItemTransition(MediaItem mediaItem, int reason) {
            Player.Listener.super.onMediaItemTransition(mediaItem, reason);
        }

        @Override
        public void onRenderedFirstFrame() {
            Player.Listener.super.onRenderedFirstFrame();
        }

        @Override
        public void onTracksChanged(Tracks tracks) {
            Player.Listener.super.onTracksChanged(tracks);
        }

        @Override
        public void onSurfaceSizeChanged(int width, int height) {
            Player.Listener.super.onSurfaceSizeChanged(width, height);
        }

        @Override
        public void onTimelineChanged(Timeline timeline, int reason) {
            Player.Listener.super.onTimelineChanged(timeline, reason);
        }

        @Override
        public void onPositionDiscontinuity(int repeatMode) {
            Player.Listener.super.onPositionDiscontinuity(repeatMode);
        }

        @Override
        public void onVideoSizeChanged(VideoSize videoSize) {
            Player.Listener.super.onVideoSizeChanged(videoSize);
        }

        @Override
        public void onDeviceInfoChanged(DeviceInfo audioSessionId) {
            Player.Listener.super.onDeviceInfoChanged(audioSessionId);
        }

        @Override
        public void onSkipSilenceEnabledChanged(boolean value) {
            Player.Listener.super.onSkipSilenceEnabledChanged(value);
        }

        @Override
        public void onIsLoadingChanged(boolean value) {
            Player.Listener.super.onIsLoadingChanged(value);
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            Intrinsics.checkNotNullParameter(error, "error");
            Player.Listener.super.onPlayerError(error);
            // Any playback error sets isError. Nothing in this listener sets it back to false.
            isError.setValue(Boolean.TRUE);
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            Player.Listener.super.onPlayerStateChanged(playWhenReady, playbackState);
        }

        @Override
        public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
            Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
        }

        @Override
        public void onCues(List cues) {
            Player.Listener.super.onCues(cues);
        }

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
            Player.Listener.super.onPlayWhenReadyChanged(playWhenReady, reason);
        }

        @Override
        public void onAvailableCommandsChanged(Player.Commands events) {
            Player.Listener.super.onAvailableCommandsChanged(events);
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            Player.Listener.super.onIsPlayingChanged(isPlaying);
            Player exoPlayer = player.element;
            // Duration is refreshed on every is-playing change from the player's getDuration in
            // milliseconds, or set to 0 when there is no player.
            duration.element = exoPlayer != null ? exoPlayer.getDuration() : 0.0F;
            if (isPlaying) {
                // Each switch to playing replaces any queued ticker with a fresh one on the
                // main-thread handler. Pausing does not cancel it here; ON_PAUSE and dispose do that.
                handler.removeCallbacksAndMessages(null);
                handler.post(new ProgressTicker(position, player, progress, duration, onCallBack, handler));
            }
        }

        @Override
        public void onRepeatModeChanged(int value) {
            Player.Listener.super.onRepeatModeChanged(value);
        }

        @Override
        public void onMetadata(Metadata metadata) {
            Player.Listener.super.onMetadata(metadata);
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters value) {
            Player.Listener.super.onPlaybackParametersChanged(value);
        }

        @Override
        public void onCues(CueGroup cueGroup) {
            Player.Listener.super.onCues(cueGroup);
        }
    }

    // Stops progress updates, detaches the observer and releases the player
    public static final class PlayerEffectResult implements DisposableEffectResult {
        final Handler handler;
        final LifecycleOwner lifecycleOwner;
        final LifecycleEventObserver observer;
        final Ref.ObjectRef<ExoPlayer> player;

        public PlayerEffectResult(Handler handler, LifecycleOwner lifecycleOwner, LifecycleEventObserver observer, Ref.ObjectRef<ExoPlayer> player) {
            this.handler = handler;
            this.lifecycleOwner = lifecycleOwner;
            this.observer = observer;
            this.player = player;
        }

        @Override
        public void dispose() {
            // The handler is cleared first so that no ticker run reads a player being released.
            // Nulling the ref makes any later update pass or ticker run find no player.
            handler.removeCallbacksAndMessages(null);
            lifecycleOwner.getLifecycle().removeObserver(observer);
            ExoPlayer exoPlayer = player.element;
            if (exoPlayer != null) {
                exoPlayer.release();
            }
            player.element = null;
        }
    }
}
