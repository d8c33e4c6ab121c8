/*
 * Gives a title row with an expand or collapse image and a list text typed fields; a subclass
 * resolves the views and passes them to the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class AbstractImageTextBinding extends ViewDataBinding {

    public final ImageView imgExpandLessMore;

    public final RelativeLayout layoutMoreTests;

    public final LatoTextView txtIncludedTestList;

    public final LatoTextView txtTitle;

    /**
     * Arguments are in alphabetical order of field name and are stored as given.
     */
    protected AbstractImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgExpandLessMore, RelativeLayout layoutMoreTests, LatoTextView txtIncludedTestList, LatoTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgExpandLessMore = imgExpandLessMore;
        this.layoutMoreTests = layoutMoreTests;
        this.txtIncludedTestList = txtIncludedTestList;
        this.txtTitle = txtTitle;
    }

}
