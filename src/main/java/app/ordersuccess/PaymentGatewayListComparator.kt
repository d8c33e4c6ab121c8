/*
 * Orders payment gateways by ascending sequence: sequences 2 and 5 give a negative result, so the
 * first sorts first.
 */
package app.ordersuccess

import com.obretia.netmeds.base.model.PaymentGatewayList

internal object PaymentGatewayListComparator : (PaymentGatewayList, PaymentGatewayList) -> Int {

    override fun invoke(e1: PaymentGatewayList, e2: PaymentGatewayList): Int {
        return e1.getSequence().compareTo(e2.getSequence())
    }
}
