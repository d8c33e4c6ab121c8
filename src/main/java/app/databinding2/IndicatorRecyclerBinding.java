/*
 * Abstract base that pairs a circle indicator with an auto-scrolling RecyclerView. Both are public
 * final fields, set once by a subclass through the protected constructor.
 */
package app.databinding2;

import android.view.View;

import com.obretia.netmeds.base.view.AutoScrollableRecyclerView;
import me.relex.circleindicator.CircleIndicator2;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IndicatorRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final CircleIndicator2 indicator;
    @NonNull
    public final AutoScrollableRecyclerView recyclerView;

    protected IndicatorRecyclerBinding(Object bindingComponent, View root, int localFieldCount, CircleIndicator2 indicator, AutoScrollableRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.indicator = indicator;
        this.recyclerView = recyclerView;
    }

}
