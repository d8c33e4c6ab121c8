/*
 * Holds a content LinearLayout, a divider, a title text and a footer LinearLayout between two
 * nested bindings of the same type, all fixed at construction.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

/**
 * A content block between a header section and a footer section. The two sections are held as
 * AdapterAlternateProductBinding fields alongside the views.
 */
public abstract class SectionedBinding extends ViewDataBinding {

  @NonNull
  public final AdapterAlternateProductBinding headerSection;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final LatoTextView titleText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final AdapterAlternateProductBinding footerSection;

  /**
   * headerSection and footerSection share a type, so the first AdapterAlternateProductBinding
   * argument becomes the header and the last becomes the footer, and swapping them at a call site
   * still compiles. The same holds for contentLayout and footerLayout.
   */
  protected SectionedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdapterAlternateProductBinding headerSection, LinearLayout contentLayout, View divider,
      LatoTextView titleText, LinearLayout footerLayout, AdapterAlternateProductBinding footerSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerSection = headerSection;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.titleText = titleText;
    this.footerLayout = footerLayout;
    this.footerSection = footerSection;
  }
}
