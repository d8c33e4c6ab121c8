/*
 * Abstract binding base for a message row layout. It holds references to thirteen views and a
 * Message that a subclass's setMessage stores and binds.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldebex.netmeds.model.Message;
import com.obretia.netmeds.base.font.LatoTextView;

public abstract class MessageItemBinding extends ViewDataBinding {

    public final LatoTextView bodyText;
    public final View bottomDivider;
    public final ImageView leftImage;
    public final LatoTextView countText;
    public final LinearLayout contentLayout;
    public final View divider;
    public final LatoTextView dateText;
    public final LatoTextView footerText;
    public final ImageView rightImage;
    public final LatoTextView headerText;
    public final LatoTextView labelText;
    public final LatoTextView timeText;
    public final LatoTextView statusText;
    /**
     * Protected so the subclass's setter and binding code can share it. It stays null until a
     * subclass assigns it.
     */
    protected Message mMessage;

    /**
     * The argument order, not the field order, decides which view lands in which field. A subclass
     * must pass its views in this sequence, and two same-typed views swapped here would still
     * compile.
     */
    protected MessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView leftImage, ImageView rightImage, LinearLayout contentLayout,
                                 View divider, LatoTextView headerText, LatoTextView bodyText,
                                 LatoTextView timeText, LatoTextView dateText, LatoTextView statusText,
                                 LatoTextView countText, LatoTextView labelText, LatoTextView footerText,
                                 View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.headerText = headerText;
        this.bodyText = bodyText;
        this.timeText = timeText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.countText = countText;
        this.labelText = labelText;
        this.footerText = footerText;
        this.bottomDivider = bottomDivider;

    }

    /**
     * The parameter is nullable, so an implementation has to bind with no message present.
     */
    public abstract void setMessage(@Nullable Message message);
}
