/*
 * Holds the views of a profile list item as public final fields: an icon, a divider, two layouts
 * and ten text views. A subclass supplies them once through the protected constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class ProfileItemBinding extends ViewDataBinding {

    @NonNull
    public final LatoTextView amountText;
    @NonNull
    public final LatoTextView codeText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LatoTextView dateText;
    /**
     * This is a plain View rather than a text view, because it is referenced only as a divider.
     */
    @NonNull
    public final View dividerView;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LatoTextView nameText;
    @NonNull
    public final LatoTextView noteText;
    @NonNull
    public final LatoTextView statusText;
    @NonNull
    public final LatoTextView subtitleText;
    @NonNull
    public final LatoTextView titleText;
    @NonNull
    public final LatoTextView totalText;

    /**
     * Parameters come in a different order from the field declarations, and ten of them share the
     * LatoTextView type. A subclass has to pass views exactly in this sequence, because a swapped
     * pair compiles without error and fills the wrong field.
     */
    protected ProfileItemBinding(Object bindingComponent, View root, int localFieldCount, LatoTextView titleText, ImageView iconImage, LinearLayout contentLayout, LatoTextView subtitleText, LinearLayout footerLayout, LatoTextView amountText, LatoTextView dateText, LatoTextView statusText, LatoTextView nameText, LatoTextView codeText, LatoTextView noteText, LatoTextView totalText, View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.footerLayout = footerLayout;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.nameText = nameText;
        this.codeText = codeText;
        this.noteText = noteText;
        this.totalText = totalText;
        this.dividerView = dividerView;
    }

}
