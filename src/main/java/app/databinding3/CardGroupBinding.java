/*
 * Holds direct references to the views of a card layout: a card view, three linear layouts, an
 * icon and five text views. A subclass passes in views it has already found in the inflated tree.
 * Callers then read the public final fields instead of searching by id. No variables or setters
 * are declared, so the class only exposes views.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.obretia.netmeds.base.font.LatoTextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardGroupBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final LatoTextView titleText;
    @NonNull
    public final LatoTextView subtitleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LatoTextView valueText;
    @NonNull
    public final android.widget.LinearLayout leftContainer;
    @NonNull
    public final android.widget.LinearLayout rightContainer;
    @NonNull
    public final LatoTextView labelText;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LatoTextView footerText;

    /**
     * The base constructor records the root and localFieldCount, the number of observable fields
     * the base class watches. Each view is then stored once into its final field, so the
     * references stay the same for the life of the binding.
     */
    protected CardGroupBinding(@Nullable Object bindingComponent,
            @NonNull View root,
            int localFieldCount
            , android.widget.LinearLayout container, LatoTextView titleText, LatoTextView subtitleText
            , ImageView iconImage, LatoTextView valueText, android.widget.LinearLayout leftContainer
            , android.widget.LinearLayout rightContainer, LatoTextView labelText, CardView cardView
            , LatoTextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.valueText = valueText;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.labelText = labelText;
        this.cardView = cardView;
        this.footerText = footerText;
    }

}
