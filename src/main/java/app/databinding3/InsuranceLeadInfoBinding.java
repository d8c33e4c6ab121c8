/*
 * Keeps final references to an insurance-lead row's icon and two text views. Each is assigned once
 * by the constructor that a concrete binding calls with the located views.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class InsuranceLeadInfoBinding extends ViewDataBinding {
  public final ImageView icon;

  public final LatoTextView titleText;

  public final LatoTextView subtitleText;

  protected InsuranceLeadInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LatoTextView titleText, LatoTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
