/*
 * Abstract binding base that stores a ConstraintLayout container and three text views, and
 * declares a protected ClickViewModel for subclasses to hold. No setter for that view model is
 * declared here.
 */
package app.databinding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.viewmodel.ClickViewModel;

import com.obretia.netmeds.base.font.LatoTextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentDeleteProfleBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final LatoTextView detailText;
    public final LatoTextView subtitleText;
    public final LatoTextView titleText;
    protected ClickViewModel viewModel;

    /**
     * The text views are passed as title, subtitle, then detail, which differs from the field
     * declaration order. Callers must use this parameter order or the fields will point at the
     * wrong views.
     */
    protected FragmentDeleteProfleBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout container, LatoTextView titleText, LatoTextView subtitleText, LatoTextView detailText) {
        super(bindingComponent, view, localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }
}
