/*
 * Holds final references to an icon, a RecyclerView, a StepProgressView and three LatoTextViews;
 * with no view model or factory, callers set content through these fields directly.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.ui.StepProgressView;

public abstract class StepProgressBinding extends ViewDataBinding {

    public final ImageView icon;

    public final RecyclerView stepList;

    /**
     * StepProgressView is a custom view; this binding only keeps the reference and never drives
     * its state.
     */
    public final StepProgressView progressView;

    public final LatoTextView titleText;

    public final LatoTextView subtitleText;

    public final LatoTextView footerText;

    /**
     * titleText, subtitleText and footerText share one type, so their argument order alone decides
     * which view each field gets.
     */
    protected StepProgressBinding(Object bindingComponent,
                                  View root,
                                  int localFieldCount,
                                  ImageView icon,
                                  RecyclerView stepList,
                                  StepProgressView progressView,
                                  LatoTextView titleText,
                                  LatoTextView subtitleText,
                                  LatoTextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.stepList = stepList;
        this.progressView = progressView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
