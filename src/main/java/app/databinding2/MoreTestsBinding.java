/*
 * Holds the views of a tests section as public final fields: an ImageView, a RelativeLayout and
 * two LatoTextView texts. A subclass finds them in the inflated tree and passes them to the
 * protected constructor. That constructor initializes the base binding first and then stores each
 * reference unchanged.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class MoreTestsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView expandLessMore;
    @NonNull
    public final RelativeLayout layoutMoreTests;
    @NonNull
    public final LatoTextView txtIncludedTestList;
    @NonNull
    public final LatoTextView txtTitle;

    protected MoreTestsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView expandLessMore, RelativeLayout layoutMoreTests,
            LatoTextView txtIncludedTestList, LatoTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandLessMore = expandLessMore;
        this.layoutMoreTests = layoutMoreTests;
        this.txtIncludedTestList = txtIncludedTestList;
        this.txtTitle = txtTitle;
    }
}
