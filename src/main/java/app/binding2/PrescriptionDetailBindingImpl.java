/*
 * Binds a PrescriptionViewModel to a prescription detail screen. Five texts (dates, names and
 * symptoms) are copied from the view model. Three tappable views are wired to
 * PositionClickListener instances, and their ids 1 to 3 select the branch in onItemClick. The
 * 28-slot array from mapBindings feeds ToolbarBaseBinding by position: the id table names slots 9
 * to 27, and slots 0 to 8 are the root frame and the bound views. setViewModel sets bit 0x1 and
 * invalidateAll sets 0x2; texts refresh on either bit, and the listeners are attached only on 0x2.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback2.PositionClickListener;
import app.consult.BR;
import app.consult.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.utils.ListViewUtils;
import consultation.vm.PrescriptionViewModel;

public class PrescriptionDetailBindingImpl extends ToolbarBaseBinding implements PositionClickListener.OnPositionClick {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        // Slots 0 to 8 are not listed here: 0 is the root FrameLayout, and 1 to 8 are the views
        // that receive text or listeners.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.prescription_api_error_view, 9);
        viewsWithIds.put(R.id.prescription_network_error_view, 10);
        viewsWithIds.put(R.id.lyt_view_prescription_view_content, 11);
        viewsWithIds.put(R.id.collapsing_toolbar, 12);
        viewsWithIds.put(R.id.toolbar, 13);
        viewsWithIds.put(R.id.imgViewDoctor, 14);
        viewsWithIds.put(R.id.txt_doctor_name, 15);
        viewsWithIds.put(R.id.txtDoctorSpec, 16);
        viewsWithIds.put(R.id.txtDiagAvailable, 17);
        viewsWithIds.put(R.id.lLayoutDiagnostic, 18);
        viewsWithIds.put(R.id.diagnosis, 19);
        viewsWithIds.put(R.id.cardOrderAvailable, 20);
        viewsWithIds.put(R.id.orders_list, 21);
        viewsWithIds.put(R.id.cardInvestigationAvailable, 22);
        viewsWithIds.put(R.id.investigations, 23);
        viewsWithIds.put(R.id.txtAdviceAvailable, 24);
        viewsWithIds.put(R.id.advice, 25);
        viewsWithIds.put(R.id.follow_up_textview, 26);
        viewsWithIds.put(R.id.creation_date_textview, 27);
    }

    /**
     * Each listener is bound to one view in executeBindings: callback78 (id 1) to emptyText,
     * callback79 (id 2) to subtitleText and callback80 (id 3) to retryButton.
     */
    private final View.OnClickListener callback79;
    private final View.OnClickListener callback80;
    private final View.OnClickListener callback78;
    private final FrameLayout contentFrame;

    private long dirtyFlags = -1L;

    public PrescriptionDetailBindingImpl(DataBindingComponent component, final View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 28, includes, viewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 requests a full rebind, which rewrites all five texts and reattaches
            // the three listeners.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(PrescriptionViewModel viewModel) {
        // The field is written before the flag, so the requested rebind reads the new model.
        super.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    public final void onItemClick(int i, View v) {
        // i is the id given to the listener in the constructor. Example: a tap on subtitleText
        // arrives with i = 2 and calls navigateToTests, while taps on emptyText (1) and
        // retryButton (3) both call onActionClicked with the view model itself. Any other id does
        // nothing, and a null view model turns every tap into a no-op.
        switch (i) {
            case 1: {
                PrescriptionViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.onActionClicked(mViewModel);
                }
                break;
            }
            case 2: {
                PrescriptionViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.navigateToTests();
                }
                break;
            }
            case 3: {
                PrescriptionViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.onActionClicked(mViewModel);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String prescriptionDate = null;
        String orderDate = null;
        String chiefSymptomsText = null;
        String customerDisplayName = null;
        String customerName = null;
        PrescriptionViewModel mViewModel = this.mViewModel;

        // The five values are read only when the view model changed or a full rebind is due; with
        // a null view model they all stay null, and null is written to each text view.
        if ((dirtyFlags & 0x3) != 0) {
            if (mViewModel != null) {
                mViewModel.getPrescriptionDate(mViewModel);
                prescriptionDate = mViewModel.getPrescriptionDate(mViewModel);
            }

            if (mViewModel != null) {
                mViewModel.getOrderDate(mViewModel);
                orderDate = mViewModel.getOrderDate(mViewModel);
            }

            if (mViewModel != null) {
                mViewModel.getChiefSymptomsText(mViewModel);
                chiefSymptomsText = mViewModel.getChiefSymptomsText(mViewModel);
            }

            if (mViewModel != null) {
                customerDisplayName = mViewModel.getCustomerDisplayName();
            }

            if (mViewModel != null) {
                customerName = mViewModel.getCustomerName();
            }
        }
        // Listeners are set only on a full rebind (0x2), which the constructor requests once; a
        // later setViewModel gives 0x1 and leaves the listeners in place.
        if ((dirtyFlags & 0x2) != 0) {
            this.subtitleText.setOnClickListener(callback79);
            this.retryButton.setOnClickListener(callback80);
            this.emptyText.setOnClickListener(callback78);
        }
        if ((dirtyFlags & 0x3) != 0) {
            // Pairing of values to views: headerText gets the prescription date, hintText the
            // order date, secondLabel the display name, sixthLabel the customer name and
            // seventhLabel the chief symptoms.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, prescriptionDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, orderDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondLabel, customerDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sixthLabel, customerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seventhLabel, chiefSymptomsText);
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

    private PrescriptionDetailBindingImpl(final DataBindingComponent component,
                                          final View view, final Object[] args) {
        // Arguments match ToolbarBaseBinding's parameters by position; each index must be the slot
        // of a view of the cast type, or construction fails with a ClassCastException.
        super(component, view, 0, (LatoTextView) args[25], (LatoTextView) args[5],
                (CardView) args[22], (CardView) args[20],
                (CollapsingToolbarLayout) args[12], (LatoTextView) args[7], (LatoTextView) args[27], (TextView) args[19],
                (LatoTextView) args[6], (LatoTextView) args[26], (ImageView) args[14],
                (LatoTextView) args[23], (LinearLayout) args[18],
                (LinearLayout) args[11], (Button) args[8],
                (LatoTextView) args[4], (ListViewUtils) args[21],
                (View) args[9], (View) args[10],
                (Toolbar) args[13],
                (LatoTextView) args[24],
                (LatoTextView) args[2], (LatoTextView) args[17],
                (LatoTextView) args[15], (LatoTextView) args[16],
                (LatoTextView) args[1], (LatoTextView) args[3]);
        this.subtitleText.setTag(null);
        this.headerText.setTag(null);
        this.hintText.setTag(null);
        // Slot 0, the root FrameLayout, is not a superclass argument, so this class keeps it.
        this.contentFrame = (FrameLayout) args[0];
        this.contentFrame.setTag(null);
        this.retryButton.setTag(null);
        this.emptyText.setTag(null);
        this.secondLabel.setTag(null);
        this.sixthLabel.setTag(null);
        this.seventhLabel.setTag(null);
        setRootTag(view);
        // The ids 2, 3 and 1 are the cases onItemClick switches on; the listeners are created
        // before invalidateAll so the rebind it schedules has them to attach.
        callback79 = new PositionClickListener(this, 2);
        callback80 = new PositionClickListener(this, 3);
        callback78 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted; other ids return false, and a value of another type
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((PrescriptionViewModel) variable);
            return true;
        }
        return false;
    }
}
