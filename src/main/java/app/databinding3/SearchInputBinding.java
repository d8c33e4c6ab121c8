/*
 * Abstract data binding exposing, as public final fields, a label, an icon, a LatoEditText inside
 * a TextInputLayout and a suggestion RecyclerView. A PromoCodeViewModel is assigned through the
 * abstract setViewModel.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

import app.viewmodel.PromoCodeViewModel;

public abstract class SearchInputBinding extends ViewDataBinding {
  protected PromoCodeViewModel viewModel;

  public final LatoTextView label;

  public final ImageView icon;

  public final TextInputLayout inputLayout;

  /**
   * Text typed by the user is read from this field, while inputLayout handles the error and hint
   * display for it.
   */
  public final LatoEditText input;

  public final RecyclerView suggestionList;

  protected SearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LatoTextView label, ImageView icon, TextInputLayout inputLayout, LatoEditText input,
      RecyclerView suggestionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.icon = icon;
    this.inputLayout = inputLayout;
    this.input = input;
    this.suggestionList = suggestionList;
  }

  public abstract void setViewModel(PromoCodeViewModel viewModel);
}
