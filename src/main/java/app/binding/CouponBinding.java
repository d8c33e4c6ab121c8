/*
 * Binds a coupon layout to a PaymentViewModel. It reads three coupon texts and four show/hide
 * flags from the model, applies them to the views, and sends taps on one text view back to the
 * model's onCouponClick. setViewModel and invalidateAll set bits in mDirtyFlags and call
 * requestRebind. The library later runs executeBindings, which takes and clears those bits under
 * the lock and refreshes only what they cover. CouponBindingBase's constructor reads the
 * mapBindings view array by the same indices this class uses.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ordersuccess.PaymentViewModel;
import app.payment2.BR;
import app.payment2.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CouponBinding extends CouponBindingBase  implements app.callback.ClickHandler.ClickListener {

    /**
     * With no included layouts, mapBindings resolves only views that belong to this layout itself.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Gives untagged views a slot by id: the card takes 5 and the check box 6, after the tagged
     * views at 0 to 4.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.couponLayout, 5);
        sViewsWithIds.put(R.id.couponCheckBox, 6);
    }
    /**
     * Bit 0x1 means the view model changed and 0x2 means a full refresh, which also attaches the
     * click listener. Starting at all ones keeps hasPendingBindings true until the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final com.obretia.netmeds.base.font.LatoTextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback18;

    public CouponBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots cover indices 0 to 6; the check box at 6 is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CouponBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[4]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[2]
            );
        // Removes the layout tags that mapBindings used to find these views.
        this.couponTitle.setTag(null);
        this.couponSubtitle.setTag(null);
        this.couponAmount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.obretia.netmeds.base.font.LatoTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback18 = new app.callback.ClickHandler(this, 1);
        // Schedules the first full bind, so the texts, the visibilities and the listener all get
        // applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the full-refresh bit, which
                // executeBindings treats as covering every bound view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void setViewModel(PaymentViewModel viewModel) {
        // The model is stored before requestRebind, so the pass that follows reads the new one. A
        // null model is accepted; texts then become null and visibilities fall back to their
        // defaults.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during the bind sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean flag = false;
        java.lang.String couponTitle = null;
        java.lang.String couponAmount = null;
        boolean couponAmountVisibility = false;
        java.lang.String couponSubTitle = null;
        boolean couponSubtitleVisibility = false;
        int couponTitleVisibility = View.VISIBLE;
        boolean couponLayoutVisibility = false;
        app.ordersuccess.PaymentViewModel viewModel = this.viewModel;
        int couponAmountVisibility1 = View.VISIBLE;
        int couponSubtitleVisibility1 = View.VISIBLE;
        int couponLayoutVisibility1 = View.VISIBLE;

        // Either bit re-reads the model. For example, after only setViewModel, dirtyFlags is 0x1:
        // the texts and visibilities update, but the listener block below is skipped because 0x1 &
        // 0x2 is 0.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every string stays null and every flag false. That shows the
                // title, hides the subtitle (GONE), and shows mboundView1 and the root layout.
                if (viewModel != null) {
                    // read viewModel.getCouponTitle()
                    couponTitle = viewModel.getCouponTitle();
                    // read viewModel.getCouponAmount()
                    couponAmount = viewModel.getCouponAmount();
                    // read viewModel.isCouponButtonHidden()
                    couponAmountVisibility = viewModel.isCouponButtonHidden();
                    // read viewModel.getCouponSubtitle()
                    couponSubTitle = viewModel.getCouponSubtitle();
                    // read viewModel.isCouponSubtitleVisible()
                    couponSubtitleVisibility = viewModel.isCouponSubtitleVisible();
                    // read viewModel.isCouponTitleHidden()
                    flag = viewModel.isCouponTitleHidden();
                    // read viewModel.isCouponLayoutHidden()
                    couponLayoutVisibility = viewModel.isCouponLayoutHidden();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(couponAmountVisibility) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(couponSubtitleVisibility) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(flag) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(couponLayoutVisibility) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read viewModel.isCouponButtonHidden() ? View.GONE : View.VISIBLE
                couponAmountVisibility1 = ((couponAmountVisibility) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.isCouponSubtitleVisible() ? View.VISIBLE : View.GONE
                couponSubtitleVisibility1 = ((couponSubtitleVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isCouponTitleHidden() ? View.GONE : View.VISIBLE
                couponTitleVisibility = ((flag) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.isCouponLayoutHidden() ? View.GONE : View.VISIBLE
                couponLayoutVisibility1 = ((couponLayoutVisibility) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The flags differ in polarity. isCouponSubtitleVisible true gives VISIBLE, while each
        // Hidden flag gives GONE when true. isCouponButtonHidden drives mboundView1 rather than
        // couponAmount, and isCouponLayoutHidden drives the root LinearLayout.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text already matches, so an
            // unchanged model does not reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponTitle, couponTitle);
            this.couponTitle.setVisibility(couponTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponSubtitle, couponSubTitle);
            this.couponSubtitle.setVisibility(couponSubtitleVisibility1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponAmount, couponAmount);
            this.mboundView0.setVisibility(couponLayoutVisibility1);
            this.mboundView1.setVisibility(couponAmountVisibility1);
        }
        // mCallback18 is a fixed object, so it needs attaching only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback18);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // The field is read once, so the null check and the call use the same model even if
        // setViewModel runs in between.
        final app.ordersuccess.PaymentViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Taps before a model is set do nothing. sourceId is not checked because this layout wires
        // a single listener.
        if (viewModelJavaLangObjectNull) {

            viewModel.onCouponClick();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is applied; any other id returns false. An object of the wrong
        // type for viewModel fails with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((PaymentViewModel) variable);
            return true;
        }
        return false;
    }
}
