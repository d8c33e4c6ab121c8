/*
 * Abstract binding for a test item card that holds two ImageViews, the test picture and the
 * add-to-cart control, plus one LatoTextView name, each supplied once by a subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class AbstractTestItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView testImage;
    @NonNull
    public final ImageView addToCartImage;
    @NonNull
    public final LatoTextView testNameView;

    /**
     * The two ImageView arguments are told apart only by position: testImage first, addToCartImage
     * second.
     */
    protected AbstractTestItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView testImage, ImageView addToCartImage, LatoTextView testNameView) {
        super(bindingComponent, root, localFieldCount);
        this.testImage = testImage;
        this.addToCartImage = addToCartImage;
        this.testNameView = testNameView;
    }
}
