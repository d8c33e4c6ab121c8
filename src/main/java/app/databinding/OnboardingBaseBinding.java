/*
 * Abstract binding base that holds the onboarding pager and the root layout as public final view
 * references and hands the local field count to ViewDataBinding; OnboardingBinding supplies both
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.m3subscription.onboardingrecyclerviewwidget.ScaleRecyclerViewPager;

public abstract class OnboardingBaseBinding extends ViewDataBinding {

    public final ScaleRecyclerViewPager onboardingPager;

    public final RelativeLayout rootLayout;

    protected OnboardingBaseBinding(Object bindingComponent, View root,
                                    int localFieldCount, ScaleRecyclerViewPager onboardingPager, RelativeLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);

        this.onboardingPager = onboardingPager;
        this.rootLayout = rootLayout;
    }
}
