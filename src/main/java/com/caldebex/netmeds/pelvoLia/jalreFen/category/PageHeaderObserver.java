/*
 * Function reference that delivers each page header value to the page's onPageHeaderAvailable.
 */
package com.caldebex.netmeds.pelvoLia.jalreFen.category;

import app.coupon.model.PageHeader;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class PageHeaderObserver extends FunctionReferenceImpl implements Function1 {
    PageHeaderObserver(Object receiver) {
        // Arity one, with the page as receiver.
        super(1, receiver, CategoryPage.class, "onPageHeaderAvailable", "onPageHeaderAvailable(Lcom/caldebex/netmeds/kModels/PageHeader;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        dispatchPageHeader((PageHeader) obj);
        return Unit.INSTANCE;
    }

    public final void dispatchPageHeader(PageHeader pageHeader) {
        // A null header throws before the title and logo are touched.
        Intrinsics.checkNotNullParameter(pageHeader, "p0");
        CategoryPage.handlePageHeader((CategoryPage) this.receiver, pageHeader);
    }
}
