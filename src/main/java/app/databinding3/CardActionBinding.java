/*
 * Gives code typed access to a card layout holding three images inside a frame and a linear
 * container. A subclass supplies the views through the protected constructor, which sets up the
 * ViewDataBinding base with the component, root and observed-field count and then assigns each
 * final field.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardActionBinding extends ViewDataBinding {
    @NonNull public final CardView cardView;
    @NonNull public final FrameLayout frameLayout;
    @NonNull public final ImageView imageOne;
    @NonNull public final ImageView imageTwo;
    @NonNull public final ImageView imageThree;
    @NonNull public final LinearLayoutCompat containerLayout;

    /**
     * Parameters interleave images and containers (card, first image, frame, second image,
     * container, third image), so a caller must match this order rather than the field order.
     */
    protected CardActionBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            CardView cardView,
            ImageView imageOne,
            FrameLayout frameLayout,
            ImageView imageTwo,
            LinearLayoutCompat containerLayout,
            ImageView imageThree
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageOne = imageOne;
        this.frameLayout = frameLayout;
        this.imageTwo = imageTwo;
        this.containerLayout = containerLayout;
        this.imageThree = imageThree;
    }
}
