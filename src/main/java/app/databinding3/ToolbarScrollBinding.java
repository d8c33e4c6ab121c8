/*
 * Abstract holder for a layout with a toolbar and a scroll view containing title, subtitle,
 * message, input, empty and action texts, two dividers and two linear layouts, bound to a
 * LoginViewModel through the abstract setViewModel. A subclass passes already-cast views to the
 * protected constructor, which gives the root and local field count to ViewDataBinding before
 * storing the views in public final fields.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarScrollBinding extends ViewDataBinding {

    @NonNull
    public final com.obretia.netmeds.base.font.LatoEditText inputField;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView emptyText;
    @NonNull
    public final android.widget.LinearLayout footerLayout;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView actionText;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView titleText;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView subtitleText;
    /**
     * A plain TextView, unlike the other text fields in this class.
     */
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final android.view.View topDivider;
    @NonNull
    public final android.view.View bottomDivider;
    /**
     * The constructor leaves this unassigned, so it is null until setViewModel runs.
     */
    @Nullable
    protected app.viewmodel.LoginViewModel mViewModel;

    /**
     * topDivider and bottomDivider share the type View, as do the two LinearLayouts and several
     * text views, so arguments must follow this list exactly; a swap compiles but wires the wrong
     * view.
     */
    protected ToolbarScrollBinding(@Nullable java.lang.Object bindingComponent, @NonNull View root, int localFieldCount
            , com.obretia.netmeds.base.font.LatoTextView titleText
            , com.obretia.netmeds.base.font.LatoTextView subtitleText
            , android.widget.TextView messageText
            , android.widget.LinearLayout contentLayout
            , com.obretia.netmeds.base.font.LatoEditText inputField
            , android.view.View topDivider
            , android.view.View bottomDivider
            , android.widget.ScrollView scrollView
            , com.obretia.netmeds.base.font.LatoTextView emptyText
            , androidx.appcompat.widget.Toolbar toolbar
            , com.obretia.netmeds.base.font.LatoTextView actionText
            , android.widget.LinearLayout footerLayout) {
        // The root and local field count reach ViewDataBinding first, as Java requires.
        super(bindingComponent, root, localFieldCount);
        this.inputField = inputField;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.emptyText = emptyText;
        this.footerLayout = footerLayout;
        this.scrollView = scrollView;
        this.actionText = actionText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Abstract, so the concrete subclass decides how the view model is stored and rebound.
     */
    public abstract void setViewModel(@Nullable app.viewmodel.LoginViewModel viewModel);

}
