/*
 * Exposes the views of a package-search screen as final references for direct access, with no
 * variables or bound expressions. These are a toolbar, pincode text, filter controls, two lists,
 * an empty state and error views. The protected constructor forwards the binding component, root
 * and local field count to ViewDataBinding, then stores each of its eighteen view arguments in the
 * field of the same name.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base class of the activity_health_packages layout, bound by LabSearchBindingImpl: one field per
 * view that its callers reach, in the order the subclass passes them.
 */
public abstract class ActivityPackagesListBinding extends ViewDataBinding {
  @NonNull
  public final View parentLayout;

  @NonNull
  public final View appBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final View searchBar;

  @NonNull
  public final TextView pincodeText;

  @NonNull
  public final View layoutFilter;

  @NonNull
  public final View filterButton;

  @NonNull
  public final View filterDot;

  @NonNull
  public final View layoutResultFilter;

  @NonNull
  public final TextView resultText;

  /**
   * packageList and popularPackagesList share the RecyclerView type and sit next to each other in
   * the constructor, so swapping them compiles and binds each list field to the other list.
   */
  @NonNull
  public final RecyclerView packageList;

  @NonNull
  public final RecyclerView popularPackagesList;

  @NonNull
  public final View layoutEmptyResult;

  @NonNull
  public final TextView emptyResultText;

  /**
   * Declared as plain View rather than ProgressBar, so progress methods need a cast; visibility
   * and other View calls work directly.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final View confirmationApiErrorView;

  @NonNull
  public final View confirmationNetworkErrorView;

  /**
   * Eleven parameters are plain View and four are TextView, so nearly any swap among them
   * compiles; only the order the subclass passes decides which view lands in which field.
   */
  protected ActivityPackagesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View parentLayout,
      View appBar,
      Toolbar toolbar,
      TextView toolbarTitle,
      View searchBar,
      TextView pincodeText,
      View layoutFilter,
      View filterButton,
      View filterDot,
      View layoutResultFilter,
      TextView resultText,
      RecyclerView packageList,
      RecyclerView popularPackagesList,
      View layoutEmptyResult,
      TextView emptyResultText,
      View progressBar,
      View confirmationApiErrorView,
      View confirmationNetworkErrorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentLayout = parentLayout;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.searchBar = searchBar;
    this.pincodeText = pincodeText;
    this.layoutFilter = layoutFilter;
    this.filterButton = filterButton;
    this.filterDot = filterDot;
    this.layoutResultFilter = layoutResultFilter;
    this.resultText = resultText;
    this.packageList = packageList;
    this.popularPackagesList = popularPackagesList;
    this.layoutEmptyResult = layoutEmptyResult;
    this.emptyResultText = emptyResultText;
    this.progressBar = progressBar;
    this.confirmationApiErrorView = confirmationApiErrorView;
    this.confirmationNetworkErrorView = confirmationNetworkErrorView;
  }
}
