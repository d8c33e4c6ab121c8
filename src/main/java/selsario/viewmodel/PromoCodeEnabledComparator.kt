/*
 * Orders promo codes so that enabled ones come first, by comparing isEnabled in reverse order.
 */
package selsario.viewmodel

import com.obretia.netmeds.base.model.PromoCodeList

class PromoCodeEnabledComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as PromoCodeList).isEnabled, (o1 as PromoCodeList).isEnabled)
    }
}
