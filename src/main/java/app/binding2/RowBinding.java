package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class RowBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final LinearLayout rowLayout;
    public final LatoTextView subtitleText;
    public final LatoTextView titleText;
    public final LatoTextView valueText;

    /**
     * Positional order is title, icon, row layout, subtitle, value. The three text views share a
     * type, so swapping them still compiles but binds the wrong view.
     */
    protected RowBinding(Object bindingComponent, View root, int localFieldCount, LatoTextView latoTextView, ImageView imageView, LinearLayout linearLayout, LatoTextView latoTextView2, LatoTextView latoTextView3) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = latoTextView;
        this.iconView = imageView;
        this.rowLayout = linearLayout;
        this.subtitleText = latoTextView2;
        this.valueText = latoTextView3;
    }
}
