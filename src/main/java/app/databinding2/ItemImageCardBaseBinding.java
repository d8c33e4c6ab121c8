/*
 * Keeps public final references to a card, its image and a name text so callers reach them
 * directly. The protected constructor passes the component, root and observed-field count to
 * ViewDataBinding and stores the three views once.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemImageCardBaseBinding extends ViewDataBinding {
    public final androidx.cardview.widget.CardView card;
    public final android.widget.ImageView image;
    public final com.obretia.netmeds.base.font.LatoTextView nameText;

    protected ItemImageCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView card, android.widget.ImageView image, com.obretia.netmeds.base.font.LatoTextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.image = image;
        this.nameText = nameText;
    }
}
