/*
 * Zero-argument function that returns the fragment given at construction, the same instance on
 * every call.
 */
package com.caldebex.netmeds.pelvoLia.selsaRio

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentSupplierA(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
