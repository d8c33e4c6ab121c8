/*
 * Binds a layout with an image and two text views and forwards their taps to a ClickViewModel as
 * postClick calls. The constructor creates three ItemClickListener objects numbered 1 to 3. The
 * first executeBindings pass, triggered by invalidateAll's 0x2 bit, attaches them to the image,
 * title and subtitle. At tap time onItemClick reads the current view model and maps the source id
 * to postClick(0) or postClick(1); setVariable with id 50 is the generic path into setViewModel.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.listener.ItemClickListener;
import app.res.ViewIds;
import app.viewmodel.ClickViewModel;

public class CameraGalleryBindingImpl extends FragmentDeleteProfleBinding  implements ItemClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.cameraGalleryLayout, 4);
        sViewsWithIds.put(ViewIds.text_header, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final android.view.View.OnClickListener imageClickListener;
    @NonNull
    private final android.view.View.OnClickListener subtitleClickListener;
    @NonNull
    private final android.view.View.OnClickListener titleClickListener;

    public CameraGalleryBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CameraGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            ,(com.obretia.netmeds.base.font.LatoTextView) bindings[2]
            ,(com.obretia.netmeds.base.font.LatoTextView) bindings[3]
            ,(com.obretia.netmeds.base.font.LatoTextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);

        setRootTag(root);
        // listeners
        this.imageClickListener = new ItemClickListener(this, 1);
        this.titleClickListener = new ItemClickListener(this, 2);
        this.subtitleClickListener = new ItemClickListener(this, 3);
        // initialize invalidate flag
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x2 is set here, and it is the bit executeBindings tests before attaching
            // the listeners, so a full invalidate re-attaches them.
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

    /**
     * Bit 0x1 records the change and a rebind is requested, but executeBindings tests only 0x2, so
     * no view is touched. The new model still takes effect because onItemClick reads
     * this.viewModel on every tap.
     */
    public void setViewModel(@Nullable ClickViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ClickViewModel viewModel = this.viewModel;

        // A tap on the image (1) or the title (2) posts 0, and a tap on the subtitle (3) posts 1.
        // With a null view model the tap is dropped, and an unknown id matches no case.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.postClick(0);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.postClick(0);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.postClick(1);
                }
                break;
            }
        }

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setViewModel that runs during
        // binding sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView.setOnClickListener(this.imageClickListener);
            this.titleText.setOnClickListener(this.titleClickListener);
            this.subtitleText.setOnClickListener(this.subtitleClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 50 is the id setViewModel also reports through notifyPropertyChanged. An object that is
        // not a ClickViewModel throws ClassCastException, and any other id returns false.
        if (50 == variableId) {
            setViewModel((ClickViewModel) variable);
            return true;
        }
        return false;
    }
}
