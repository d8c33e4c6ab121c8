/*
 * Binds a scratch-card reveal dialog under a RelativeLayout root: a close image, the scratch
 * layout, a content block with reward texts and icon, a bottom message block and an animation.
 * mapBindings fills slots 1 to 12 by id and slot 0 with the root. The private constructor passes
 * the views to AbstractScratchCardBinding in alphabetical order. The one layout variable, handler,
 * arrives through setVariable, which casts it and calls setHandler. A pass only clears
 * mDirtyFlags.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import diagnostics.rewards.viewmodel.DiagScratchCardRevealViewModel;

import app.resources3.ViewIds;

public class ScratchCardBinding extends AbstractScratchCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;

    // Maps view ids to their slots in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow layout order: the close image is 1 and the animation is 12, which becomes
        // the first constructor argument.
        sViewsWithIds.put(ViewIds.iv_close, 1);
        sViewsWithIds.put(ViewIds.diagnosticScratchCart, 2);
        sViewsWithIds.put(ViewIds.lLayoutContent, 3);
        sViewsWithIds.put(ViewIds.txtViewRewardWon, 4);
        sViewsWithIds.put(ViewIds.txtViewRewardDesc, 5);
        sViewsWithIds.put(ViewIds.txtViewRewardExpiry, 6);
        sViewsWithIds.put(ViewIds.imgViewWonIcon, 7);
        sViewsWithIds.put(ViewIds.tv_txt_scratch_card, 8);
        sViewsWithIds.put(ViewIds.ll_bottom_layout_msg, 9);
        sViewsWithIds.put(ViewIds.txtViewBottomTitle, 10);
        sViewsWithIds.put(ViewIds.txtViewCongratsMsg, 11);
        sViewsWithIds.put(ViewIds.animation_view, 12);
    }

    private final android.widget.RelativeLayout rootLayout;

    /**
     * All bits set until the constructor's invalidateAll narrows them to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ScratchCardBinding(DataBindingComponent bindingComponent, View view) {
        // Size 13 covers the root and the twelve mapped slots.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private ScratchCardBinding(DataBindingComponent bindingComponent, View view,
                               Object[] bindings) {
        // Slot 12 goes to animationView, 2 to diagnosticScratchCart, 7 and 1 to the two images, 3
        // and 9 to the two containers, then texts from slots 8, 10, 11, 5, 6 and 4. Swapping two
        // text slots would fail silently, because every one of them is a LatoTextView.
        super(bindingComponent, view, 0, (com.airbnb.lottie.LottieAnimationView) bindings[12], (dev.skymansandy.scratchcardlayout.ui.ScratchCardLayout) bindings[2], (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[1], (android.widget.LinearLayout) bindings[3], (android.widget.LinearLayout) bindings[9], (com.obretia.netmeds.base.font.LatoTextView) bindings[8], (com.obretia.netmeds.base.font.LatoTextView) bindings[10], (com.obretia.netmeds.base.font.LatoTextView) bindings[11], (com.obretia.netmeds.base.font.LatoTextView) bindings[5], (com.obretia.netmeds.base.font.LatoTextView) bindings[6], (com.obretia.netmeds.base.font.LatoTextView) bindings[4]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag after mapping, before setRootTag links this binding.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Sets the dirty bit and schedules the first pass; handler is still null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A non-zero value is what marks a pass as pending; its exact bit does not matter to
            // hasPendingBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reflects only invalidateAll and executeBindings; setHandler never touches the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is reported.
        return false;
    }

    @Override
    public void setHandler(DiagScratchCardRevealViewModel handler) {
        // Stores the reference without setting a dirty bit or requesting a rebind; views only
        // change where other code reads handler.
        this.handler = handler;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears every bit; handler is not applied to any view.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the handler id from the BR class matches; the cast throws ClassCastException when a
        // non-null value of another type is passed.
        if (app.resources3.BR.handler == variableId) {
            setHandler((DiagScratchCardRevealViewModel) variable);
            return true;
        }
        // Any other id is refused, so a caller can tell whether the variable was accepted.
        return false;
    }
}
