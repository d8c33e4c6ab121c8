/*
 * Abstract binding base that stores six views passed in by a subclass constructor (four
 * LatoTextViews, an ImageView and a LinearLayout) in public final fields; it finds no views itself
 * and binds no data.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class EhrItemLayoutBase extends ViewDataBinding {
    /**
     * The ViewDataBinding call must come first; after it, each argument is stored exactly as
     * given.
     */
    protected EhrItemLayoutBase(Object bindingComponent, View root, int localFieldCount
        , LatoTextView ehrName
        , ImageView ehrImage
        , LinearLayout layoutSub
        , LatoTextView ehrSelf
        , LatoTextView ehrIcon
        , LatoTextView ehrLabel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ehrName = ehrName;
        this.ehrImage = ehrImage;
        this.layoutSub = layoutSub;
        this.ehrSelf = ehrSelf;
        this.ehrIcon = ehrIcon;
        this.ehrLabel = ehrLabel;
    }

    public final LatoTextView ehrName;

    public final ImageView ehrImage;

    public final LinearLayout layoutSub;

    public final LatoTextView ehrSelf;

    public final LatoTextView ehrIcon;

    public final LatoTextView ehrLabel;

}
