/*
 * Abstract binding base that keeps twenty-two view references in public final fields for callers
 * to use directly. A subclass constructor supplies each view. This class runs the ViewDataBinding
 * constructor with the given local field count and then copies every argument into its field. It
 * has no lookup, casting or binding logic of its own.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class LabHomeLayoutBase extends ViewDataBinding {
    /**
     * Arguments are taken by position, so a subclass must pass them in this exact order. Several
     * neighbours share a type (two ImageViews, two FrameLayouts, many LatoTextViews), so a swapped
     * pair would still compile.
     */
    protected LabHomeLayoutBase(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout bottomLayout
        , View apiErrorView
        , View networkErrorView
        , View appBarView
        , FrameLayout frameLayout
        , ImageView labImage
        , ImageView emptyLabImage
        , FrameLayout emptyLayout
        , LinearLayout healthPackagesLayout
        , RelativeLayout pinCodeLayout
        , LinearLayout popularTestsLayout
        , RelativeLayout mainLayout
        , ProgressBar progressBar
        , LatoTextView txtLabName
        , RecyclerView recyclerCertificateImages
        , LatoTextView txtReportTime
        , Toolbar toolbar
        , LatoTextView txtChange
        , LatoTextView txtPackageOfferedTitle
        , LatoTextView txtTestsOfferedTitle
        , LatoTextView txtPackageOfferedViewAll
        , LatoTextView txtTestsOfferedViewAll
    ) {
        // Must precede the field stores, since Java runs the superclass constructor first;
        // localFieldCount is forwarded unchanged.
        super(bindingComponent, root, localFieldCount);
        this.bottomLayout = bottomLayout;
        this.apiErrorView = apiErrorView;
        this.networkErrorView = networkErrorView;
        this.appBarView = appBarView;
        this.frameLayout = frameLayout;
        this.labImage = labImage;
        this.emptyLabImage = emptyLabImage;
        this.emptyLayout = emptyLayout;
        this.healthPackagesLayout = healthPackagesLayout;
        this.pinCodeLayout = pinCodeLayout;
        this.popularTestsLayout = popularTestsLayout;
        this.mainLayout = mainLayout;
        this.progressBar = progressBar;
        this.txtLabName = txtLabName;
        this.recyclerCertificateImages = recyclerCertificateImages;
        this.txtReportTime = txtReportTime;
        this.toolbar = toolbar;
        this.txtChange = txtChange;
        this.txtPackageOfferedTitle = txtPackageOfferedTitle;
        this.txtTestsOfferedTitle = txtTestsOfferedTitle;
        this.txtPackageOfferedViewAll = txtPackageOfferedViewAll;
        this.txtTestsOfferedViewAll = txtTestsOfferedViewAll;
    }

    public final RelativeLayout bottomLayout;

    /**
     * The two error views and appBarView are held as plain View, so any method beyond View's needs
     * a cast.
     */
    public final View apiErrorView;

    public final View networkErrorView;

    public final View appBarView;

    public final FrameLayout frameLayout;

    public final ImageView labImage;

    public final ImageView emptyLabImage;

    public final FrameLayout emptyLayout;

    public final LinearLayout healthPackagesLayout;

    public final RelativeLayout pinCodeLayout;

    public final LinearLayout popularTestsLayout;

    public final RelativeLayout mainLayout;

    public final ProgressBar progressBar;

    public final LatoTextView txtLabName;

    public final RecyclerView recyclerCertificateImages;

    public final LatoTextView txtReportTime;

    public final Toolbar toolbar;

    public final LatoTextView txtChange;

    public final LatoTextView txtPackageOfferedTitle;

    public final LatoTextView txtTestsOfferedTitle;

    public final LatoTextView txtPackageOfferedViewAll;

    /**
     * Every field is final and set once in the constructor, so a binding never swaps its views.
     */
    public final LatoTextView txtTestsOfferedViewAll;

}
