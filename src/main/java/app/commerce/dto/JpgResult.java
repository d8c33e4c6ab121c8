/*
 * Holds the inner result of a JpgRequest: a link id, a success flag, a transaction reference and
 * an HTML form string, of which only the form has a getter. Equality and hash cover all four
 * fields.
 */
package app.commerce.dto;

import kotlin.jvm.internal.Intrinsics;

public final class JpgResult {

    @com.google.gson.annotations.SerializedName("linkId")
    private String linkId;

    /**
     * Primitive boolean, so a reply without "success" leaves it false rather than null.
     */
    @com.google.gson.annotations.SerializedName("success")
    private boolean success;

    @com.google.gson.annotations.SerializedName("transactionRefNumber")
    private String transactionRefNumber;

    @com.google.gson.annotations.SerializedName("htmlForm")
    private String htmlForm;

    public final String getHtmlForm() {
        return htmlForm;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof JpgResult)) {
            return false;
        }

        JpgResult o = (JpgResult) other;
        return Intrinsics.areEqual(linkId, o.linkId)
                && this.success == o.success
                && Intrinsics.areEqual(transactionRefNumber, o.transactionRefNumber)
                && Intrinsics.areEqual(htmlForm, o.htmlForm);
    }

    @Override
    public int hashCode() {
        // The flag counts as 1 or 0 in the hash. With only success true, the result is 1 * 31 * 31
        // = 961.
        return (((linkId == null ? 0 : linkId.hashCode()) * 31
                + (success ? 1 : 0)) * 31
                + (transactionRefNumber == null ? 0 : transactionRefNumber.hashCode())) * 31
                + (htmlForm == null ? 0 : htmlForm.hashCode());
    }

    @Override
    public String toString() {
        return "JPGResult(linkId=" + linkId
                + ", success=" + success
                + ", transactionRefNumber=" + transactionRefNumber
                + ", htmlForm=" + htmlForm + ")";
    }
}
