/*
 * Abstract ViewDataBinding that exposes a single RecyclerView, dayRecycler. A subclass finds that
 * view in the inflated layout and passes it to the protected constructor, which stores it once.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractDayRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView dayRecycler;

    protected AbstractDayRecyclerBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView dayRecycler) {
        super(bindingComponent, root, localFieldCount);
        this.dayRecycler = dayRecycler;
    }
}
