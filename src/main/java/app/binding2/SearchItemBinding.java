/*
 * Abstract data-binding base for a search item that can also inflate itself. The static inflate
 * methods create the binding for the search item layout, and the constructor stores the divider,
 * image and title views in final fields.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.consult.R;

import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.utils.ScalableImageView;

public abstract class SearchItemBinding extends ViewDataBinding {

    @NonNull
    public final View rootDivider;
    @NonNull
    public final ScalableImageView imageView;
    @NonNull
    public final LatoTextView titleText;

    protected SearchItemBinding(Object bindingComponent, View root, int localFieldCount,
                                       View rootDivider, ScalableImageView imageView, LatoTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.rootDivider = rootDivider;
        this.imageView = imageView;
        this.titleText = titleText;
    }

    /**
     * Convenience overload that uses DataBindingUtil's default binding component and delegates to
     * the four-argument version.
     */
    public static SearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                            @Nullable Object component) {
        // inflateInternal inflates the search item layout into root and returns its binding; the
        // view is attached to root only when attachToRoot is true.
        return inflateInternal(inflater, R.layout.layout_search_item, root, attachToRoot, component);
    }

}
