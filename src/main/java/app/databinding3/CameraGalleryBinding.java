/*
 * Wires three click targets, a back button and two frames, to an optional ItemClickViewModel. Each
 * view gets an ItemClickListener built with a flag from 1 to 3 and this binding as handler. A tap
 * comes back into onItemClick, which reads the current view model and calls postClicked with the
 * number for that view. setViewModel, or setVariable with id 50, stores the model and marks bit
 * 0x1. invalidateAll marks bit 0x2, and only that bit makes executeBindings attach the listeners.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listener.ItemClickListener;
import app.res.ViewIds;

public class CameraGalleryBinding extends ProgressListBinding implements app.listener.ItemClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the two views without binding expressions are listed; slots 1 to 3 (back button and
        // both frames) are found by mapBindings through their layout tags, and slot 0 is the root.
        sViewsWithIds.put(ViewIds.cameraGalleryLayout, 4);
        sViewsWithIds.put(ViewIds.text_header, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView backButton;
    /**
     * Bit 0x1 means the view model changed and bit 0x2 means a full rebind; the starting -1 keeps
     * hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback19;

    public CameraGalleryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CameraGalleryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[3]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[5]
                );
        // Clears the layout tags that mapBindings read to find these bound views.
        this.frameOne.setTag(null);
        this.frameTwo.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new ItemClickListener(this, 1);
        mCallback18 = new ItemClickListener(this, 2);
        mCallback19 = new ItemClickListener(this, 3);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2l;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable app.viewmodel.ItemClickViewModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings does not test it, so swapping the model
            // attaches nothing new; the listeners already read this.viewModel at click time.
            mDirtyFlags |= 0x1l;
        }
        // Notifies property callbacks registered on this binding under id 50, the same id
        // setVariable accepts.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation (0x2) attaches listeners, because they do not depend on which
        // model is set.
        if ((dirtyFlags & 0x2l) != 0) {
            this.frameOne.setOnClickListener(mCallback18);
            this.frameTwo.setOnClickListener(mCallback19);
            this.backButton.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int flag,android.view.View callbackArg_0) {
            // Example: a tap on frameTwo arrives with flag 3 and calls postClicked(3) if a model
            // is set; with a null model the tap does nothing, and a flag outside 1–3 matches no
            // case.
            switch(flag) {
                case 1 : {
                    // viewModel
                    app.viewmodel.ItemClickViewModel viewModel = this.viewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // viewModel.postClicked(1)
                        viewModel.postClicked(1);
                    }
                    break;
                }
                case 2 : {
                    // viewModel
                    app.viewmodel.ItemClickViewModel viewModel = this.viewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // viewModel.postClicked(2)
                        viewModel.postClicked(2);
                    }
                    break;
                }
                case 3 : {
                    // viewModel
                    app.viewmodel.ItemClickViewModel viewModel = this.viewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // viewModel.postClicked(3)
                        viewModel.postClicked(3);
                    }
                    break;
                }
            }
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
    public boolean setVariable(int variableId, Object variable) {
        if (50 == variableId) {
            // A value of another type throws ClassCastException here; null is accepted and clears
            // the model.
            setViewModel((app.viewmodel.ItemClickViewModel) variable);
            return true;
        }
        return false;
    }
}
