package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Base class of the adapter_locale layout, bound by TranslationItemBinding: one field per view
 * with an id or a bound expression, in the order the subclass passes them.
 */
public abstract class TranslationItemBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout localTextItem;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final ImageView tick;

  @NonNull
  public final LatoTextView translationText;


  protected TranslationItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout localTextItem,
      LinearLayout rightLayout,
      ImageView tick,
      LatoTextView translationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.localTextItem = localTextItem;
    this.rightLayout = rightLayout;
    this.tick = tick;
    this.translationText = translationText;
  }
}
