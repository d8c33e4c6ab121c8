/*
 * Shows a scratch card as a full-screen dialog at the bottom of the screen and reports to the host
 * activity when it closes. onCreateView builds a ScratchCardViewModel from the given application
 * and result, and the view model calls back through ScratchCardListener to load the cash-back
 * image and the cover drawable. Scratch events from the layout drive the rest. Past 20 percent, an
 * animation plays unless no code is available. On completion, the dialog dismisses after a delay
 * or when the animation ends. onDetach passes the view model's card, and whether it was revealed,
 * to the activity.
 */
package com.obretia.netmeds.base.ui;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.obretia.netmeds.base.BaseDialogFragment;
import com.obretia.netmeds.base.model.ScratchCard;
import com.obretia.netmeds.base.model.ScratchCardResult;

import app.ui.binding.ScratchCardBinding;
import app.resources2.DrawableResources;
import app.resources2.LayoutIds;
import app.resources2.StyleIds;
import app.viewmodel3.ScratchCardViewModel;

import dev.skymansandy.scratchcardlayout.ui.ScratchCardLayout;

import dev.skymansandy.scratchcardlayout.listener.ScratchListener;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

@SuppressLint("ValidFragment")
public class ScratchCardFragment extends BaseDialogFragment implements ScratchCardViewModel.ScratchCardListener, ScratchListener {

    /**
     * mApplication and mScratchCardResult are set only by the two-argument constructor, so a
     * fragment built with the no-argument constructor has both null.
     */
    private Application mApplication;
    private Context mContext;
    private ScratchCardResult mScratchCardResult;
    /**
     * Becomes true only in onScratchComplete and is reported in onDetach, so a card closed before
     * it was fully scratched is reported as false.
     */
    private boolean mScratchCardRevealed = false;
    private ScratchCardFragmentListener mScratchCardFragmentListener;
    private ScratchCardBinding mScratchCardBinding;
    private ScratchCardViewModel mScratchCardViewModel;

    public ScratchCardFragment() {
    }

    public ScratchCardFragment(Application application, ScratchCardResult scratchCardResult) {
        this.mApplication = application;
        this.mScratchCardResult = scratchCardResult;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
        // The cast throws ClassCastException when the host context does not implement
        // ScratchCardFragmentListener.
        this.mScratchCardFragmentListener = (ScratchCardFragmentListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // If either value is missing, onScratchCompleted requests a dismissal, but inflation and
        // view-model setup below still run with those values.
        if (null == mApplication || null == mScratchCardResult)
            onScratchCompleted();

        mScratchCardBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_scratch_card, container, false);

        mScratchCardViewModel = new ScratchCardViewModel(mApplication);
        // Passing this fragment registers it for the view model's callbacks, such as
        // onScratchLoaded and showCoverImage, which write into mScratchCardBinding, so the binding
        // is inflated before this call.
        mScratchCardViewModel.loadScratchCard(mScratchCardResult, this);
        mScratchCardBinding.setViewModel(mScratchCardViewModel);

        return mScratchCardBinding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Reports to the host on every detach, with the view model's card and the reveal flag,
        // whether or not the card was scratched.
        mScratchCardFragmentListener.onScratchCardClosed(mScratchCardViewModel.getScratchCard(), mScratchCardRevealed);
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // The window fills the screen, sits at the bottom and uses the bottom-sheet animation.
            // Unlike the integrity dialog, it stays cancelable, so back presses and outside taps
            // also close it and lead to onDetach.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setWindowAnimations(StyleIds.BottomSheetDialogAnimation);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.setCancelable(true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The listener is attached here because the binding exists only after onCreateView.
        mScratchCardBinding.scratchCardView.setScratchListener(this);

    }

    @Override
    public void onScratchLoaded() {
        if (mContext != null) {
            // The same drawable serves as both the image to load and the fallback on error.
            Glide.with(mContext)
                    .load(DrawableResources.ic_cash_back)
                    .error(DrawableResources.ic_cash_back)
                    .into(mScratchCardBinding.cashBackImage);
        }
    }

    @Override
    public void showCoverImage(String imageUrl) {
        if (mContext != null) {
            Glide.with(mContext)
                    .asDrawable()
                    .load(imageUrl)
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            // bindingOf and contextOf reach the outer fragment's fields from
                            // inside the anonymous CustomTarget.
                            bindingOf(ScratchCardFragment.this).scratchCardView.setScratchDrawable(resource);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            // If the cover URL fails to load, the bundled ic_scratch_card_cover
                            // drawable is used as the scratch surface instead.
                            bindingOf(ScratchCardFragment.this).scratchCardView
                                    .setScratchDrawable(ContextCompat.getDrawable(contextOf(ScratchCardFragment.this), DrawableResources.ic_scratch_card_cover));
                        }
                    });
        }
    }

    @Override
    public void onScratchStarted() {
        // ignore
    }

    @Override
    public void onScratchProgress(ScratchCardLayout scratchCardLayout, int percentage) {
        // This runs on every progress update above 20 percent, so with a code available
        // playAnimation can be called several times, for example at 21 and again at 35 percent.
        if (percentage > 20) {
            if (mScratchCardViewModel.isCodeUnavailable()) {
                mScratchCardBinding.animationView.setVisibility(View.GONE);
            } else {
                mScratchCardBinding.animationView.setVisibility(View.VISIBLE);
                mScratchCardBinding.animationView.playAnimation();
            }
        }
    }

    @Override
    public void onScratchCompleted() {
        // Unlike dismiss, dismissAllowingStateLoss does not throw when the host's state has
        // already been saved.
        dismissAllowingStateLoss();
    }

    @Override
    public void onScratchComplete() {
        mScratchCardRevealed = true;
        mScratchCardBinding.scratchText.setVisibility(View.GONE);

        // With no code, dismissAllowingStateLoss runs after a fixed 1000 ms delay. Otherwise dismissAllowingStateLoss waits until the reveal
        // animation ends.
        if (mScratchCardViewModel.isCodeUnavailable()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissAllowingStateLoss();
                }
            }, 1000);
        } else {
            // The dismissal is left to the animation's end callback, so the reveal animation is
            // seen in full before the dialog closes.
            addRevealAnimationListener();
        }
    }

    private void addRevealAnimationListener() {
        // Only the end callback acts, by calling dismissAllowingStateLoss; the start, cancel and repeat callbacks are
        // empty.
        mScratchCardBinding.animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                dismissAllowingStateLoss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Implemented by the host activity, which onAttach casts the context to.
     */
    public interface ScratchCardFragmentListener {
        void onScratchCardClosed(ScratchCard scratchCard, boolean scratchCardRevealed);
    }

    /**
     * These package-level static accessors let the anonymous Glide target read private fields
     * through the fragment reference.
     */
    static ScratchCardBinding bindingOf(ScratchCardFragment fragment) {
        return fragment.mScratchCardBinding;
    }

    static Context contextOf(ScratchCardFragment fragment) {
        return fragment.mContext;
    }
}
