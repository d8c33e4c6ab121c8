package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.LayoutIds;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class PopularHealthPackageSearchBinding extends ViewDataBinding {

    
    public final RecyclerView packageList;
    
    public final LatoTextView title;
    
    public final LatoTextView subtitle;
    protected PopularHealthPackageSearchBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView packageList, LatoTextView title, LatoTextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.packageList = packageList;
        this.title = title;
        this.subtitle = subtitle;
    }

    
    /**
     * Inflates popular_packages_item (its layout in the diagnostics mapper) with the default binding component. When
     * attachToRoot is true the view is added to root; when it is false, root supplies only the
     * layout params.
     */
    public static PopularHealthPackageSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean 
    attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as above, with an explicit component. The cast holds only while this class is the
     * binding class of that layout; otherwise it throws ClassCastException.
     */
    @Deprecated
    public static PopularHealthPackageSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean 
    attachToRoot, Object component) {
        return (PopularHealthPackageSearchBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.popular_packages_item, root, attachToRoot, component);
    }
}
