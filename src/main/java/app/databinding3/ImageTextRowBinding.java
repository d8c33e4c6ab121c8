/*
 * Holds a small row's views, two LinearLayouts, an icon and a label, with no bindable state, so
 * callers set the image and text directly.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obretia.netmeds.base.font.LatoTextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextRowBinding extends ViewDataBinding {
@NonNull
public final LinearLayout leftLayout;

@NonNull
public final LinearLayout rightLayout;

@NonNull
public final ImageView iconImage;

@NonNull
public final LatoTextView labelText;

/**
 * leftLayout and rightLayout share a type, so their order in the call decides which side each name
 * refers to.
 */
protected ImageTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout leftLayout, LinearLayout rightLayout, ImageView iconImage,
        LatoTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.iconImage = iconImage;
    this.labelText = labelText;
}
}
