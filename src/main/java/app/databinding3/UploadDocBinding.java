/*
 * Concrete binding for a document upload layout that routes taps on five views to a
 * PrescriptionPresenter. The constructor creates one ItemClickListener per clickable view, each
 * given this binding and a type number, and onItemClick switches on that number to call the
 * matching presenter method when a presenter is set. mDirtyFlags uses bit 0x2 for a full
 * invalidation, the only bit that attaches listeners, and bit 0x1 for a new view model.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UploadDocBinding extends ThreeColumnBinding implements app.listener.ItemClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(app.res.ViewIds.tv_edit_upload_doc_header, 6);
        sViewsWithIds.put(app.res.ViewIds.uploadPastRxOrDoc, 7);
        sViewsWithIds.put(app.res.ViewIds.uploadPdf, 8);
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
     * Each listener is built once in the constructor and reused on every full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener layoutTwoListener;
    @Nullable
    private final android.view.View.OnClickListener containerOneListener;
    @Nullable
    private final android.view.View.OnClickListener layoutThreeListener;
    @Nullable
    private final android.view.View.OnClickListener containerThreeListener;

    /**
     * Starts at -1 with every bit dirty, until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public UploadDocBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the tagged views at 1 to 5 and three id-mapped text views at
        // 6 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 matters in executeBindings, so a full invalidation sets it alone.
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
    private UploadDocBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The base constructor takes slots 5, 0 and 4 first, all LinearLayouts, so swapping those
        // indices compiles but wires the wrong container.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[4]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[6]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[7]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[8]
        );
        // containerTwo loses its binding tag but, unlike containerOne and containerThree, gets no
        // listener.
        this.containerOne.setTag(null);
        this.containerTwo.setTag(null);
        this.containerThree.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.layoutTwo = (android.widget.LinearLayout) bindings[2];
        this.layoutTwo.setTag(null);
        this.layoutThree = (android.widget.LinearLayout) bindings[3];
        this.layoutThree.setTag(null);
        setRootTag(root);
        // listeners
        containerOneListener = new app.listener.ItemClickListener(this, 5);
        layoutThreeListener = new app.listener.ItemClickListener(this, 3);
        containerThreeListener = new app.listener.ItemClickListener(this, 4);
        imageViewListener = new app.listener.ItemClickListener(this, 1);
        layoutTwoListener = new app.listener.ItemClickListener(this, 2);
        // Runs after every listener field is assigned, so the first pass attaches real listeners.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int type, View view) {
        switch (type) {
            // Example: a tap on containerOne arrives as type 5 and calls onRemoveClicked.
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
            // A tap on containerThree arrives as type 4.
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
        // The super call passed a local field count of 0, so no field is observed.
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        // Taking and clearing the flags under one lock keeps a concurrent setViewModel bit for the
        // next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: the constructor leaves the flags at 0x2, so the first pass attaches all five
        // listeners; a later setViewModel gives 0x1, 0x1 & 0x2 is 0, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            // The listeners read viewModel at click time, so they only need attaching on a full
            // invalidation, not on every view model change.
            this.containerOne.setOnClickListener(containerOneListener);
            this.containerThree.setOnClickListener(containerThreeListener);
            this.imageView.setOnClickListener(imageViewListener);
            this.layoutTwo.setOnClickListener(layoutTwoListener);
            this.layoutThree.setOnClickListener(layoutThreeListener);
        }
    }

    @Override
    public void setViewModel(@Nullable app.viewmodel.PrescriptionPresenter viewModel) {
        // Sets bit 0x1, which executeBindings does not test, so the scheduled pass changes no
        // view.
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
        // 50 is the view model variable id also passed to notifyPropertyChanged; other ids return
        // false.
        if (50 == variableId) {
            // A variable of the wrong type fails here with ClassCastException.
            setViewModel((app.viewmodel.PrescriptionPresenter) variable);
            return true;
        }
        return false;
    }
}
