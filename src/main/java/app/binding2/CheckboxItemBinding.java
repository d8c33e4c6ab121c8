/*
 * Abstract data-binding base for a checkbox row. It keeps final references to the checkbox, an
 * icon, the row's root layout and two text views, each assigned once by the constructor that
 * subclasses call.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class CheckboxItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LatoTextView titleText;
    @NonNull
    public final LatoTextView subtitleText;

    /**
     * localFieldCount is passed straight to ViewDataBinding, and the five views must already be
     * resolved from the layout before this runs.
     */
    protected CheckboxItemBinding(Object bindingComponent, View root, int localFieldCount,
                                         AppCompatCheckBox checkBox, ImageView iconImage, RelativeLayout rootLayout,
                                         LatoTextView titleText, LatoTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
