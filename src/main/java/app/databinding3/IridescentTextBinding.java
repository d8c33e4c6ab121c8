/*
 * Holds an IridescentView, a content container and title and subtitle text views for one layout,
 * read by callers through final fields. The protected constructor passes the component, root and
 * observed-field count to ViewDataBinding and then stores the four views a subclass provides, in
 * field order.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.view.IridescentView;

public abstract class IridescentTextBinding extends ViewDataBinding {
    @NonNull public final IridescentView iridescentView;
    @NonNull public final LinearLayout contentLayout;
    @NonNull public final LatoTextView titleText;
    @NonNull public final LatoTextView subtitleText;

    protected IridescentTextBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            IridescentView iridescentView,
            LinearLayout contentLayout,
            LatoTextView titleText,
            LatoTextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iridescentView = iridescentView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
