/*
 * Exposes an icon, a row layout and three text views (title, subtitle and value) from a
 * data-binding row layout as final fields set once by the constructor.
 */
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
     * The arguments arrive as title, icon, row, subtitle, value. The three text views share one
     * type, so swapping them still compiles but puts text in the wrong view.
     */
    protected RowBinding(Object bindingComponent, View root, int localFieldCount, LatoTextView titleText, ImageView iconView, LinearLayout rowLayout, LatoTextView subtitleText, LatoTextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconView = iconView;
        this.rowLayout = rowLayout;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
}
