/*
 * Binds a layout whose only exposed view is the AppCompatImageView pickImage, and offers static
 * inflate methods. The three-argument form adds the default binding component and delegates to the
 * four-argument form, which inflates LayoutRes.adapter_write_review_add_image through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.res.LayoutRes;

public abstract class WriteReviewImageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView pickImage;

    protected WriteReviewImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView pickImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pickImage = pickImage;
    }

    /**
     * This is the usual entry point. Pass the parent as root with attachToRoot false when an
     * adapter or container will add the view itself, so the view still gets the parent's layout
     * params.
     */
    @NonNull
    public static WriteReviewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WriteReviewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.adapter_write_review_add_image, root,
            attachToRoot, component);
    }
}
