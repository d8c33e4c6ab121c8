/*
 * Binds a SubscriptionViewModel presenter to the refill settings layout. setPresenter stores the
 * presenter, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings clears the flags, refreshes the time period label and text from the presenter on
 * either bit, and attaches the two click listeners only on 0x2. Clicks go through onClick, which
 * reads the presenter at that moment.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.textwatch.ClickCallback;

import com.obretia.netmeds.base.font.LatoTextView;

import app.resources2.BindingBR;
import app.resources2.ViewIds;
import app.viewmodel3.SubscriptionViewModel;

public class RefillSettingsBindingImpl extends RefillSettingsBinding implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take indices 5 to 18 of a 19-slot array, and indices 0 to 4 hold the
        // root, the left icon, the two bound text views and the action button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.img_medicine_refill, 5);
        sViewsWithIds.put(ViewIds.lv_time, 6);
        sViewsWithIds.put(ViewIds.tv_time_period, 7);
        sViewsWithIds.put(ViewIds.sp_time_period, 8);
        sViewsWithIds.put(ViewIds.view_1, 9);
        sViewsWithIds.put(ViewIds.tv_no_of_delivery, 10);
        sViewsWithIds.put(ViewIds.sp_no_of_delivery, 11);
        sViewsWithIds.put(ViewIds.tv_payment_mode, 12);
        sViewsWithIds.put(ViewIds.tv_online_payent, 13);
        sViewsWithIds.put(ViewIds.tv_payment_mode_desc, 14);
        sViewsWithIds.put(ViewIds.view_2, 15);
        sViewsWithIds.put(ViewIds.tv_promo_code, 16);
        sViewsWithIds.put(ViewIds.tv_promo_code_desc, 17);
        sViewsWithIds.put(ViewIds.tv_sub_note, 18);
    }
    // views
    private final LinearLayout rootLayout;
    /**
     * This button is kept private rather than exposed by the base class, and is used only to
     * attach the submit click listener.
     */
    private final Button actionButton;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public RefillSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private RefillSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a localFieldCount of 0 no observable is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (AppCompatSpinner) bindings[11]
            , (AppCompatSpinner) bindings[8]
            , (LatoTextView) bindings[10]
            , (LatoTextView) bindings[13]
            , (LatoTextView) bindings[12]
            , (LatoTextView) bindings[14]
            , (LatoTextView) bindings[16]
            , (LatoTextView) bindings[17]
            , (LatoTextView) bindings[2]
            , (LatoTextView) bindings[18]
            , (LatoTextView) bindings[3]
            , (LatoTextView) bindings[7]
            , (View) bindings[9]
            , (View) bindings[15]
            );
        // Tags are cleared on the root and on each view this binding updates: the left icon, the
        // action button and the two time period text views.
        this.iconLeft.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton = (Button) bindings[4];
        this.actionButton.setTag(null);
        this.timePeriodLabel.setTag(null);
        this.timePeriodText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 2);
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 matches both masks in executeBindings, so a full invalidation sets the
                // texts and the click listeners.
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
    public void setPresenter(SubscriptionViewModel presenter) {
        // The presenter is not observed, so changes inside it appear only after this setter or
        // invalidateAll runs again.
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingBR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both texts stay null when the presenter is null, so the two views are cleared.
        String presenterTimePeriodText = null;
        String presenterTimePeriodLabel = null;
        SubscriptionViewModel presenter = this.mPresenter;

        if ((dirtyFlags & 0x3L) != 0) {
                if (presenter != null) {
                    presenterTimePeriodText = presenter.getDeliveryIntervalText();
                    // The coupon code feeds timePeriodLabel, and the delivery interval text feeds
                    // timePeriodText.
                    presenterTimePeriodLabel = presenter.getSubscriptionCouponCode();
                }
        }
        // The listeners depend on no variable, so a presenter change alone (0x1) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.iconLeft.setOnClickListener(mCallback1);
            this.actionButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.timePeriodLabel, presenterTimePeriodLabel);
            TextViewBindingAdapter.setText(this.timePeriodText, presenterTimePeriodText);
        }
    }
    // callbacks
    @Override
    public final void onClick(int callbackId, View view) {
            // Id 1 is the left icon, which calls onDone, and id 2 is the action button, which
            // submits the subscription; both do nothing while no presenter is set.
            if (callbackId == 1) {
                SubscriptionViewModel presenter = this.mPresenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onDone();
                }
            }
            else if (callbackId == 2) {
                SubscriptionViewModel presenter = this.mPresenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.submitSubscription();
                }
            }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the presenter variable belongs to this layout, so any other id returns false.
        if (BindingBR.presenter == variableId) {
            setPresenter((SubscriptionViewModel) variable);
            return true;
        }
        return false;
    }
}
