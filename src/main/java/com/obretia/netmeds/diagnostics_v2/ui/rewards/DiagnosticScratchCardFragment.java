/*
 * Shows a reward coupon as a full-screen dialog with a scratch card, and when scratching completes
 * it asks the view model for reward details and plays a reveal animation. The coupon given to the
 * constructor is kept in a field and copied into the view model in onCreateView. onViewCreated
 * then registers this fragment as the scratch listener, wires the card and close clicks, and fills
 * the text and images through bindRewardData. The view model, image loader and two analytics
 * helpers come from Koin through lazy providers built in either constructor. When the view model's
 * LiveData emits a response, a non-empty scratch card list reveals the content layout, and a
 * reward-scratched event goes to both analytics helpers.
 */
package com.obretia.netmeds.diagnostics_v2.ui.rewards;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obretia.netmeds.base.BaseDialogFragment;
import com.obretia.netmeds.base.font.LatoTextView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import dev.skymansandy.scratchcardlayout.ui.ScratchCardLayout;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.resources2.ResourceIds;
import app.resources2.CommonUtils;
import app.resources2.StyleIds;

import app.cart3.ImageLoaderHelper;

import app.analytics.AnalyticsLogger;
import app.analytics.DateTimeUtils;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.WebEngageHelper;

import app.resources3.AppExtensionsKt;
import app.resources3.DrawableIds;
import app.resources3.LayoutIds;
import app.resources3.StringIds;

import app.reward.Coupon;
import app.reward.RewardsResponse;

import app.databinding2.AbstractScratchCardBinding;

import diagnostics.rewards.viewmodel.DiagScratchCardRevealViewModel;

/**
 * Of the three scratch callbacks, only onScratchComplete does any work; the progress callback just
 * checks its argument and the start callback is empty.
 */
public final class DiagnosticScratchCardFragment extends BaseDialogFragment implements dev.skymansandy.scratchcardlayout.listener.ScratchListener {
    private Application mApplication;
    /**
     * Set in onCreateView. Each read before then goes through
     * throwUninitializedPropertyAccessException, which throws, so the null assignment after it
     * never takes effect.
     */
    private AbstractScratchCardBinding mDiagnosticScratchCardBinding;
    /**
     * Null after the no-argument constructor. In that case bindRewardData draws nothing and the
     * view model receives null.
     */
    private Coupon mDealsBanner;
    /**
     * Set in onAttach and never reset. bindRewardData returns early while it is null.
     */
    private Context mContext;
    /**
     * Invoked with true by onDestroy and by the close handler. The three-argument constructor
     * rejects null, and the no-argument constructor leaves the field null.
     */
    private Function1<? super Boolean, Unit> onSelected;
    /**
     * Uses LazyThreadSafetyMode.NONE: the factory runs on the first getValue with no locking, so
     * the first read is expected from a single thread.
     */
    private final Lazy mDiagnosticScratchCardViewModel$delegate;
    private final Lazy diagnosticHelper$delegate;
    private final Lazy fireBaseAnalyticsHelper$delegate;
    private final Lazy webEngageHelper$delegate;

