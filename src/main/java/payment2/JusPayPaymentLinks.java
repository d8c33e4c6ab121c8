/*
 * Holds three link strings, for web, mobile and iframe use, bound to JSON keys by Gson. It has no
 * accessors, so its values are set only by the three-argument constructor or by Gson, and are seen
 * only through equals, hashCode and toString.
 */
package payment2;

import java.io.Serializable;
import java.util.Objects;

public final class JusPayPaymentLinks implements Serializable {
	@com.google.gson.annotations.SerializedName("web")
	private String web;

	@com.google.gson.annotations.SerializedName("mobile")
	private String mobile;

	@com.google.gson.annotations.SerializedName("iframe")
	private String iframe;

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof JusPayPaymentLinks)) {
			return false;
		}
		JusPayPaymentLinks other = (JusPayPaymentLinks) o;
		if (!Objects.equals(web, other.web)) {
			return false;
		}
		if (!Objects.equals(mobile, other.mobile)) {
			return false;
		}
		if (!Objects.equals(iframe, other.iframe)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Each step multiplies by 31 and adds the next field's hash, or 0 for null: with only
		// mobile set to "m" (hash 109), the result is (0*31 + 109)*31 + 0 = 3379.
		int ret = 0;
		ret = ret * 31 + (web != null ? web.hashCode() : 0);
		ret = ret * 31 + (mobile != null ? mobile.hashCode() : 0);
		ret = ret * 31 + (iframe != null ? iframe.hashCode() : 0);
		return ret;
	}

	@Override
	public String toString() {
		return new StringBuilder()
			.append("JusPayPaymentLinks(web=").append(web)
			.append(", mobile=").append(mobile)
			.append(", iframe=").append(iframe)
			.append(")")
			.toString();
	}

	public JusPayPaymentLinks(String web,
			String mobile,
			String iframe) {
		this.web = web;
		this.mobile = mobile;
		this.iframe = iframe;
	}

	public JusPayPaymentLinks() {
		this(null,
			null,
			null);
	}
}
