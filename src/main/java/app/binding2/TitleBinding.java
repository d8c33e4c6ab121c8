/*
 * Wraps a data-binding layout whose only referenced view is a title text view, held in a public
 * final field set by the constructor.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class TitleBinding extends ViewDataBinding {
    public final LatoTextView titleText;

    protected TitleBinding(Object bindingComponent, View root, int localFieldCount, LatoTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }
}
