/*
 * Binds a terms layout to a CashTermsPresenter. The presenter's cash-selected flag picks which of
 * two column layouts is shown, its how-to-use text fills a text view, and a tap on the close icon
 * calls back into it. setViewModel, or setVariable with id 50, stores the presenter, marks bit 0x1
 * dirty and requests a rebind, while invalidateAll marks bit 0x2. executeBindings takes a snapshot
 * of the bits and clears them, recomputes visibility and text when either bit is set, and attaches
 * the close listener only when bit 0x2 is set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listener.ItemClickListener;
import app.res.ViewIds;
import app.viewmodel.CashTermsPresenter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obretia.netmeds.base.font.LatoTextView;

public class NmsCashTermsBinding extends SummaryListBinding implements ItemClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_nmscash_terms_1, 5);
        sViewsWithIds.put(ViewIds.tv_nmscash_terms_2, 6);
        sViewsWithIds.put(ViewIds.tv_nmscash_terms_3, 7);
        sViewsWithIds.put(ViewIds.tv_nms_super_cash_terms_1, 8);
        sViewsWithIds.put(ViewIds.tv_nms_super_cash_terms_2, 9);
        sViewsWithIds.put(ViewIds.tv_nms_super_cash_terms_3, 10);
        sViewsWithIds.put(ViewIds.tv_nms_super_cash_terms_4, 11);
        // Slots 1 to 4 are not listed by id: mapBindings fills them from the views tagged for
        // binding, which are the close icon, the how-to-use text and the two column layouts.
        sViewsWithIds.put(ViewIds.tv_nms_super_cash_terms_5, 12);
    }
    // views
    private final LinearLayout rootLayout;
    private final ImageView closeIcon;
    private final LatoTextView howToUseView;
    // listeners
    private final View.OnClickListener closeClickListener;

    private long mDirtyFlags = -1L;

    public NmsCashTermsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }
    private NmsCashTermsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 3 and 4 become leftLayout and rightLayout. They are followed by the five super
        // cash term texts in slots 8 to 12, then the three cash term texts in slots 5 to 7.
        super(bindingComponent, view, 0
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LatoTextView) bindings[8]
            , (LatoTextView) bindings[9]
            , (LatoTextView) bindings[10]
            , (LatoTextView) bindings[11]
            , (LatoTextView) bindings[12]
            , (LatoTextView) bindings[5]
            , (LatoTextView) bindings[6]
            , (LatoTextView) bindings[7]
        );
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeIcon = (ImageView) bindings[1];
        this.closeIcon.setTag(null);
        this.howToUseView = (LatoTextView) bindings[2];
        this.howToUseView.setTag(null);
        setRootTag(view);
        // The listener is built once, with this binding as its handler and the number 1, and it
        // reaches the close icon only in executeBindings.
        this.closeClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags instead of adding to them, so a pending presenter bit is
                // dropped, which changes nothing because bit 0x2 drives the same updates.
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
        return false;
    }

    @Override
    public void setViewModel(CashTermsPresenter viewModel) {
        // The field is written before the flag is set, so the rebind that sees bit 0x1 reads this
        // presenter.
        this.viewModel = viewModel;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
        public final void onItemClick(int position, View view) {

        // Copies the presenter into a local so that a concurrent setViewModel(null) between the
        // check and the call cannot cause a NullPointerException; with no presenter, a tap does
        // nothing.
        CashTermsPresenter viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onCloseClicked();
        }
    }

    @Override
    protected void executeBindings() {
        // The snapshot is taken and cleared under the lock, so a setViewModel that arrives during
        // this pass sets a fresh bit and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        boolean viewModelIsCashSelected = false;
        int viewModelIsCashSelectedViewGONEViewVISIBLE = View.VISIBLE;
        String viewModelGetHowToUseText = null;
        int viewModelIsCashSelectedViewGONEViewVISIBLE1 = View.VISIBLE;
        CashTermsPresenter viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null presenter the defaults stay in place: selected is false and the text
                // is null.
                if (viewModel != null) {
                    // read viewModel.isCashSelected
                    viewModelIsCashSelected = viewModel.isCashSelected();
                    // read viewModel.getHowToUseText()
                    viewModelGetHowToUseText = viewModel.getHowToUseText();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsCashSelected) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }
                // read viewModel.isCashSelected ? View.GONE : View.VISIBLE
                viewModelIsCashSelectedViewGONEViewVISIBLE = ((viewModelIsCashSelected) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.isCashSelected ? View.VISIBLE : View.GONE
                viewModelIsCashSelectedViewGONEViewVISIBLE1 = ((viewModelIsCashSelected) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.leftLayout.setVisibility(viewModelIsCashSelectedViewGONEViewVISIBLE1);
            this.rightLayout.setVisibility(viewModelIsCashSelectedViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.howToUseView, viewModelGetHowToUseText);
        }
        // Only a full invalidation, as after construction, sets the listener. A later presenter
        // change sets bit 0x1 alone and skips this step, since the listener object never changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.closeIcon.setOnClickListener(this.closeClickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 50 matches the id passed to notifyPropertyChanged in setViewModel. Other ids return
        // false and change nothing, and a non-null value of another type fails the cast.
        if (50 == variableId) {
            setViewModel((CashTermsPresenter) variable);
            return true;
        }
        return false;
    }
}
