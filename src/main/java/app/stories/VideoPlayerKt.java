package app.stories;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.foundation.layout.m_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.Metadata;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import app.stories2.StoryEvent;

import f0.c0_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.coupon.model.Story;

import q0.a0_2;
import q0.a3_2;
import q0.c4_2;
import q0.o2_2;
import q0.o_2;
import q0.p0_2;
import q0.r_2;
import q0.t0_2;
import q0.y1_2;

import u4.d0_2;
import u4.i0_2;
import u4.l0_2;
import u4.m0_2;
import u4.n_2;

import z1.b0_2;

public final class VideoPlayerKt {
    /**
     * Shows one story video with tap controls. It reports progress, timeout, error and loading
     * through the given state holders and callback. Playback starts only when both pager positions
     * match this story's indexes.
     */
    public static final void VideoPlayer(final Story story, final y1_2<Boolean> isLoading, final y1_2<Boolean> isError, final y1_2<Float> progress, final int index, final int parentPagerIndex, final c0_2 parentPagerState, final c0_2 pagerState, final Function1<? super StoryEvent, Unit> onCallBack, o_2 composer, final int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(story, "story");
        Intrinsics.checkNotNullParameter(isLoading, "isLoading");
        Intrinsics.checkNotNullParameter(isError, "isError");
        Intrinsics.checkNotNullParameter(progress, "progress");
        Intrinsics.checkNotNullParameter(parentPagerState, "parentPagerState");
        Intrinsics.checkNotNullParameter(pagerState, "childPagerState");
        Intrinsics.checkNotNullParameter(onCallBack, "onCallBack");
        composer = composer.i(-986019533);
        // Compose change flags, one group of bits per parameter
        if ((changed & 0xe) == 0) {
            // Parameters whose change flags the caller left at 0 get them here. A slot is set to 4
            // if the composer reports the value as changed and 2 if not. Each later parameter uses
            // the same pattern, three bits higher.
            dirty = (composer.S(story) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.S(isLoading) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.S(isError) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.S(progress) ? 2048 : 1024;
        }
        if ((changed & 0xe000) == 0) {
            dirty |= composer.c(index) ? 16384 : 8192;
        }
        if ((changed & 0x70000) == 0) {
            dirty |= composer.c(parentPagerIndex) ? 131072 : 65536;
        }
        if ((changed & 0x380000) == 0) {
            dirty |= composer.S(parentPagerState) ? 1048576 : 524288;
        }
        if ((changed & 0x1c00000) == 0) {
            dirty |= composer.S(pagerState) ? 8388608 : 4194304;
        }
        if ((changed & 0xe000000) == 0) {
            dirty |= composer.D(onCallBack) ? 67108864 : 33554432;
        }
        // Each parameter has a 3-bit slot in the flags, and a slot reads 2 when its value is known
        // to be unchanged. 38347922 is the sum of those 2s (2 + 16 + 128 + … + 33554432). So the
        // whole body is skipped only when all nine parameters are unchanged and the composer
        // allows skipping.
        if ((dirty & 0xb6db6db) == 38347922 && composer.j()) {
            composer.J();
        } else {
            if (r_2.J()) {
                r_2.S(-986019533, dirty, -1, "com.sampleshop.sampleapp.pelvoLia.stories.components.Video (Video.kt:37)");
            }
            final LifecycleOwner lifecycleOwner = composer.K(p4.a_2.a());
            // The refs let the view factory, update block, listener, ticker and effect share one
            // player, duration and position.
            final Ref.ObjectRef<ExoPlayer> player = new Ref.ObjectRef<>();
            // A main-looper handler drives progress ticks. The lifecycle cases and disposal clear
            // everything queued on it.
            final Handler handler = new Handler(Looper.getMainLooper());
            final Ref.FloatRef duration = new Ref.FloatRef();
            final Ref.FloatRef position = new Ref.FloatRef();
            c1.h_2.a_2 modifier = c1.h_2.a_6;
            c1.h_2 boxModifier = m_2.c(modifier, 0.0F, 1, null);
            b0_2 measurePolicy = androidx.compose.foundation.layout.d_2.h(c1.b_2.a.n(), false);
            int compositeKeyHash = q0.l_2.a(composer, 0);
            a0_2 localMap = composer.p();
            c1.h_2 materializedModifier = c1.f_2.e(composer, boxModifier);
            b2.g_2.a_2 nodeCompanion = b2.g_2.r2;
            Function0<b2.g_2> nodeFactory = nodeCompanion.a();
            if (!(composer.l() instanceof q0.g_2)) {
                q0.l_2.c();
            }
            composer.G();
            if (composer.f()) {
                composer.I(nodeFactory);
            } else {
                composer.q();
            }
            o_2 updater = c4_2.a(composer);
            c4_2.d(updater, measurePolicy, nodeCompanion.c());
            c4_2.d(updater, localMap, nodeCompanion.e());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            // The composite key hash is written only on first insertion or when it differs from
            // the stored one.
            if (updater.f() || !Intrinsics.areEqual(updater.B(), compositeKeyHash)) {
                updater.s(compositeKeyHash);
                updater.k(compositeKeyHash, setCompositeKeyHash);
            }
            c4_2.d(updater, materializedModifier, nodeCompanion.d());
            androidx.compose.foundation.layout.f_2 boxScope = androidx.compose.foundation.layout.f_2.a;
            c1.h_2 viewModifier = m_2.c(modifier, 0.0F, 1, null);
            final class PlayerViewFactory extends Lambda<PlayerView> implements Function1<Context, PlayerView> {
                PlayerViewFactory() {
                    super(1);
                }

                @Override
                public final PlayerView invoke(Context context) {
                    Intrinsics.checkNotNullParameter(context, "context");
                    PlayerView view = new PlayerView(context);
                    // The player is created together with the view and stored in the shared
                    // reference. The update block, listener, lifecycle observer and disposal all
                    // reach the same instance through it.
                    player.element = new ExoPlayer.b_2(context).l(new b5.m_2(context).k(true)).f();
                    view.setPlayer(player.element);
                    // Playing video should not let the display sleep.
                    view.setKeepScreenOn(true);
                    return view;
                }
            }
            final class PlayerViewUpdate extends Lambda implements Function1 {
                PlayerViewUpdate() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    invoke((PlayerView) o);
                    return Unit.INSTANCE;
                }

                public final void invoke(PlayerView playerView) {
                    Intrinsics.checkNotNullParameter(playerView, "playerView");
                    // Built-in controls are off because StoryControls below handles taps.
                    playerView.setUseController(false);
                    String url = story.getUrl();
                    // A missing URL becomes an empty string so the media item is always built from
                    // a non-null value.
                    u4.v_2 mediaItem = u4.v_2.b(url == null ? "" : url);
                    Intrinsics.checkNotNullExpressionValue(mediaItem, "fromUri(...)");
                    u4.c0_2 exoPlayer = player.element;
                    if (exoPlayer != null) {
                        // Every player call is null-checked because the player may already be
                        // released when the update block runs.
                        exoPlayer.K(mediaItem);
                    }
                    exoPlayer = player.element;
                    if (exoPlayer != null) {
                        exoPlayer.a();
                    }
                    exoPlayer = player.element;
                    if (exoPlayer != null) {
                        // Only the story on the visible pages plays
                        exoPlayer.l(index == pagerState.u() && parentPagerIndex == parentPagerState.u());
                    }
                    exoPlayer = player.element;
                    if (exoPlayer != null) {
                        // Each run of the update block registers a new listener that shares the
                        // same refs and state holders.
                        exoPlayer.b0(new PlayerListener(onCallBack, duration, isLoading, isError, player, handler, position, progress));
                    }
                }
            }
            androidx.compose.ui.viewinterop.d_2.a(new PlayerViewFactory(), viewModifier, new PlayerViewUpdate(), composer, 48, 0);
            composer.z(-181913012);
            // Tap controls are shown only when the video is not loading.
            if (!isLoading.getValue_2().booleanValue()) {
                final class PrimaryControlClick extends Lambda implements Function0 {
                    PrimaryControlClick() {
                        super(0);
                    }

                    public final void dispatch() {
                        // Duration and position are read from the refs at tap time, so the event
                        // carries the latest values the ticker recorded.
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
            composer.R();
            composer.u();
            final class LifecycleEffect extends Lambda<p0_2> implements Function1<q0.q0_2, p0_2> {
                LifecycleEffect() {
                    super(1);
                }

                private static final void onLifecycleEvent(Ref.ObjectRef<ExoPlayer> playerRef, int childPage, c0_2 childPagerState, int parentPage, c0_2 parentState, Handler playerHandler, LifecycleOwner owner, Lifecycle.Event event) {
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
                                exoPlayer.J();
                            }
                            break;
                        }
                        case ON_RESUME: {
                            u4.c0_2 exoPlayer = playerRef.element;
                            if (exoPlayer == null) {
                                break;
                            }
                            // Resuming starts playback only if this story is the current page in
                            // both the inner and outer pagers.
                            exoPlayer.l(childPage == childPagerState.u() && parentPage == parentState.u());
                            break;
                        }
                        case ON_PAUSE: {
                            // Ticks are cancelled before pausing so the progress bar stops along
                            // with playback.
                            playerHandler.removeCallbacksAndMessages(null);
                            u4.c0_2 exoPlayer = playerRef.element;
                            if (exoPlayer == null) {
                                break;
                            }
                            exoPlayer.l(false);
                            break;
                        }
                        case ON_DESTROY: {
                            playerHandler.removeCallbacksAndMessages(null);
                            ExoPlayer exoPlayer = playerRef.element;
                            if (exoPlayer != null) {
                                exoPlayer.release();
                            }
                            // Nulling the reference after release makes every later null check
                            // skip the released player.
                            playerRef.element = null;
                            break;
                        }
                        default:
                            break;
                    }
                }

                @Override
                public final p0_2 invoke(q0.q0_2 $this$DisposableEffect) {
                    Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
                    // The observer captures this story's page indexes and pager states, so it can
                    // tell on resume whether the story is on screen.
                    LifecycleEventObserver observer = (owner, event) -> onLifecycleEvent(player, index, pagerState, parentPagerIndex, parentPagerState, handler, owner, event);
                    lifecycleOwner.getLifecycle().addObserver(observer);
                    // The returned object undoes this effect. It runs when the effect leaves
                    // composition or the lifecycle owner key changes.
                    return new PlayerEffectResult(handler, lifecycleOwner, observer, player);
                }
            }
            t0_2.a(lifecycleOwner, new LifecycleEffect(), composer, 8);
            if (r_2.J()) {
                r_2.R();
            }
        }
        final a3_2 scope = composer.m();
        if (scope != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(o_2 innerComposer, int ignored) {
                    // Recomposition re-enters with the same arguments and the caller's original
                    // flags, so the slots are worked out again from scratch.
                    VideoPlayerKt.VideoPlayer(story, isLoading, isError, progress, index, parentPagerIndex, parentPagerState, pagerState, onCallBack, innerComposer, o2_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    invoke((o_2) object, ((Number) object2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new Restart());
        }
    }

    // Updates progress every 100 ms until the position reaches the duration
    public static final class ProgressTicker implements Runnable {
        final Ref.FloatRef position;
        final Ref.ObjectRef<ExoPlayer> player;
        final y1_2<Float> progress;
        final Ref.FloatRef duration;
        final Function1<? super StoryEvent, Unit> onCallBack;
        final Handler handler;

        ProgressTicker(Ref.FloatRef position, Ref.ObjectRef<ExoPlayer> player, y1_2<Float> progress, Ref.FloatRef duration, Function1<? super StoryEvent, Unit> onCallBack, Handler handler) {
            this.position = position;
            this.player = player;
            this.progress = progress;
            this.duration = duration;
            this.onCallBack = onCallBack;
            this.handler = handler;
        }

        @Override
        public void run() {
            u4.c0_2 exoPlayer = player.element;
            // Once the player is released and nulled, the position reads as 0.
            position.element = exoPlayer != null ? exoPlayer.getCurrentPosition() : 0.0F;
            float total = duration.element;
            // A duration of 0 (not yet known, or no player) gives progress 0 instead of dividing
            // by zero.
            progress.setValue(total > 0.0F ? position.element / total : 0.0F);
            onCallBack.invoke(new StoryEvent.StoryProgress(duration.element, position.element));
            if (position.element < duration.element) {
                // The ticker keeps re-posting itself every 100 ms while the position is below the
                // duration. For example, 2500 of 10000 gives progress 0.25 and schedules another
                // tick.
                handler.postDelayed(this, 100L);
            } else {
                // This clears every callback queued on this handler, not just this ticker.
                handler.removeCallbacksAndMessages(null);
            }
        }
    }

    /**
     * Only the state, error and playing-change callbacks have their own logic. All the other
     * callbacks pass straight to the default handlers.
     */
    public static final class PlayerListener implements u4.c0_2.d_2 {
        final Function1<? super StoryEvent, Unit> onCallBack;
        final Ref.FloatRef duration;
        final y1_2<Boolean> isLoading;
        final y1_2<Boolean> isError;
        final Ref.ObjectRef<ExoPlayer> player;
        final Handler handler;
        final Ref.FloatRef position;
        final y1_2<Float> progress;

        PlayerListener(Function1<? super StoryEvent, Unit> onCallBack, Ref.FloatRef duration, y1_2<Boolean> isLoading, y1_2<Boolean> isError, Ref.ObjectRef<ExoPlayer> player, Handler handler, Ref.FloatRef position, y1_2<Float> progress) {
            this.onCallBack = onCallBack;
            this.duration = duration;
            this.isLoading = isLoading;
            this.isError = isError;
            this.player = player;
            this.handler = handler;
            this.position = position;
            this.progress = progress;
        }

        @Override
        public void C(int value) {
            d0_2.p(this, value);
        }

        @Override
        public void D(boolean value) {
            d0_2.i(this, value);
        }

        @Override
        public void E(u4.c0_2 p, u4.c0_2.c_2 p2) {
            d0_2.f(this, p, p2);
        }

        @Override
        public void H(l0_2 parameters) {
            d0_2.B(this, parameters);
        }

        @Override
        public void I(int playbackState) {
            if (playbackState == 4) {
                // When the state is 4, the caller gets a timeout event carrying the last known
                // duration.
                onCallBack.invoke(new StoryEvent.StoryTimeout(duration.element));
            }
            // This runs on every state change, so leaving state 2 clears the loading flag again.
            isLoading.setValue(playbackState == 2);
            if (playbackState == 10) {
                isError.setValue(Boolean.TRUE);
            }
        }

        @Override
        public void O(boolean value) {
            d0_2.x(this, value);
        }

        @Override
        public void P(u4.a0_2 playbackParameters) {
            d0_2.r(this, playbackParameters);
        }

        @Override
        public void Q(int value, boolean flag) {
            d0_2.e(this, value, flag);
        }

        @Override
        public void R(androidx.media3.common.AudioAttributes audioAttributes) {
            d0_2.k(this, audioAttributes);
        }

        @Override
        public void S(u4.v_2 mediaItem, int reason) {
            d0_2.j(this, mediaItem, reason);
        }

        @Override
        public void T() {
            d0_2.v(this);
        }

        @Override
        public void U(m0_2 tracks) {
            d0_2.C(this, tracks);
        }

        @Override
        public void V(int width, int height) {
            d0_2.z(this, width, height);
        }

        @Override
        public void W(i0_2 timeline, int reason) {
            d0_2.A(this, timeline, reason);
        }

        @Override
        public void Y(int repeatMode) {
            d0_2.t(this, repeatMode);
        }

        @Override
        public void a(u4.q0_2 videoSize) {
            d0_2.D(this, videoSize);
        }

        @Override
        public void a0(n_2 audioSessionId) {
            d0_2.d(this, audioSessionId);
        }

        @Override
        public void b(boolean value) {
            d0_2.y(this, value);
        }

        @Override
        public void c0(boolean value) {
            d0_2.g(this, value);
        }

        @Override
        public void e0(u4.a0_2 error) {
            Intrinsics.checkNotNullParameter(error, "error");
            d0_2.q(this, error);
            // Any player error marks the story as failed. Nothing in this file sets the flag back
            // to false.
            isError.setValue(Boolean.TRUE);
        }

        @Override
        public void h0(boolean playWhenReady, int playbackState) {
            d0_2.s(this, playWhenReady, playbackState);
        }

        @Override
        public void i0(u4.c0_2.e_2 oldPosition, u4.c0_2.e_2 newPosition, int reason) {
            d0_2.u(this, oldPosition, newPosition, reason);
        }

        @Override
        public void j(List cues) {
            d0_2.b(this, cues);
        }

        @Override
        public void l0(boolean playWhenReady, int reason) {
            d0_2.m(this, playWhenReady, reason);
        }

        @Override
        public void n0(u4.c0_2.b_2 events) {
            d0_2.a(this, events);
        }

        @Override
        public void o0(boolean isPlaying) {
            d0_2.h(this, isPlaying);
            u4.c0_2 exoPlayer = player.element;
            // The duration is re-read on every playing change. It stays 0 while no player is
            // attached.
            duration.element = exoPlayer != null ? exoPlayer.getDuration() : 0.0F;
            if (isPlaying) {
                // Each switch to playing posts a fresh ticker on the main-thread handler. Pausing
                // does not cancel it here; ON_PAUSE and dispose do that.
                handler.post(new ProgressTicker(position, player, progress, duration, onCallBack, handler));
            }
        }

        @Override
        public void u(int value) {
            d0_2.w(this, value);
        }

        @Override
        public void v(Metadata metadata) {
            d0_2.l(this, metadata);
        }

        @Override
        public void w(u4.b0_2 value) {
            d0_2.n(this, value);
        }

        @Override
        public void z(w4.b_2 cueGroup) {
            d0_2.c(this, cueGroup);
        }
    }

    // Stops progress updates, detaches the observer and releases the player
    public static final class PlayerEffectResult implements p0_2 {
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
            // The order matters. Pending ticks are cancelled first so none reads the player after
            // release. The observer is removed so no later lifecycle event reaches this player.
            // The reference is then nulled so leftover listener callbacks see no player.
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
