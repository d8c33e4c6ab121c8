/*
 * Binding for a search-results holder layout with a result list and header, empty and count text
 * views. The static inflate methods create it from that layout. It declares no variables, so
 * content is set on the views directly.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.consult.LayoutRes;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class SearchHolderBinding extends ViewDataBinding {
    public final LatoTextView countText;
    public final LatoTextView emptyText;
    public final LatoTextView headerText;
    public final RecyclerView resultList;

    protected SearchHolderBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView resultList, LatoTextView headerText, LatoTextView emptyText, LatoTextView countText) {
        super(bindingComponent, root, localFieldCount);
        this.resultList = resultList;
        this.headerText = headerText;
        this.emptyText = emptyText;
        this.countText = countText;
    }

    public static SearchHolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, so callers need not supply a binding
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchHolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast depends on this layout resource producing this binding type. With attachToRoot
        // true, the view is added to root at once.
        return (SearchHolderBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.layout_search_holder, root, attachToRoot, bindingComponent);
    }
}