    /**
     * Builds the same four lazies as the no-argument constructor, but with the non-lazy provider
     * classes. Nothing is resolved from Koin yet. mApplication and mDealsBanner may be null.
     */
    public DiagnosticScratchCardFragment(Application mApplication, Coupon mDealsBanner, Function1<? super Boolean, Unit> onSelected) {
        super();
        Intrinsics.checkNotNullParameter(onSelected, "onSelected");
        FragmentOwnerProvider fragmentOwner = new FragmentOwnerProvider(this);
        // The owner producer returns this fragment, so the view model lives in this fragment's own
        // ViewModelStore and is shared by every getScratchViewModel call.
        this.mDiagnosticScratchCardViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new ScratchViewModelFactory(this, null, fragmentOwner, null, null));
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        // These three lazies are SYNCHRONIZED, so a first read from any thread runs the provider
        // only once.
        this.diagnosticHelper$delegate = LazyKt.lazy(lazyThreadSafetyMode, new DiagnosticHelperProvider(this, null, null));
        this.fireBaseAnalyticsHelper$delegate = LazyKt.lazy(lazyThreadSafetyMode, new FirebaseAnalyticsHelperProvider(this, null, null));
        this.webEngageHelper$delegate = LazyKt.lazy(lazyThreadSafetyMode, new WebEngageHelperProvider(this, null, null));
        this.mApplication = mApplication;
        this.mDealsBanner = mDealsBanner;
        this.onSelected = onSelected;
    }

    /**
     * Each getter runs its provider on the first call; later calls return the instance that Lazy
     * already holds.
     */
    private final ImageLoaderHelper getDiagnosticHelper() {
        return (ImageLoaderHelper) this.diagnosticHelper$delegate.getValue();
    }

    private final AnalyticsLogger getFirebaseAnalyticsHelper() {
        return (AnalyticsLogger) this.fireBaseAnalyticsHelper$delegate.getValue();
    }

    private final DiagScratchCardRevealViewModel getScratchViewModel() {
        return (DiagScratchCardRevealViewModel) mDiagnosticScratchCardViewModel$delegate.getValue();
    }

    private final WebEngageHelper getWebEngageHelper() {
        return (WebEngageHelper) this.webEngageHelper$delegate.getValue();
    }

    /**
     * Each call adds another observer tied to the fragment's lifecycle, not the view's. onScratchComplete calls
     * this at most once per view model, guarded by isCallApiForOnce.
     */
    private final void observeRewardState() {
        LiveData liveData = getScratchViewModel().getScratchCardMutableLivData();
        // Local function class, so the observer body can reach the fragment through
        // DiagnosticScratchCardFragment.this.
        final class RewardObserver extends Lambda<Unit> implements Function1<RewardsResponse, Unit> {
            @Override
            public Unit invoke(RewardsResponse response) {
                this.handleRewards(response);

                return Unit.INSTANCE;
            }

            public final void handleRewards(RewardsResponse response) {
                // A null response is ignored completely, analytics included.
                if (response != null) {
                    final DiagnosticScratchCardFragment fragment = DiagnosticScratchCardFragment.this;
                    Collection collection = response.getScratchCardList();
                    // Only a non-empty scratch card list shows the content layout. The analytics
                    // below run for any non-null response, even an empty or null list.
                    if (collection != null && !collection.isEmpty()) {
                        AbstractScratchCardBinding binding = DiagnosticScratchCardFragment.getBindingOf(fragment);
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mDiagnosticScratchCardBinding");
                            binding = null;
                        }
                        binding.lLayoutContent.setVisibility(View.VISIBLE);
                    }

                    // Each analytics call has its own try, so a failure in the Firebase logger
                    // still lets the WebEngage event go out, and neither exception escapes the
                    // observer.
                    try {
                        AnalyticsLogger analyticsLogger = DiagnosticScratchCardFragment.getFirebaseAnalyticsHelperOf(fragment);
                        Coupon banner = DiagnosticScratchCardFragment.getScratchViewModelOf(fragment).getDealsBanner();
                        // With no banner, String.valueOf of the null reference sends the literal
                        // text "null" as the code.
                        analyticsLogger.logRewardScratch("dia_RewardScratched", "Rewards Page", String.valueOf(banner != null ? banner.getCode() : null));
                    } catch (Exception e) {
                        FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEvent_dia_RewardScratched", e.getMessage(), e);
                    }

                    try {
                        WebEngageHelper webEngageHelper = DiagnosticScratchCardFragment.getWebEngageHelperOf(fragment);
                        Coupon banner = DiagnosticScratchCardFragment.getScratchViewModelOf(fragment).getDealsBanner();
                        webEngageHelper.trackRewardScratched("dia_RewardScratched", "Rewards Page", String.valueOf(banner != null ? banner.getCode() : null));
                    } catch (Exception e2) {
                        FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEvent_dia_RewardScratched", e2.getMessage(), e2);
                    }
                }
            }

            RewardObserver() {
                super(1);
            }
        }
        RewardObserver rewardObserver = new RewardObserver();
        // The adapter forwards each emitted value to rewardObserver.invoke.
        liveData.observe(this, new LiveDataFunctionObserver(rewardObserver));
    }

    /**
     * Empty runnable used as the target of the one-second post at the end of onScratchComplete.
     */
    private static final void doNothing() {
    }

    /**
     * Card click handler. It starts the reward detail screen with the constructor coupon under
     * DIA_KEY_INTENT_REWARD, then dismisses. It dismisses even when no context is attached and
     * nothing was started.
     */
    private static final void openRewardDetail(DiagnosticScratchCardFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intent intent = new Intent(fragment.mContext, DiagRewardDetailActivity.class);
        intent.putExtra("DIA_KEY_INTENT_REWARD", fragment.mDealsBanner);
        Context context = fragment.mContext;
        if (context != null) {
            context.startActivity(intent);
        }

        fragment.dismissScratchCard();
    }

    /**
     * Close button handler: it dismisses first, then reports true through onSelected.
     */
    private static final void onCloseClicked(DiagnosticScratchCardFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.dismissScratchCard();
        Function1 onSelected = fragment.onSelected;
        // Only the three-argument constructor sets onSelected; a fragment made with the
        // no-argument one skips the callback here.
        if (onSelected != null) {
            onSelected.invoke(true);
        }
    }

    /**
     * Fills the revealed face of the card from a coupon: description, cover image as the scratch
     * layer, icon, optional days until expiry, and the title layout. Nothing happens without a
     * context or with a null coupon.
     */
    private final void bindRewardData(Coupon coupon) {
        if (this.mContext == null) {
            return;
        }
        if (coupon != null) {
            AbstractScratchCardBinding binding = this.mDiagnosticScratchCardBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDiagnosticScratchCardBinding");
                binding = null;
            }

            // The description is set here and again in both title branches below.
            binding.txtViewRewardDesc.setText(CommonUtils.nullToEmpty(coupon.getDescription()));
            String image;
            // A null or empty cover becomes the empty string, which is still handed to Glide.
            if (TextUtils.isEmpty(coupon.getCover())) {
                image = "";
            }
            else {
                image = coupon.getCover();
            }

            Intrinsics.checkNotNull(image);
            this.loadScratchDrawable(image);
            ImageLoaderHelper imageLoader = this.getDiagnosticHelper();
            String icon = coupon.getIcon();
            binding = this.mDiagnosticScratchCardBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDiagnosticScratchCardBinding");
                binding = null;
            }

            ImageView wonIcon = binding.imgViewWonIcon;
            Intrinsics.checkNotNullExpressionValue(wonIcon, "imgViewWonIcon");
            imageLoader.loadImage(icon, wonIcon, DrawableIds.ic_diag_reward_celebrate, true);
            // Becomes true only when the days-left text was written. The named-coupon branch reads
            // it to decide whether the expiry view is visible.
            boolean expiryShown = false;
            // Both start and expiry must be non-empty before any date parsing is tried.
            if (!TextUtils.isEmpty(coupon.getStart()) && !TextUtils.isEmpty(coupon.getExpiry())) {
                String startDate = DateTimeUtils.getInstance().reformatDate(coupon.getStart(), "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss.SSS");
                Intrinsics.checkNotNullExpressionValue(startDate, "stringDate(...)");
                String expiryDate = DateTimeUtils.getInstance().reformatDate(coupon.getExpiry(), "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss.SSS");
                Intrinsics.checkNotNullExpressionValue(expiryDate, "stringDate(...)");
                String currentDate = DateTimeUtils.getInstance().formatNow("yyyy-MM-dd'T'HH:mm:ss.SSS");
                Intrinsics.checkNotNullExpressionValue(currentDate, "currentDate(...)");
                // All three strings are parsed with one formatter, which uses the default time
                // zone, so they are compared on the same basis.
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
                Date start = null;
                Date expiry = null;
                Date now = null;
                try {
                    start = format.parse(startDate);
                    expiry = format.parse(expiryDate);
                    now = format.parse(currentDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                    now = null;
                }

                // The remaining days are shown only while the reward is active
                if (now != null && expiry != null && now.after(start) && now.before(expiry) && this.mContext != null) {
                    // The comparisons are strict: a now exactly equal to start or to expiry shows
                    // no days.
                    binding = this.mDiagnosticScratchCardBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDiagnosticScratchCardBinding");
                        binding = null;
                    }

                    TextView expiryView = binding.txtViewRewardExpiry;
                    Context context = this.mContext;
                    Resources resources;
                    String template;
                    String expiryText;
                    if (context != null && (resources = context.getResources()) != null
                            && (template = resources.getString(ResourceIds.text_expires_in_days)) != null) {
                        // Whole days, truncated: 3.5 days left is 302,400,000 ms, which toDays
                        // turns into 3. Less than one day left gives 0. The template gets one long
                        // argument.
                        expiryText = String.format(Locale.getDefault(), template, Arrays.copyOf(new Object[]{TimeUnit.MILLISECONDS.toDays(expiry.getTime() - now.getTime())}, 1));
                        Intrinsics.checkNotNullExpressionValue(expiryText, "format(...)");
                    } else {
                        // With no template the expiry view gets null text, yet expiryShown still
                        // becomes true below.
                        expiryText = null;
                    }

                    expiryView.setText(expiryText);
                    expiryShown = true;
                }
            }

            // A null or empty name selects the "oops" layout: a fixed title and an 18sp
            // description. A non-empty name becomes the title with a 24sp description. The first
            // branch hides the expiry view, the second shows it only when the remaining days were
            // set, and both cap the description at two lines.
            if (TextUtils.isEmpty(coupon.getName())) {
                binding = this.mDiagnosticScratchCardBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDiagnosticScratchCardBinding");
                    binding = null;
                }

                binding.txtViewRewardExpiry.setVisibility(View.GONE);
                binding = this.mDiagnosticScratchCardBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDiagnosticScratchCardBinding");
                    binding = null;
                }

                TextView titleView = binding.txtViewRewardWon;
                Context context = this.mContext;
                Resources resources;
                String title;
                if (context != null && (resources = context.getResources()) != null) {
                    title = resources.getString(StringIds.txt_oops);
                }
                else {
                    title = null;
                }

                titleView.setText(title);
                binding = this.mDiagnosticScratchCardBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDiagnosticScratchCardBinding");
                    binding = null;
                }

                binding.txtViewRewardDesc.setText(CommonUtils.nullToEmpty(coupon.getDescription()));
                binding = this.mDiagnosticScratchCardBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDiagnosticScratchCardBinding");
                    binding = null;
                }

                binding.txtViewRewardDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0F);
                binding = this.mDiagnosticScratchCardBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDiagnosticScratchCardBinding");
                    binding = null;
                }

                binding.txtViewRewardDesc.setMaxLines(2);
            }
            else {
                binding = this.mDiagnosticScratchCardBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDiagnosticScratchCardBinding");
                    binding = null;
                }

                binding.txtViewRewardExpiry.setVisibility(expiryShown ? View.VISIBLE : View.GONE);
                binding = this.mDiagnosticScratchCardBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDiagnosticScratchCardBinding");
                    binding = null;
                }

                TextView titleView = binding.txtViewRewardWon;
                String title = coupon.getName();
                if (title == null) {
                    Context context = this.mContext;
                    if (context != null) {
                        Resources resources = context.getResources();
                        if (resources != null) {
                            title = resources.getString(StringIds.txt_you_won);
                        } else {
                            title = null;
                        }
                    } else {
                        title = null;
                    }
                }

                titleView.setText(title);
                binding = this.mDiagnosticScratchCardBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDiagnosticScratchCardBinding");
                    binding = null;
                }

                TextView descriptionView = binding.txtViewRewardDesc;
                String description = coupon.getDescription();
                descriptionView.setText(description == null ? CommonUtils.nullToEmpty(coupon.getDescription()) : description);
                binding = this.mDiagnosticScratchCardBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDiagnosticScratchCardBinding");
                    binding = null;
                }

                binding.txtViewRewardDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24.0F);
                binding = this.mDiagnosticScratchCardBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDiagnosticScratchCardBinding");
                    binding = null;
                }

                binding.txtViewRewardDesc.setMaxLines(2);
            }
        }
    }

    /**
     * Loads the cover asynchronously with Glide and installs it as the layer the user scratches
     * off. requireContext throws if the fragment is not attached.
     */
    private final void loadScratchDrawable(String url) {
        Glide.with(this.requireContext())
                .asDrawable()
                .load(url)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        Intrinsics.checkNotNullParameter(resource, "resource");
                        // The binding field is never cleared in this class, so this writes to the
                        // most recently inflated view.
                        AbstractScratchCardBinding binding = DiagnosticScratchCardFragment.getBindingOf(DiagnosticScratchCardFragment.this);
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mDiagnosticScratchCardBinding");
                            binding = null;
                        }
                        binding.diagnosticScratchCart.setScratchDrawable(resource);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
    }

    /**
     * The state-loss-tolerant dismiss, so a tap after onSaveInstanceState does not throw.
     */
    private final void dismissScratchCard() {
        this.dismissAllowingStateLoss();
    }

    /**
     * Static accessors that the local observer class and the Glide target use to reach private
     * state.
     */
    public static final AnalyticsLogger getFirebaseAnalyticsHelperOf(DiagnosticScratchCardFragment fragment) {
        return fragment.getFirebaseAnalyticsHelper();
    }

    public static final AbstractScratchCardBinding getBindingOf(DiagnosticScratchCardFragment fragment) {
        return fragment.mDiagnosticScratchCardBinding;
    }

    public static final DiagScratchCardRevealViewModel getScratchViewModelOf(DiagnosticScratchCardFragment fragment) {
        return fragment.getScratchViewModel();
    }

    public static final WebEngageHelper getWebEngageHelperOf(DiagnosticScratchCardFragment fragment) {
        return fragment.getWebEngageHelper();
    }

    // Scratch progress callback of the scratch card listener
    @Override
    public void onScratchProgress(ScratchCardLayout scratchCardLayout, int progress) {
        Intrinsics.checkNotNullParameter(scratchCardLayout, "scratchCardLayout");
    }

    @Override
    public void onScratchStarted() {
    }

    // Fetches the reward once and plays the reveal animation when the card is scratched
    @Override
    public void onScratchComplete() {
        // The fetch-and-animate path needs all of these: a banner in the view model, isShow false,
        // callApiForOnce false, and a non-empty type other than "0". Any other case falls through
        // to the one-second post. For example, type "0" or isShow true skips the fetch.
        boolean shown = false;
        if (this.getScratchViewModel().getDealsBanner() != null) {
            Coupon banner = this.getScratchViewModel().getDealsBanner();
            Boolean isShow;
            if (banner != null) {
                isShow = banner.isShow();
            } else {
                isShow = null;
            }

            // isShow is a Boolean. If it is null, checkNotNull throws a NullPointerException here,
            // before the flags are read.
            Intrinsics.checkNotNull(isShow);
            if (isShow) {
                shown = true;
            }

            // callApiForOnce is stored in the view model, so the one-time guard lasts as long as
            // that view model, not just this fragment view.
            if (!shown && !this.getScratchViewModel().getCallApiForOnce()) {
                banner = this.getScratchViewModel().getDealsBanner();
                String type;
                if (banner != null) {
                    type = banner.getType();
                } else {
                    type = null;
                }

                if (!TextUtils.isEmpty(type)) {
                    banner = this.getScratchViewModel().getDealsBanner();
                    String currentType;
                    if (banner != null) {
                        currentType = banner.getType();
                    } else {
                        currentType = null;
                    }

                    // Compared as strings, so "0" is the only non-empty type that skips the fetch.
                    if (!Intrinsics.areEqual(currentType, "0")) {
                        // The request starts before the observer is attached. LiveData still
                        // delivers a value set in between, because a new active observer receives
                        // the current value.
                        this.getScratchViewModel().scratchCardDetails();
                        this.observeRewardState();
                        // The flag is set straight after the fetch, so any later completion
                        // callback for the same view model takes the fall-through path.
                        this.getScratchViewModel().setCallApiForOnce(true);
                        AbstractScratchCardBinding current = this.mDiagnosticScratchCardBinding;
                        AbstractScratchCardBinding binding;
                        if (current == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mDiagnosticScratchCardBinding");
                            binding = null;
                        } else {
                            binding = current;
                        }

                        LatoTextView scratchText = binding.tvTxtScratchCard;
                        Intrinsics.checkNotNullExpressionValue(scratchText, "tvTxtScratchCard");
                        // Hides the scratch prompt, then shows and starts the Lottie reveal.
                        AppExtensionsKt.setVisible(scratchText, false);
                        current = this.mDiagnosticScratchCardBinding;
                        if (current == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mDiagnosticScratchCardBinding");
                            binding = null;
                        } else {
                            binding = current;
                        }

                        LottieAnimationView animationView = binding.animationView;
                        Intrinsics.checkNotNullExpressionValue(animationView, "animationView");
                        AppExtensionsKt.setVisible(animationView, true);
                        current = this.mDiagnosticScratchCardBinding;
                        AbstractScratchCardBinding animationBinding;
                        if (current == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mDiagnosticScratchCardBinding");
                            animationBinding = null;
                        } else {
                            animationBinding = current;
                        }

                        animationBinding.animationView.playAnimation();
                        // Returning here skips the delayed post below.
                        return;
                    }
                }
            }
        }

        // myLooper is null on a thread without a looper, and checkNotNull would then throw.
        // Otherwise doNothing runs 1000 ms later on this thread.
        Looper looper = Looper.myLooper();
        Intrinsics.checkNotNull(looper);
        (new Handler(looper)).postDelayed(DiagnosticScratchCardFragment::doNothing, 1000L);
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Kept for intents, resource lookups and the early return in bindRewardData.
        this.mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false; the fragment framework attaches the returned root.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, LayoutIds.activity_diag_scratch_reveal, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.mDiagnosticScratchCardBinding = (AbstractScratchCardBinding) inflated;
        AbstractScratchCardBinding binding = this.mDiagnosticScratchCardBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDiagnosticScratchCardBinding");
            binding = null;
        }

        // The view model becomes the layout's handler variable.
        binding.setHandler(this.getScratchViewModel());
        // The banner is copied into the view model before the view exists. onScratchComplete reads it from there,
        // while bindRewardData and openRewardDetail use the field.
        this.getScratchViewModel().setDealsBanner(this.mDealsBanner);
        AbstractScratchCardBinding current = this.mDiagnosticScratchCardBinding;
        ViewDataBinding rootBinding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDiagnosticScratchCardBinding");
            rootBinding = null;
        } else {
            rootBinding = current;
        }

        View root = rootBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroy() {
        // Runs whenever this instance is destroyed, so a close tap reports through onSelected both
        // here and in onCloseClicked.
        Function1 onSelected = this.onSelected;
        if (onSelected != null) {
            onSelected.invoke(true);
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        // Skipped when there is no dialog or no window, so nothing below runs without one.
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            Intrinsics.checkNotNull(window);
            // MATCH_PARENT in both directions makes the window fill the screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window = dialog.getWindow();
            Intrinsics.checkNotNull(window);
            // A transparent window background, so only the layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window = dialog.getWindow();
            Intrinsics.checkNotNull(window);
            window.setWindowAnimations(StyleIds.BottomSheetDialogAnimation);
            window = dialog.getWindow();
            Intrinsics.checkNotNull(window);
            // Bottom gravity matches the bottom-sheet window animation.
            window.setGravity(Gravity.BOTTOM);
            // The back button can cancel the dialog.
            dialog.setCancelable(true);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        AbstractScratchCardBinding binding;
        AbstractScratchCardBinding current = this.mDiagnosticScratchCardBinding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDiagnosticScratchCardBinding");
            binding = null;
        } else {
            binding = current;
        }

        // Must come after onCreateView, which put the banner into the view model that onScratchComplete reads on
        // scratch.
        binding.diagnosticScratchCart.setScratchListener(this);
        current = this.mDiagnosticScratchCardBinding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDiagnosticScratchCardBinding");
            binding = null;
        } else {
            binding = current;
        }

        // A card click opens the reward detail screen and dismisses the dialog.
        binding.diagnosticScratchCart.setOnClickListener(clicked -> DiagnosticScratchCardFragment.openRewardDetail(this, clicked));
        current = this.mDiagnosticScratchCardBinding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDiagnosticScratchCardBinding");
            current = null;
        }

        current.ivClose.setOnClickListener(clicked -> DiagnosticScratchCardFragment.onCloseClicked(this, clicked));
        // Runs last, after the listeners are set, and starts the Glide load for the cover.
        this.bindRewardData(this.mDealsBanner);
    }

    /**
     * The framework recreates fragments through this constructor, for example after a
     * configuration change. Such an instance has no coupon and no callback, so bindRewardData
     * draws nothing, onCreateView puts null into the view model, and onScratchComplete only posts
     * the delay.
     */
    public DiagnosticScratchCardFragment() {
        FragmentOwnerLazyProvider fragmentOwner = new FragmentOwnerLazyProvider(this);
        this.mDiagnosticScratchCardViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new ScratchViewModelLazyFactory(this, null, fragmentOwner, null, null));
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.diagnosticHelper$delegate = LazyKt.lazy(lazyThreadSafetyMode, new DiagnosticHelperLazyProvider(this, null, null));
        this.fireBaseAnalyticsHelper$delegate = LazyKt.lazy(lazyThreadSafetyMode, new FirebaseAnalyticsHelperLazyProvider(this, null, null));
        this.webEngageHelper$delegate = LazyKt.lazy(lazyThreadSafetyMode, new WebEngageHelperLazyProvider(this, null, null));
    }
}
