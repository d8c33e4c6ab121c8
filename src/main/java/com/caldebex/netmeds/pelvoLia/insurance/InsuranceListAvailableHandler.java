/*
 * Bound function reference registered on the insurance LiveData. Each emitted value is cast to
 * LeadPopupData and handed through the static bridge to the receiving InsuranceActivity, which
 * fills the form texts and its three lists. It returns Unit because Function1 must return a value.
 */
package com.caldebex.netmeds.pelvoLia.insurance;

import kotlin.Unit;

import app.coupon.model.LeadPopupData;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;

final class InsuranceListAvailableHandler extends FunctionReference implements Function1 {
   InsuranceListAvailableHandler(Object receiver) {
      super(1, receiver, InsuranceActivity.class, "onInsuranceListAvailable", "onInsuranceListAvailable(Lcom/caldebex/netmeds/kModels/LeadPopupData;)V", 0);
   }

   @Override
   public Object invoke(Object value) {
      this.onInsuranceListAvailable2((LeadPopupData) value);
      return Unit.INSTANCE;
   }

   public final void onInsuranceListAvailable2(LeadPopupData data) {
      InsuranceActivity.access$handleInsuranceList((InsuranceActivity) this.receiver, data);
   }
}
