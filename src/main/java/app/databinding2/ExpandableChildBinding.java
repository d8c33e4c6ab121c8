/*
 * Abstract holder for a layout whose only referenced view is one text view, kept in the final
 * field childText, plus static factories that inflate that layout. The three-argument inflate
 * supplies DataBindingUtil's default component and forwards to the four-argument form, which
 * inflates LayoutIds.adapter_expandable_child and casts the binding it gets back.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutIds;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class ExpandableChildBinding extends ViewDataBinding {

    
    public final LatoTextView childText;
    protected ExpandableChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LatoTextView childText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.childText = childText;
    }

    
    public static ExpandableChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean 
    attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ExpandableChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean 
    attachToRoot, Object component) {
        return (ExpandableChildBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.adapter_expandable_child, root, attachToRoot, component);
    }
}
