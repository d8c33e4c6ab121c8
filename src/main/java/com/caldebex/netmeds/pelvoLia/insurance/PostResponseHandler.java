/*
 * Bound function reference observing the post-plan LiveData. Each value is cast to
 * PostPlanResponse and passed through the static bridge to the receiving InsuranceActivity, which
 * shows the confirmation dialog. A value of any other type makes the cast throw
 * ClassCastException.
 */
package com.caldebex.netmeds.pelvoLia.insurance;

import kotlin.Unit;

import app.coupon.model.PostPlanResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;

final class PostResponseHandler extends FunctionReference implements Function1 {
   PostResponseHandler(Object receiver) {
      super(1, receiver, InsuranceActivity.class, "onPostResponseAvailable", "onPostResponseAvailable(Lcom/caldebex/netmeds/kModels/PostPlanResponse;)V", 0);
   }

   @Override
   public Object invoke(Object value) {
      this.onPostResponseAvailable2((PostPlanResponse) value);
      return Unit.INSTANCE;
   }

   public final void onPostResponseAvailable2(PostPlanResponse response) {
      InsuranceActivity.access$handlePostResponse((InsuranceActivity) this.receiver, response);
   }
}
