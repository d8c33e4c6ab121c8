/*
 * Fills a selectable doctor row from a DoctorListItemViewModel and turns a click on nameText into
 * a call to the model's onDoctorClicked. setItem stores the model and marks bit 0, and
 * invalidateAll marks bit 1. executeBindings snapshots and clears those flags and attaches the
 * click listener only when bit 1 is set. Whenever either bit is set it rewrites the rating and the
 * four texts bound to the model. The listener is built once in the constructor, with this binding
 * as its OnPositionClick target.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import app.callback2.PositionClickListener;
import app.consult.BR;
import app.consult.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

import consultation.vm.DoctorListItemViewModel;

public class DoctorSelectItemBinding extends DoctorSelectItemBindingBase implements PositionClickListener.OnPositionClick {

    @Nullable
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only three views are found by id; slots 0 to 6 hold the views whose tags the constructor
        // clears.
        sViewsWithIds.put(ViewIds.img_doctor, 7);
        sViewsWithIds.put(ViewIds.txt_select, 8);
        sViewsWithIds.put(ViewIds.viewBottom, 9);
    }

    /**
     * Built once in the constructor and attached to nameText on any bind that follows
     * invalidateAll.
     */
    private final android.view.View.OnClickListener itemClickListener;
    private long mDirtyFlags = -1L;

    public DoctorSelectItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 alone; the 2L test in executeBindings reattaches the click listener, and
            // the 3L test refreshes the values as well.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setItem(@Nullable DoctorListItemViewModel viewModel) {
        // Stored without an equality check; bit 0 rebinds the values but does not reattach the
        // listener.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        DoctorListItemViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onDoctorClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot-and-clear under the lock lets a setItem that runs during binding leave its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DoctorListItemViewModel viewModel = this.viewModel;

        boolean viewModelHasCompletedCases = false;
        String viewModelTertiaryText = null;
        String viewModelSecondaryText = null;
        String viewModelCasesCompletedText = null;
        String viewModelPrimaryText = null;
        // Defaults for a null model: rating 0, all texts null and hasCompletedCases false, which
        // hides priceText.
        float viewModelDoctorRating = 0;
        int viewModelIsCasesCompleted = View.VISIBLE;

        // 3L means a new model or a full invalidation. Example: the constructor leaves 2 and
        // setItem makes it 3, so the first pass sets the listener and all values. A later setItem
        // leaves 1, which passes this test but fails the 2L one.
        if ((dirtyFlags & 3L) != 0L) {
            if (viewModel != null) {
                viewModelTertiaryText = viewModel.getTertiaryText();
                viewModelHasCompletedCases = viewModel.hasCompletedCases();
                viewModelCasesCompletedText = viewModel.getCasesCompletedText();
                viewModelDoctorRating = viewModel.getDoctorRating();
                viewModelSecondaryText = viewModel.getSecondaryText();
                viewModelPrimaryText = viewModel.getPrimaryText();
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (viewModelHasCompletedCases) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            // priceText shows the cases-completed text only when the model reports completed
            // cases; otherwise GONE removes it from the layout.
            viewModelIsCasesCompleted = ((viewModelHasCompletedCases) ? View.VISIBLE : View.GONE);
        }
        if ((2L & dirtyFlags) != 0L) {
            this.nameText.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 3L) != 0L) {
            // Value-to-view pairing: priceText gets the cases-completed text, strikePriceText the
            // primary text, langTitleText the secondary text and langValueText the tertiary text.
            RatingBarBindingAdapter.setRating(this.ratingBar, viewModelDoctorRating);
            TextViewBindingAdapter.setText(this.priceText, viewModelCasesCompletedText);
            this.priceText.setVisibility(viewModelIsCasesCompleted);
            TextViewBindingAdapter.setText(this.strikePriceText, viewModelPrimaryText);
            TextViewBindingAdapter.setText(this.langTitleText, viewModelSecondaryText);
            TextViewBindingAdapter.setText(this.langValueText, viewModelTertiaryText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private DoctorSelectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LatoTextView) bindings[6]
                , (ImageView) bindings[7]
                , (RelativeLayout) bindings[0]
                , (RatingBar) bindings[1]
                , (LatoTextView) bindings[5]
                , (LatoTextView) bindings[2]
                , (LatoTextView) bindings[4]
                , (LatoTextView) bindings[3]
                , (LatoTextView) bindings[8]
                , (View) bindings[9]
        );
        this.nameText.setTag(null);
        this.ratingLayout.setTag(null);
        this.ratingBar.setTag(null);
        this.priceText.setTag(null);
        this.strikePriceText.setTag(null);
        this.langTitleText.setTag(null);
        this.langValueText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first pass has a listener to attach; it is given
        // this binding as the click target and the argument 1.
        this.itemClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted and routed to setItem; a model of another type makes the
        // cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setItem((DoctorListItemViewModel) variable);
            return true;
        }
        return false;
    }
}
