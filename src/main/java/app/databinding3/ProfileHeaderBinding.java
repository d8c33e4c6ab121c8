/*
 * Binds a header form with an avatar image, title, subtitle and caption texts, three LatoEditText
 * inputs, an action text, price and total texts, a footer, a content container and two separating
 * views. No data is bound here; callers read and write the views through these final fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

public abstract class ProfileHeaderBinding extends ViewDataBinding {

    public final View divider;
    public final ImageView avatarImage;
    public final LatoTextView titleText;
    public final LatoTextView subtitleText;
    public final LatoTextView captionText;
    public final LatoEditText searchInput;
    public final View separatorView;
    public final LatoTextView actionText;
    public final LatoEditText commentInput;
    public final LatoEditText notesInput;
    public final LinearLayout contentLayout;
    public final LatoTextView footerText;
    public final LatoTextView priceText;
    public final LatoTextView totalText;

    /**
     * The fourteen view arguments follow ViewDataBinding's three shared ones and are stored in the
     * same order. Mixing up two of the same type, such as priceText and totalText, would compile
     * but swap which view each field points to.
     */
    protected ProfileHeaderBinding(Object bindingComponent, View root, int localFieldCount, View divider, ImageView avatarImage, LatoTextView titleText, LatoTextView subtitleText,
                                   LatoTextView captionText, LatoEditText searchInput, View separatorView, LatoTextView actionText, LatoEditText commentInput, LatoEditText notesInput, LinearLayout contentLayout,
                                   LatoTextView footerText, LatoTextView priceText, LatoTextView totalText) {
        super(bindingComponent, root, localFieldCount);

        this.divider = divider;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.searchInput = searchInput;
        this.separatorView = separatorView;
        this.actionText = actionText;
        this.commentInput = commentInput;
        this.notesInput = notesInput;
        this.contentLayout = contentLayout;
        this.footerText = footerText;
        this.priceText = priceText;
        this.totalText = totalText;
    }

}
