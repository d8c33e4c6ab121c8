/*
 * Abstract base for a recent-search item, holding a RecyclerView and a search text view. Its
 * static inflate methods inflate the recent_search_view_holder layout and return its binding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.LayoutIds;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class RecentSearchItemBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LatoTextView searchText;

    protected RecentSearchItemBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, LatoTextView searchText) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.searchText = searchText;
    }

    @NonNull
    public static RecentSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecentSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout into root and attaches it only when attachToRoot is
        // true. The cast throws ClassCastException if the binding created for that layout is not a
        // RecentSearchItemBinding.
        return (RecentSearchItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.recent_search_view_holder, root, attachToRoot, bindingComponent);
    }

}
