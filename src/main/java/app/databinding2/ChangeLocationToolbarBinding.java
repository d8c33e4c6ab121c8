/*
 * Exposes the views of a toolbar layout through public final fields. These are an app bar, a
 * toolbar, a progress bar and an AbstractThreeLabelBinding for an included sub-layout. A subclass
 * finds these objects in the inflated tree and passes them to the protected constructor, which
 * stores them once the base binding is set up.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ChangeLocationToolbarBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final AbstractThreeLabelBinding layoutChangeLocation;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Toolbar toolbar;

    protected ChangeLocationToolbarBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppBarLayout appBar,
            AbstractThreeLabelBinding layoutChangeLocation, ProgressBar progressBar,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.layoutChangeLocation = layoutChangeLocation;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }
}
