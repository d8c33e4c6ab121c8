/*
 * Binds a collapsing-toolbar screen with a list to a SymptomResultViewModel. setViewModel or
 * setVariable stores the model and marks bit 0 dirty, and invalidateAll marks bit 1.
 * executeBindings takes and clears the flags under the lock, copies the model's prescription title
 * and file URL into two text views, and on a full rebind wires the banner and logo images to
 * PositionClickListener instances. Taps come back through onItemClick, which forwards them to the
 * model's first- or second-symptom notification.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.utils.ScalableImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback2.PositionClickListener;
import app.consult.BR;
import app.consult.ViewIds;
import consultation.vm.SymptomResultViewModel;

public class FaqListBinding extends CollapsingToolbarBinding implements PositionClickListener.OnPositionClick {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final View.OnClickListener firstSymptomListener;
    private final View.OnClickListener secondSymptomListener;

    /**
     * Bit 0 (value 1) means the view model was replaced; bit 1 (value 2) means a full rebind was
     * requested. It starts as -1, but the constructor's invalidateAll overwrites it with 2.
     */
    private long mDirtyFlags = -1L;

    private final FrameLayout outerLayout;
    private final LatoTextView subtitleText;
    private final LatoTextView titleText;

    static {
        sViewsWithIds.put(ViewIds.apiErrorView, 5);
        sViewsWithIds.put(ViewIds.networkErrorView, 6);
        sViewsWithIds.put(ViewIds.lytViewContent, 7);
        sViewsWithIds.put(ViewIds.appBar, 8);
        sViewsWithIds.put(ViewIds.collapsingToolbar, 9);
        sViewsWithIds.put(ViewIds.toolbar, 10);
        sViewsWithIds.put(ViewIds.progress_bar, 11);
        sViewsWithIds.put(ViewIds.img_meter, 12);
        sViewsWithIds.put(ViewIds.list_faq, 13);
    }

    public FaqListBinding(DataBindingComponent binder, View view) {
        // Fourteen slots: 0 is the root, 1 to 4 are the title, subtitle, banner and logo views
        // that have no entry in the id table, and 5 to 13 come from the id table.
        this(binder, view, mapBindings(binder, view, 14, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private FaqListBinding(DataBindingComponent binder, View view, Object[] bindings) {
        // Each slot is cast to the type the parent constructor expects; the order of the
        // arguments, not slot order, decides which parent field receives each view.
        super(binder, view, 0, (View) bindings[5], (AppBarLayout) bindings[8], (CollapsingToolbarLayout) bindings[9], (ScalableImageView) bindings[3], (ScalableImageView) bindings[4], (ImageView) bindings[12], (RecyclerView) bindings[13], (LinearLayout) bindings[7], (View) bindings[6], (ProgressBar) bindings[11], (Toolbar) bindings[10]);

        bannerImage.setTag(null);
        logoImage.setTag(null);
        outerLayout = (FrameLayout) bindings[0];
        outerLayout.setTag(null);
        titleText = (LatoTextView) bindings[1];
        titleText.setTag(null);
        subtitleText = (LatoTextView) bindings[2];
        subtitleText.setTag(null);
        setRootTag(view);
        // The ids 1 and 2 given here match the two cases onItemClick switches on.
        firstSymptomListener = new PositionClickListener(this, 1);
        secondSymptomListener = new PositionClickListener(this, 2);
        // Runs last so both listeners exist before the first rebind; executeBindings attaches them
        // only when bit 1 is set.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(SymptomResultViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Observers of the variable are notified before the rebind that pushes the new model's
        // text into the views is scheduled.
        notifyPropertyChanged(BR.symptomResultViewModel);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int fieldId, View v) {
        switch (fieldId){
            case 1:
                // A null model makes the tap a no-op; the same holds in the second case.
                SymptomResultViewModel firstSymptom = this.mViewModel;
                if (firstSymptom != null){
                    firstSymptom.notifyFirstSymptom();
                }
                break;
            case 2:
                SymptomResultViewModel secondSymptom = this.mViewModel;
                if (secondSymptom != null){
                    secondSymptom.notifySecondSymptom();
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        // title and url stay null when the model is null, and null is what the text views then
        // receive.
        long dirtyFlags;
        String title = null;
        String url = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        SymptomResultViewModel viewModel = this.mViewModel;

        // bit 0: view model changed, bit 1: full rebind
        if ((dirtyFlags & 3L) != 0L) {
            if (viewModel != null)
            {
                title = viewModel.getPrescriptionTitle();
                url = viewModel.getPrescriptionFileUrl();
            }
        }
        // Listeners are attached only on a full rebind, since replacing the model does not change
        // them. Example: after setViewModel alone the flags are 1, so 1 & 3 updates the text, but
        // 1 & 2 is zero and the listeners are left as they were.
        if ((dirtyFlags & 2L) != 0L) {
            bannerImage.setOnClickListener(firstSymptomListener);
            logoImage.setOnClickListener(secondSymptomListener);
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, url);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the symptomResultViewModel id is accepted; any other id returns false and leaves
        // the model untouched.
        if (BR.symptomResultViewModel == variableId) {
            setViewModel((SymptomResultViewModel) variable);
            return true;
        }
        return false;
    }
}
