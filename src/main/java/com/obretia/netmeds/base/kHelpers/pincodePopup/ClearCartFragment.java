/*
 * Shows a confirmation dialog whose text depends on a CartErrors value; the proceed button runs a
 * caller-supplied callback and then dismisses, and the cancel button only dismisses. The
 * constructor's values live only in fields, not in the arguments bundle, so a framework-recreated
 * instance has nulls and onCreate closes it. onStart makes the window full width, transparent and
 * centered, and turns off cancelling, so only the two buttons close it.
 */
package com.obretia.netmeds.base.kHelpers.pincodePopup;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.model.CartErrors;

import app.ui.binding.CardSummaryBinding;
import app.common.UiExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.resources2.LayoutIds;
import app.resources2.ResourceIds;

@SuppressLint("ValidFragment")
public final class ClearCartFragment extends DialogFragment {
    /**
     * None of these four values is saved with the fragment's state, so they are lost when it is
     * recreated.
     */
    private final CartErrors cartError;
    private final String headerText;
    private final String subText;
    private final Function0<Unit> onProceedClicked;

    public ClearCartFragment(CartErrors cartError,
                             String headerText,
                             String subText,
                             Function0<Unit> onProceedClicked) {
        super();
        this.cartError = cartError;
        this.headerText = headerText;
        this.subText = subText;
        this.onProceedClicked = onProceedClicked;
    }

    /**
     * The framework uses this no-argument constructor when it restores the fragment, which leaves
     * every field null.
     */
    public ClearCartFragment() {
        this(null, null, null, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the framework, the dialog has no callback, so it closes.
        if (this.onProceedClicked == null) {
            // The state-loss variant lets the dismissal go through even if state has already been
            // saved.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CardSummaryBinding mBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_clear_cart, container, false);

        switch (this.cartError) {
            // For both pin code cases the title view is hidden and only the fixed message in
            // labelTwo is shown.
            case DIFFERENT_PIN_CODE: {
                LatoTextView tvTitle = mBinding.valueTwo;
                UiExtensionsKt.setVisibleOrGone(tvTitle, false);
                mBinding.labelTwo.setText(getString(ResourceIds.txt_add_to_cart_error_message));
                break;
            }
            case PIN_CODE_CHANGED: {
                LatoTextView tvTitle = mBinding.valueTwo;
                UiExtensionsKt.setVisibleOrGone(tvTitle, false);
                mBinding.labelTwo.setText(getString(ResourceIds.txt_re_order_error_message));
                break;
            }
            // Only this case shows the title and uses headerText and subText, so the other cases
            // may pass null for both.
            case COVID_TEST: {
                LatoTextView tvTitle = mBinding.valueTwo;
                UiExtensionsKt.setVisibleOrGone(tvTitle, true);
                mBinding.valueTwo.setText(this.headerText);
                mBinding.labelTwo.setText(this.subText);
                break;
            }
            // Any other error value leaves the layout's own text as it is.
            default:
                break;
        }

        // labelOne acts as cancel and valueOne as proceed.
        mBinding.labelOne.setOnClickListener(view -> onCancelClick(this, view));
        // The callback runs before fragment.dismiss().
        mBinding.valueOne.setOnClickListener(view -> onProceedClick(this, view));

        View root = mBinding.getRoot();

        return root;
    }

    private static final void onCancelClick(ClearCartFragment fragment, View view) {
        fragment.dismiss();
    }

    /**
     * If the callback throws, dismiss is never reached and the dialog stays open.
     */
    private static final void onProceedClick(ClearCartFragment fragment, View view) {
        fragment.onProceedClicked.invoke();
        fragment.dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // When getDialog() or its window is null, all of the setup below is skipped.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Width fills the screen and height wraps the content, while the transparent
                // background lets the layout draw its own.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // On API 30+ the window from requireDialog() draws behind the system bars. Below 30 it uses
                // SOFT_INPUT_ADJUST_RESIZE instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // requireDialog returns the same dialog already checked non-null above, so it
                    // does not throw here.
                    Window window1 = requireDialog().getWindow();
                    if (window1 != null) {
                        WindowCompat.setDecorFitsSystemWindows(window1, false);
                    }
                } else {
                    Window window2 = requireDialog().getWindow();
                    if (window2 != null) {
                        window2.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    }
                }
                window.setGravity(Gravity.CENTER);
                // Back press and touches outside no longer dismiss, leaving the two buttons as the
                // only way out.
                dialog.setCancelable(false);
            }
        }

    }
}
