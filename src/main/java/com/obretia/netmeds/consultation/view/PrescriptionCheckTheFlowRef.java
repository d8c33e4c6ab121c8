/*
 * Bound Kotlin function reference to the activity's private checkTheFlow. Invoking it casts the
 * argument to a String path and the stored receiver to the activity, calls the public static
 * accessor, and returns Unit.
 */
package com.obretia.netmeds.consultation.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;

final class PrescriptionCheckTheFlowRef
extends FunctionReference
implements Function1 {

	@Override
	public Object invoke(final Object p1){
		this.invoke((java.lang.String)p1);
		return Unit.INSTANCE;
	}

	public final void invoke(java.lang.String path){
		PrescriptionActivityV2.checkTheFlowAccess((PrescriptionActivityV2)this.receiver, path);
	}

	PrescriptionCheckTheFlowRef(final Object receiver){
		super(1, receiver, PrescriptionActivityV2.class, "checkTheFlow", "checkTheFlow(Ljava/lang/String;)V", 0);
	}
}
