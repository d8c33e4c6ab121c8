/*
 * Holds final references to a layout's text views, image button, image, ConstraintLayout Group and
 * Guideline. Each is assigned once after ViewDataBinding is initialized.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class DialogEditProfileActionBinding extends ViewDataBinding {
  public final LatoTextView nameText;

  public final LatoTextView detailText;

  /**
   * A ConstraintLayout Group is not a container; it applies visibility changes to the views it
   * references, all together.
   */
  public final Group contentGroup;

  /**
   * A Guideline draws nothing; it only gives other views a position to constrain to.
   */
  public final Guideline headerGuideline;

  public final ImageButton closeButton;

  public final ImageView avatarImage;

  public final LatoTextView titleText;

  public final LatoTextView subtitleText;

  /**
   * Eight views follow the base arguments in field order. The four text views are positional, so
   * swapping them compiles but binds the wrong view.
   */
  protected DialogEditProfileActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LatoTextView nameText, LatoTextView detailText, Group contentGroup, Guideline headerGuideline,
      ImageButton closeButton, ImageView avatarImage, LatoTextView titleText,
      LatoTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.detailText = detailText;
    this.contentGroup = contentGroup;
    this.headerGuideline = headerGuideline;
    this.closeButton = closeButton;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
