/*
 * Abstract binding that holds the two LatoTextView fields of a lab item row, which a subclass
 * supplies from its inflated layout.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class AbstractLabItemBinding extends ViewDataBinding {

    @NonNull
    public final LatoTextView labItemNameView;
    @NonNull
    public final LatoTextView labReportView;

    /**
     * Both arguments share one type, so passing name and report in the wrong order compiles but
     * crosses the fields.
     */
    protected AbstractLabItemBinding(Object bindingComponent, View root, int localFieldCount, LatoTextView labItemNameView, LatoTextView labReportView) {
        super(bindingComponent, root, localFieldCount);
        this.labItemNameView = labItemNameView;
        this.labReportView = labReportView;
    }
}
