/*
 * Base binding for a view that pairs a ScalableImageView with a text view. Both are final and
 * non-null, set once by the protected constructor, and there is no model variable.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.utils.ScalableImageView;

public abstract class ScalableImageBindingBase extends ViewDataBinding {

    @NonNull
    public final ScalableImageView ivScalable;
    @NonNull
    public final LatoTextView ltvScalableText;

    /**
     * Stores the two views exactly as passed, image first.
     */
    protected ScalableImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                       ScalableImageView ivScalable, LatoTextView ltvScalableText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivScalable = ivScalable;
        this.ltvScalableText = ltvScalableText;
    }

}
