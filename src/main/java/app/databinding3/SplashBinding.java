/*
 * Binds the splash screen's four-slot view tree: the root RelativeLayout kept here and three
 * id-mapped views passed to the superclass. A StartViewModel can be supplied through setViewModel
 * or setVariable, but executeBindings reads no data and only clears the dirty flags.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.res.ViewIds;
import app.viewmodel.StartViewModel;

public class SplashBinding extends AnimationBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes; ids map to slots 1 to 3 and slot 0 is the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.start_api_error_view, 1);
        sViewsWithIds.put(ViewIds.start_network_error_view, 2);
        sViewsWithIds.put(ViewIds.splash_animation, 3);
    }
    private long mDirtyFlags = -1;
    // views
    @NonNull
    private final RelativeLayout splashRoot;

    public SplashBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[3], (View) bindings[1]
            , (View) bindings[2]
            );
        // The root's layout tag is cleared before setRootTag stores this binding on it.
        this.splashRoot = (RelativeLayout) bindings[0];
        this.splashRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 serves as the full-invalidation marker; hasPendingBindings reports true
                // until executeBindings zeroes it.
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
    public void setViewModel(@Nullable StartViewModel viewModel) {
        // Only stores the model: it sets no flag and requests no rebind, and executeBindings never
        // reads it.
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only the shared viewModel variable id; any other id returns false, and a value
        // that is not a StartViewModel fails the cast.
        if (com.caldebex.netmeds.BR.viewModel == variableId) {
            setViewModel((StartViewModel) variable);
            return true;
        }
        return false;
    }
}
