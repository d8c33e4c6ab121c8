/*
 * Base for the contact-options dialog binding. It holds seven LinearLayouts passed in by its
 * subclass, a protected CallOptionsViewModel field named actionHandler, and an abstract
 * setViewModel that takes the same type.
 */
package app.databinding3;

import android.view.View;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import app.viewmodel.CallOptionsViewModel;

/**
 * Base class of the dialog_still_need_help layout, bound by ContactOptionsBinding: one field per
 * view with an id or a bound expression, in the order the subclass passes them.
 */
public abstract class AbstractContactOptionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout imgCall;

  @NonNull
  public final LinearLayout imgChat;

  @NonNull
  public final LinearLayout imgEmail;

  @NonNull
  public final LinearLayout callLayout;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final LinearLayout orderIssuesLayout;

  @NonNull
  public final LinearLayout callOptionsLayout;

  /**
   * Null until a subclass assigns it, because the base constructor never sets it.
   */
  protected CallOptionsViewModel actionHandler;

  /**
   * All seven parameters are LinearLayout, so the compiler cannot catch a swapped argument. Each
   * one is stored by position in the field of the same name.
   */
  protected AbstractContactOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout imgCall,
      LinearLayout imgChat,
      LinearLayout imgEmail,
      LinearLayout callLayout,
      LinearLayout emailLayout,
      LinearLayout orderIssuesLayout,
      LinearLayout callOptionsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCall = imgCall;
    this.imgChat = imgChat;
    this.imgEmail = imgEmail;
    this.callLayout = callLayout;
    this.emailLayout = emailLayout;
    this.orderIssuesLayout = orderIssuesLayout;
    this.callOptionsLayout = callOptionsLayout;
  }

  public abstract void setViewModel(@Nullable CallOptionsViewModel actionHandler);
}
