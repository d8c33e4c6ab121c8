/*
 * Declares the views of a speciality banner item, a LinearLayout container with an image and a
 * text view, and stores them for subclasses that bind them; the constructor only forwards the
 * binding arguments to ViewDataBinding first.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

import consultation.vm.SpecialityItemViewModel;

/**
 * Base for a banner item bound to a SpecialityItemViewModel.
 */
public abstract class ConsultationBannerBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LatoTextView textView;

    /**
     * This class never assigns it and declares no setter, so setting it is left to subclasses.
     */
    protected SpecialityItemViewModel viewModel;

    protected ConsultationBannerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull LinearLayout container, @NonNull ImageView imageView, @NonNull LatoTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.imageView = imageView;
        this.textView = textView;
    }
}
