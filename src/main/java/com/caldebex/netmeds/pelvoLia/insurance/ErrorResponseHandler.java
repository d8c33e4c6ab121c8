/*
 * Bound function reference that receives post-plan error messages from the view model's error
 * LiveData. It casts each one to String and forwards it through the static bridge to the receiving
 * InsuranceActivity, which shows only non-empty messages.
 */
package com.caldebex.netmeds.pelvoLia.insurance;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;

final class ErrorResponseHandler extends FunctionReference implements Function1 {
   ErrorResponseHandler(Object receiver) {
      super(1, receiver, InsuranceActivity.class, "onErrorResponseAvailable", "onErrorResponseAvailable(Ljava/lang/String;)V", 0);
   }

   @Override
   public Object invoke(Object value) {
      this.onErrorResponseAvailable2((String) value);
      return Unit.INSTANCE;
   }

   public final void onErrorResponseAvailable2(String message) {
      InsuranceActivity.access$handleErrorResponse((InsuranceActivity) this.receiver, message);
   }
}
