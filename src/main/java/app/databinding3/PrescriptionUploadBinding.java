/*
 * Concrete binding for a prescription upload layout that turns taps on five views into calls on a
 * PrescriptionPresenter. The constructor builds one ItemClickListener per clickable view, giving
 * it this binding as handler and a type number, and onItemClick switches on that number to choose
 * the presenter method. executeBindings attaches the listeners only when bit 0x2, the full
 * invalidation set by the constructor, is dirty. setViewModel sets only bit 0x1, because the
 * presenter is read at click time rather than at binding time.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PrescriptionUploadBinding extends FixedListBinding implements app.listener.ItemClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(app.res.ViewIds.tv_edit_upload_doc_header, 6);
        sViewsWithIds.put(app.res.ViewIds.prescriptionProductList, 7);
        sViewsWithIds.put(app.res.ViewIds.tv_showMore, 8);
        sViewsWithIds.put(app.res.ViewIds.footerLayout, 9);
        sViewsWithIds.put(app.res.ViewIds.uploadPastRxOrDoc, 10);
        sViewsWithIds.put(app.res.ViewIds.uploadPdf, 11);
        sViewsWithIds.put(app.res.ViewIds.tv_rule, 12);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout layoutTwo;
    /**
     * The base class has no fields for these clickable views, so they are kept here for tag
     * clearing and listener attachment.
     */
    @NonNull
    private final android.widget.LinearLayout layoutThree;
    @NonNull
    private final android.widget.ImageView imageView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener imageViewListener;
    /**
     * Each listener is created once in the constructor; because the fields are final, the same
     * instances are reattached on every full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener layoutTwoListener;
    @Nullable
    private final android.view.View.OnClickListener rowTwoListener;
    @Nullable
    private final android.view.View.OnClickListener layoutThreeListener;
    @Nullable
    private final android.view.View.OnClickListener rowFourListener;

    /**
     * Starts at -1 with every bit dirty. Bit 0x1 marks a new view model and 0x2 a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public PrescriptionUploadBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0, the five tagged views at 1 to 5 and the seven id-mapped
        // views at 6 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 drives listener attachment, so a full invalidation sets that bit alone.
            mDirtyFlags = 2L;
        }
        requestRebind();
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

    @SuppressWarnings("deprecation")
    private PrescriptionUploadBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Base constructor order is not slot order; it starts with slot 9 (the footerLayout id),
        // then slots 5, 0 and 4. Several LinearLayout and text view arguments share a type, so a
        // wrong index still compiles.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[4]
                , (com.obretia.netmeds.base.widget.FixedRecyclerView) bindings[7]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[6]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[12]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[8]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[10]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[11]
        );
        // Binding tags are removed from the base class rows once found. rowThree loses its tag but
        // gets no listener in executeBindings.
        this.rowTwo.setTag(null);
        this.rowThree.setTag(null);
        this.rowFour.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.layoutTwo = (android.widget.LinearLayout) bindings[2];
        this.layoutTwo.setTag(null);
        this.layoutThree = (android.widget.LinearLayout) bindings[3];
        this.layoutThree.setTag(null);
        setRootTag(root);
        // listeners
        rowTwoListener = new app.listener.ItemClickListener(this, 5);
        layoutThreeListener = new app.listener.ItemClickListener(this, 3);
        rowFourListener = new app.listener.ItemClickListener(this, 4);
        imageViewListener = new app.listener.ItemClickListener(this, 1);
        layoutTwoListener = new app.listener.ItemClickListener(this, 2);
        // Called last, so every listener field is assigned before the first pass attaches them.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int type, View view) {
        switch (type) {
            // Example: a tap on rowTwo arrives as type 5 and calls onRemoveClicked.
            case 5: {
                // localize variables for thread safety
                // viewModel
                app.viewmodel.PrescriptionPresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRemoveClicked();
                }
                break;
            }
            // A tap on layoutThree arrives as type 3.
            case 3: {
                // localize variables for thread safety
                // viewModel
                app.viewmodel.PrescriptionPresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onGalleryClicked();
                }
                break;
            }
            // A tap on rowFour arrives as type 4.
            case 4: {
                // localize variables for thread safety
                // viewModel
                app.viewmodel.PrescriptionPresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCameraClicked();
                }
                break;
            }
            // A tap on imageView arrives as type 1.
            case 1: {
                // localize variables for thread safety
                // viewModel
                app.viewmodel.PrescriptionPresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onUploadClicked();
                }
                break;
            }
            // A tap on layoutTwo arrives as type 2.
            case 2: {
                // localize variables for thread safety
                // viewModel
                app.viewmodel.PrescriptionPresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onViewPrescriptionsClicked();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observed field exists to change.
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        // Flags are taken and cleared under the lock, so a concurrent setViewModel leaves its bit
        // for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: after setViewModel alone the flags are 0x1, and 0x1 & 0x2 is 0, so the
        // listeners are left as they are; the constructor's 0x2 attaches them once.
        if ((dirtyFlags & 0x2L) != 0) {

            this.rowFour.setOnClickListener(rowFourListener);
            this.rowTwo.setOnClickListener(rowTwoListener);
            this.imageView.setOnClickListener(imageViewListener);
            this.layoutTwo.setOnClickListener(layoutTwoListener);
            this.layoutThree.setOnClickListener(layoutThreeListener);
        }
    }

    @Override
    public void setViewModel(@Nullable app.viewmodel.PrescriptionPresenter viewModel) {
        // executeBindings never tests bit 0x1, so the pass this schedules changes no view; the new
        // presenter is picked up at the next click.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // binding id of the view model variable
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 50 is the view model variable id, the same one passed to notifyPropertyChanged; any
        // other id returns false.
        if (50 == variableId) {
            // A variable of the wrong type fails here with ClassCastException.
            setViewModel((app.viewmodel.PrescriptionPresenter) variable);
            return true;
        }
        return false;
    }
}
