/*
 * Binds an OutOfStockPopupViewModel, set through setViewModel or variable id 50, to a popup. It
 * sets the texts of three text views, shows or hides two of them depending on whether the model
 * reports an empty title or description, and routes three clicks back to the model. Dirty bit 1
 * marks a new model and bit 2 marks a full rebind. If either is set, executeBindings reads the
 * model and updates texts and visibility; bit 2 alone also attaches the click listeners. The click
 * handlers read the viewModel field at click time.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener.ItemClickListener;
import app.res.R;
import app.viewmodel.OutOfStockPopupViewModel;

import com.obretia.netmeds.base.font.LatoTextView;

public class FragmentOutOfStockPopUpBindingImpl extends CoordinatorListBinding implements ItemClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the list in slot 6 is found by id. Slots 1 to 5 have no entry here and slot 0 is the
     * coordinator root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.outOfStockProductList, 6);
    }
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LatoTextView mboundView2;
    @NonNull
    private final LatoTextView mboundView3;
    /**
     * Callback 3 is set on title and calls onContinueClicked, callback 1 is set on mboundView1 and
     * calls onDismissClicked, and callback 2 is set on emptyText and calls onFirstProductClicked.
     */
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public FragmentOutOfStockPopUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, indexes 0 to 6, matching the highest index used in sViewsWithIds and the
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOutOfStockPopUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes title, slot 0 the coordinator root, slot 6 the list and slot 4 emptyText.
        super(bindingComponent, root, 0
            , (LatoTextView) bindings[5]
            , (CoordinatorLayout) bindings[0]
            , (RecyclerView) bindings[6]
            , (LatoTextView) bindings[4]
            );
        this.title.setTag(null);
        this.coordinator.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LatoTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LatoTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        mCallback3 = new ItemClickListener(this, 3);
        mCallback1 = new ItemClickListener(this, 1);
        mCallback2 = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1. The view model is still re-read, because
                // executeBindings tests 0x3.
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
    public void setViewModel(@Nullable OutOfStockPopupViewModel viewModel) {
            this.viewModel = viewModel;
            synchronized(this) {
                // Bit 1 alone refreshes the texts and visibility but does not reattach click
                // listeners.
                mDirtyFlags |= 0x1L;
            }
            // BR id of the bound view model variable
            notifyPropertyChanged(50);
            super.requestRebind();
    }


    @Override
    public final void onItemClick(int position, @NonNull View view) {
        switch(position) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Reads the field when the click happens; with no model set, the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDismissClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onFirstProductClicked();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onContinueClicked();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a flag raised during this pass schedules a new
        // bind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the model is null: texts are set to null and both text views stay
        // VISIBLE, because the empty flags stay false.
        java.lang.String viewModelRemoveButtonText = null;
        java.lang.String viewModelDescription2 = null;
        int viewModelIsDescriptionEmptyViewGONEViewVISIBLE = View.VISIBLE;
        int viewModelIsTitleEmptyViewGONEViewVISIBLE = View.VISIBLE;
        java.lang.String viewModelTitle2 = null;
        OutOfStockPopupViewModel viewModel = this.viewModel;
        boolean viewModelIsDescriptionEmpty = false;
        boolean viewModelIsTitleEmpty = false;

        // 0x3 means bit 1 or bit 2, so both a new model and a full rebind re-read every value.
        if ((dirtyFlags & 0x3L) != 0) {
            if(viewModel != null) {
                // read viewModel.descriptionEmpty
                viewModelIsDescriptionEmpty = viewModel.isDescriptionEmpty();
                // read viewModel.removeButtonText
                viewModelRemoveButtonText = viewModel.getRemoveButtonText();
                // read viewModel.titleEmpty
                viewModelIsTitleEmpty = viewModel.isTitleEmpty();
                // read viewModel.description2
                viewModelDescription2 = viewModel.getDescription2();
                // read viewModel.title2
                viewModelTitle2 = viewModel.getTitle2();
            }
        // Bits 0x4/0x8 and 0x10/0x20 record which branch of each visibility choice was taken in
        // this pass. They are set on the local copy only.
        if((dirtyFlags & 0x3L) != 0) {
            if(viewModelIsDescriptionEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(viewModelIsTitleEmpty) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
            // viewModel.descriptionEmpty ? View.GONE : View.VISIBLE
            viewModelIsDescriptionEmptyViewGONEViewVISIBLE = ((viewModelIsDescriptionEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // viewModel.titleEmpty ? View.GONE : View.VISIBLE
            viewModelIsTitleEmptyViewGONEViewVISIBLE = ((viewModelIsTitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Listeners are attached only on a full rebind, so replacing the model does not reattach
        // them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.title.setOnClickListener(mCallback3);
            this.mboundView1.setOnClickListener(mCallback1);
            this.emptyText.setOnClickListener(mCallback2);
        }
        // Example: if isDescriptionEmpty() returns true, mboundView3 gets its text and is then set
        // to GONE; if it returns false, the view stays VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, viewModelRemoveButtonText);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle2);
            this.mboundView2.setVisibility(viewModelIsTitleEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelDescription2);
            this.mboundView3.setVisibility(viewModelIsDescriptionEmptyViewGONEViewVISIBLE);
        }
    }
    /**
     * Field initializers run before the constructor body, so every bit is set until invalidateAll
     * in the constructor replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning true tells the caller the variable belongs to this layout; a value of another
        // type throws ClassCastException.
        if (50 == variableId) {
            setViewModel((OutOfStockPopupViewModel) variable);
            return true;
        }
        return false;
    }
}
