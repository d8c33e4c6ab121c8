/*
 * Gives typed access to a card row laid out in a ConstraintLayout, holding an icon, a title and
 * subtitle, and a trailing arrow image.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class ConstraintCardBinding extends ViewDataBinding {

    public final ImageView iconImage;
    public final ConstraintLayout constraintLayout;
    public final ImageView arrowIcon;
    public final LatoTextView titleText;
    public final LatoTextView subtitleText;
    public final CardView cardView;

    /**
     * The views come in the order the subclass passes them, which differs from the field order. A
     * new view needs an argument at the matching position in both this signature and each caller.
     */
    protected ConstraintCardBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage, ConstraintLayout constraintLayout, ImageView arrowIcon, LatoTextView titleText,
                                    LatoTextView subtitleText, CardView cardView) {
        super(bindingComponent, root, localFieldCount);

        this.iconImage = iconImage;
        this.constraintLayout = constraintLayout;
        this.arrowIcon = arrowIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cardView = cardView;
    }

}
