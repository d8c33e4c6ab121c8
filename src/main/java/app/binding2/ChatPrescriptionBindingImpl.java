/*
 * Bits in dirtyFlags drive every rebind: setViewModel adds 0x1, and invalidateAll resets the mask
 * to 0x2. executeBindings swaps the mask for zero under the lock, then reads all four view-model
 * values together when either bit is set. The nine-slot array from mapBindings supplies the card's
 * views; the id table names slots 5 to 8, and every slot is passed to CardBaseBinding by position.
 * The view model is a plain field with no observed properties, so changes inside it appear only
 * after setViewModel or invalidateAll is called again.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.consult.BR;
import app.consult.R;
import com.obretia.netmeds.base.font.LatoTextView;
import consultation.vm.PrescriptionCardViewModel;

/**
 * Binds PrescriptionCardViewModel to a chat prescription card. It sets three texts and the icon's
 * visibility, and handles no clicks.
 */
public class ChatPrescriptionBindingImpl extends CardBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        // Slots 0 to 4, the root and the four bound views, are not in this table.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.chat_left_card_view, 5);
        viewsWithIds.put(R.id.txtRx, 6);
        viewsWithIds.put(R.id.Ll_medicines, 7);
        viewsWithIds.put(R.id.txtViewPrescription, 8);
    }

    /**
     * -1L marks every bit pending until the constructor's invalidateAll narrows the mask to 0x2.
     */
    private long dirtyFlags = -1L;

    public ChatPrescriptionBindingImpl(DataBindingComponent component, final View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, includes, viewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the mask instead of ORing, so 0x2 alone triggers the full refresh of
            // texts and icon.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(PrescriptionCardViewModel viewModel) {
        // The field is assigned first, so the requested rebind reads the new view model.
        super.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String prescriptionLabel = null;
        String actionText = null;
        String subtitle = null;
        PrescriptionCardViewModel mViewModel = this.mViewModel;
        // This starts as VISIBLE, but whenever the 0x3 block runs it is overwritten; with a null
        // view model hasPrescriptionText stays false, so the icon ends up GONE.
        int prescriptionTextVisibility = View.VISIBLE;

        if ((dirtyFlags & 0x3) != 0) {
            boolean hasPrescriptionText = false;
            if (mViewModel != null) {
                // All four values are read together, so one rebind refreshes every field the card
                // shows.
                hasPrescriptionText = mViewModel.hasPrescriptionText();
                actionText = mViewModel.getActionText();
                subtitle = mViewModel.getSubtitle();
                prescriptionLabel = mViewModel.getPrescriptionLabel();
            }
            if ((dirtyFlags & 0x3) != 0) {
                dirtyFlags |= hasPrescriptionText ? 0x8 : 0x4;
            }
            // GONE rather than INVISIBLE, so the icon takes no space when hasPrescriptionText is
            // false.
            prescriptionTextVisibility = hasPrescriptionText ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3) != 0) {

            // Pairing of values to views: subtitleText gets the prescription label, priceText the
            // action text and discountText the subtitle.
            this.icon.setVisibility(prescriptionTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, prescriptionLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, actionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, subtitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private ChatPrescriptionBindingImpl(final DataBindingComponent component,
                                      final View view, final Object[] args) {
        // Slots are matched to CardBaseBinding's parameters by position; each index must hold a
        // view of the cast type, or construction fails with a ClassCastException.
        super(component, view, 0, (LinearLayout) args[7], (CardView) args[5], (ImageView) args[3],
                (LinearLayout) args[0], (LatoTextView) args[6], (LatoTextView) args[1],
                (LatoTextView) args[4], (LatoTextView) args[2],
                (LatoTextView) args[8]);
        // Clears the layout's binding tags on the five views this binding touches; setRootTag then
        // links the root to this binding.
        this.icon.setTag(null);
        this.contentLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.discountText.setTag(null);
        setRootTag(view);
        // This runs last so every field is set before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted; other ids return false, and a value of another type
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((PrescriptionCardViewModel) variable);
            return true;
        }
        return false;
    }
}
