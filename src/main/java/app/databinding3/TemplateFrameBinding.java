/*
 * Binds a FrameLayout with one ImageView and offers static inflate helpers that create the binding
 * from its template layout.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutRes;

public abstract class TemplateFrameBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;
    public final ImageView imageView;

    protected TemplateFrameBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);

        this.frameLayout = frameLayout;
        this.imageView = imageView;
    }

    /**
     * Uses DataBindingUtil's default component, so most callers need only an inflater, an optional
     * parent and the attach flag.
     */
    public static TemplateFrameBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflateWithComponent(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TemplateFrameBinding inflateWithComponent(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // inflateInternal inflates the template layout and returns its binding. The cast succeeds
        // only because that layout is bound to a TemplateFrameBinding subclass.
        return (TemplateFrameBinding) inflateInternal(inflater, LayoutRes.adapter_netmeds_template_18, viewGroup, attachToRoot, component);
    }

}
