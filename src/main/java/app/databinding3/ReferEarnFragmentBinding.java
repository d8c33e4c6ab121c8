/*
 * Shows a refer-and-earn screen from a ReferEarnViewModel. It fills seven text views with titles,
 * contents and a referral code, and sends two clicks back to the model. setModel and invalidateAll
 * set bits in a dirty mask and request a rebind. executeBindings then reads the model's getters
 * once and writes the texts, attaches the listeners on a full invalidation, and finally runs the
 * included toolbar binding. That one included binding is the only observed child, so its changes
 * also mark this binding dirty.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener.ItemClickListener;
import app.res.ViewIds;
import app.resources2.LayoutIds;
import app.ui.binding.CollapsingToolbarBinding;
import app.viewmodel.ReferEarnViewModel;

import com.obretia.netmeds.base.font.LatoTextView;

public class ReferEarnFragmentBinding extends ScrollCardBinding implements ItemClickListener.ClickHandler {

    /**
     * Nineteen slots: the root at 0, bound views at 1 to 10, error views at 11 and 12, the
     * included toolbar at 13 and id-only views at 14 to 18.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(19);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The toolbar layout is included inside slot 1 and its binding is placed in slot 13. The
        // base constructor receives it as a CollapsingToolbarBinding.
        sIncludes.setIncludes(1, new String[]{"custom_collapsible_toolbar"}, new int[]{13}, new int[]{LayoutIds.custom_collapsible_toolbar});
        sViewsWithIds.put(ViewIds.refer_earn_api_error_view, 11);
        sViewsWithIds.put(ViewIds.refer_earn_network_error_view, 12);
        sViewsWithIds.put(ViewIds.refer_earn_view_content, 14);
        sViewsWithIds.put(ViewIds.order_list, 15);
        sViewsWithIds.put(ViewIds.hide_refer_earn, 16);
        sViewsWithIds.put(ViewIds.error_layout, 17);
        sViewsWithIds.put(ViewIds.terms, 18);
    }

    private final LinearLayout contentLayout;
    private final LinearLayout cardLayout;
    private final LatoTextView inviteTitleText;
    private final LatoTextView inviteContentText;
    private final LatoTextView cashBackTitleText;
    private final LatoTextView cashBackContentText;
    private final LatoTextView offerTitleText;
    private final LatoTextView offerContentText;
    private final LatoTextView referralCodeText;
    private final LatoTextView continueButton;
    private final View.OnClickListener continueClickListener;
    private final View.OnClickListener shareClickListener;
    /**
     * Bit 0x1 marks a change in the included toolbar binding, 0x2 a new model and 0x4 a full
     * invalidation. invalidateAll in the constructor replaces the initial -1 with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ReferEarnFragmentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds));
    }

    private ReferEarnFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1
                , (LatoTextView) bindings[17]
                , (CardView) bindings[16]
                , (NestedScrollView) bindings[15]
                , (View) bindings[11]
                , (View) bindings[12]
                , (LinearLayout) bindings[14]
                , (LatoTextView) bindings[10]
                , (LatoTextView) bindings[18]
                , (CollapsingToolbarBinding) bindings[13]
        );
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.cardLayout = (LinearLayout) bindings[1];
        this.cardLayout.setTag(null);
        this.inviteTitleText = (LatoTextView) bindings[2];
        this.inviteTitleText.setTag(null);
        this.inviteContentText = (LatoTextView) bindings[3];
        this.inviteContentText.setTag(null);
        this.cashBackTitleText = (LatoTextView) bindings[4];
        this.cashBackTitleText.setTag(null);
        this.cashBackContentText = (LatoTextView) bindings[5];
        this.cashBackContentText.setTag(null);
        this.offerTitleText = (LatoTextView) bindings[6];
        this.offerTitleText.setTag(null);
        this.offerContentText = (LatoTextView) bindings[7];
        this.offerContentText.setTag(null);
        this.referralCodeText = (LatoTextView) bindings[8];
        this.referralCodeText.setTag(null);
        this.continueButton = (LatoTextView) bindings[9];
        this.continueButton.setTag(null);
        // This is one of the two views given a click listener in executeBindings. Its lookup tag
        // is cleared like those of the other bound views.
        this.primaryText.setTag(null);
        // Registering the child lets it rebind and be observed as part of this binding.
        // invalidateAll and hasPendingBindings then treat it as part of this binding's state.
        setContainedBinding(this.formView);
        setRootTag(view);
        this.continueClickListener = new ItemClickListener(this, 1);
        this.shareClickListener = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the single observed child, matching the count of 1 passed to
                // the base constructor. Any other id returns false.
                return onChangeOrderState((CollapsingToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOrderState(CollapsingToolbarBinding OrderState, int fieldId) {
        // Only field id 0, a change of the whole child, sets bit 0x1. executeBindings does not
        // test that bit, but it always runs the child's bindings.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x4 both refreshes the texts, because it passes the 0x6 test, and attaches
            // the click listeners. The child is invalidated as well, so its own views are
            // rewritten.
            this.mDirtyFlags = 4L;
        }
        this.formView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.formView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setModel(ReferEarnViewModel viewModel) {
        // The model is stored before bit 0x2 is set and the rebind requested, so the next pass
        // reads it. Variable id 50 is the same one setVariable accepts.
        this.model = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and reset under the lock, so a change that arrives during the pass
        // triggers a new pass and is not dropped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String inviteContent = null;
        String cashBackContent = null;
        String cashBackTitle = null;
        java.lang.String referralCode = null;
        String inviteTitle = null;
        String offerTitle = null;
        app.viewmodel.ReferEarnViewModel model = this.model;
        String offerContent = null;

        // Runs when the model changed or everything was invalidated. With a null model every local
        // stays null, and all seven text views are cleared. A pass started only by bit 0x1 skips
        // both blocks.
        if ((dirtyFlags & 0x6L) != 0) {
            if (model != null) {
                inviteContent = model.getInviteContent();
                cashBackContent = model.getCashBackContent();
                cashBackTitle = model.getCashBackTitle();
                offerContent = model.getOfferContent();
                referralCode = model.getReferralCode();
                inviteTitle = model.getInviteTitle();
                offerTitle = model.getOfferTitle();
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.inviteTitleText, inviteTitle);
            TextViewBindingAdapter.setText(this.inviteContentText, inviteContent);
            TextViewBindingAdapter.setText(this.cashBackTitleText, cashBackTitle);
            TextViewBindingAdapter.setText(this.cashBackContentText, cashBackContent);
            TextViewBindingAdapter.setText(this.offerTitleText, offerTitle);
            TextViewBindingAdapter.setText(this.offerContentText, offerContent);
            TextViewBindingAdapter.setText(this.referralCodeText, referralCode);
        }
        // Listeners are attached only on a full invalidation. onItemClick looks up the current
        // model when a click arrives, so replacing the model needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.continueButton.setOnClickListener(this.continueClickListener);
            this.primaryText.setOnClickListener(this.shareClickListener);
        }

        // This runs on every pass, so a pass started only by the toolbar's own change still
        // updates it.
        ViewDataBinding.executeBindingsOn(this.formView);
    }

    @Override
    public final void onItemClick(int position, View viewClicked) {
        // 1 is the continue button and 2 the view wired to the share listener, matching the
        // numbers given in the constructor. A click made while the model is null is ignored.
        if (position == 1) {
            ReferEarnViewModel viewModel = this.model;
            if (viewModel != null) {
                viewModel.onContinueClicked();
            }
        } else if (position == 2) {
            ReferEarnViewModel viewModel = this.model;
            if (viewModel != null) {
                viewModel.shareReferral();
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 50 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (50 == variableId) {
            setModel((ReferEarnViewModel) variable);
            return true;
        }
        return false;
    }
}
