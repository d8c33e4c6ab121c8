/*
 * Gives a subclass four final, typed view handles for a home category bar card, set once through
 * the protected constructor after ViewDataBinding is initialised.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.obretia.netmeds.base.font.LatoTextView;

import androidx.databinding.ViewDataBinding;

public abstract class AdapterHomeCategoryBarBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LatoTextView titleText;
    @NonNull
    public final LatoTextView descText;

    /**
     * Views are stored as given, in the order card, icon, title, description. The two LatoTextView
     * arguments share a type, so swapping them would still compile.
     */
    protected AdapterHomeCategoryBarBinding(@Nullable Object bindingComponent,
            @NonNull View root,
            int localFieldCount
            , CardView cardView, ImageView iconImage, LatoTextView titleText
            , LatoTextView descText) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.descText = descText;
    }

}
