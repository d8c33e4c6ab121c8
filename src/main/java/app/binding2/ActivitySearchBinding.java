/*
 * Holds direct references to the eighteen views of a search screen with a doctor list, so code can
 * reach each view without lookups. It also carries an InClinicDoctorListViewModel for a concrete
 * subclass to bind. A subclass passes the views it finds up through the protected constructor,
 * which stores each one in a final field. After that only the view model can change, through
 * setViewModel.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

import consultation.vm.InClinicDoctorListViewModel;

public abstract class ActivitySearchBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final LatoEditText searchEdit;
    public final ImageView searchIcon;
    public final RecyclerView doctorList;
    public final LinearLayout headerLayout;
    public final LinearLayout contentLayout;
    public final NestedScrollView scrollView;
    public final LinearLayout footerLayout;
    public final LatoTextView titleText;
    public final LatoTextView subtitleText;
    public final LinearLayout listContainer;
    public final LinearLayout actionLayout;
    public final ProgressBar progressBar;
    public final RelativeLayout rootLayout;
    public final Toolbar toolbar;
    public final View topDivider;
    public final View bottomDivider;
    public final View statusView;
    /**
     * Left null by the constructor and only assigned through a subclass's setViewModel; nothing in
     * this class reads it.
     */
    protected InClinicDoctorListViewModel viewModel;

    /**
     * Arguments come in a different order from the field list, and five of them are LinearLayout
     * and three plain View. Swapping two of the same type still compiles but binds the wrong view,
     * so callers must follow this parameter order, not the field order.
     */
    protected ActivitySearchBinding(Object bindingComponent, View view, int localFieldCount, AppBarLayout appBar,
                                    View topDivider, View bottomDivider, LatoEditText searchEdit,
                                    ImageView searchIcon, RecyclerView doctorList,
                                    LinearLayout headerLayout, LinearLayout contentLayout,
                                    NestedScrollView scrollView, LinearLayout footerLayout,
                                    LatoTextView titleText, ProgressBar progressBar,
                                    RelativeLayout rootLayout, LinearLayout listContainer,
                                    View statusView, LinearLayout actionLayout, Toolbar toolbar,
                                    LatoTextView subtitleText) {
        // The base class receives the binding component, the root view and the count of observable
        // fields it must track before any view field is set.
        super(bindingComponent, view, localFieldCount);
        this.appBar = appBar;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.searchEdit = searchEdit;
        this.searchIcon = searchIcon;
        this.doctorList = doctorList;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.listContainer = listContainer;
        this.statusView = statusView;
        this.actionLayout = actionLayout;
        this.toolbar = toolbar;
        this.subtitleText = subtitleText;
    }

    /**
     * Abstract, so each concrete subclass decides how the model is stored and when the views
     * refresh; the base class has no default.
     */
    public abstract void setViewModel(InClinicDoctorListViewModel viewModel);
}
