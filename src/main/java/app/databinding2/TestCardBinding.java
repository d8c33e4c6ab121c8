/*
 * Abstract holder for an image and three text views of one card layout, each assigned once by the
 * protected constructor to a final field. TestCardBindingImpl supplies them from bindings slots 1
 * through 4, located by ids imageView2, txt_title, txt_type and txt_no_of_tests.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class TestCardBinding extends ViewDataBinding {

    
    public final ImageView image;
    
    public final LatoTextView title;
    
    public final LatoTextView type;
    
    public final LatoTextView noOfTests;
    protected TestCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image, LatoTextView title, LatoTextView type, LatoTextView noOfTests) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.title = title;
        this.type = type;
        this.noOfTests = noOfTests;
    }

    
}
