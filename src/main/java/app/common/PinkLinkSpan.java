package app.common;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import s00.t_2;

/**
 * A clickable span with a fixed color and an optional underline. The click does nothing unless a
 * subclass overrides onClick.
 */
public class PinkLinkSpan extends ClickableSpan {
    private final boolean isUnderline;

    public PinkLinkSpan(boolean isUnderline) {
        this.isUnderline = isUnderline;
    }

    @Override
    public void onClick(View widget) {
        t_2.g(widget, "widget");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        t_2.g(ds, "ds");
        ds.setUnderlineText(isUnderline);
        ds.setColor(Color.parseColor("#ef4281"));
    }
}
