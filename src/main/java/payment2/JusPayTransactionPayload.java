/*
 * Holds the payload of a transaction response as Gson maps it from JSON: string identifiers and
 * status fields, two boolean flags and two lists of nested records. It declares no constructor, so
 * Java supplies an empty one and every field starts null or false until Gson fills it.
 * JusPayTransactionResponse embeds it and compares and hashes it through the equals and hashCode
 * here.
 */
package payment2;

import java.util.List;
import java.util.Objects;

public final class JusPayTransactionPayload {
	@com.google.gson.annotations.SerializedName("action")
	private String action;

	@com.google.gson.annotations.SerializedName("status")
	private String status;

	@com.google.gson.annotations.SerializedName("orderId")
	private String orderId;

	@com.google.gson.annotations.SerializedName("token")
	private String token;

	@com.google.gson.annotations.SerializedName("wallet")
	private String wallet;

	@com.google.gson.annotations.SerializedName("id")
	private String id;

	/**
	 * This field is primitive, so a JSON reply without this key leaves it false rather than null;
	 * the same holds for linked.
	 */
	@com.google.gson.annotations.SerializedName("deleted")
	private boolean deleted;

	@com.google.gson.annotations.SerializedName("linked")
	private boolean linked;

	@com.google.gson.annotations.SerializedName("brand")
	private String brand;

	/**
	 * Compared with List.equals, so two payloads match only if both lists hold equal elements in
	 * the same order, which in turn rests on the element types' own equals.
	 */
	@com.google.gson.annotations.SerializedName("cards")
	private List<Cards> cards;

	@com.google.gson.annotations.SerializedName("apps")
	private List<CredAppsData> apps;

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof JusPayTransactionPayload)) {
			return false;
		}
		JusPayTransactionPayload other = (JusPayTransactionPayload) o;
		if (!Objects.equals(action, other.action)) {
			return false;
		}
		if (!Objects.equals(status, other.status)) {
			return false;
		}
		if (!Objects.equals(orderId, other.orderId)) {
			return false;
		}
		if (!Objects.equals(token, other.token)) {
			return false;
		}
		if (!Objects.equals(wallet, other.wallet)) {
			return false;
		}
		if (!Objects.equals(id, other.id)) {
			return false;
		}
		if (deleted != other.deleted) {
			return false;
		}
		if (linked != other.linked) {
			return false;
		}
		if (!Objects.equals(brand, other.brand)) {
			return false;
		}
		if (!Objects.equals(cards, other.cards)) {
			return false;
		}
		if (!Objects.equals(apps, other.apps)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int ret = 0;
		ret = ret * 31 + (action != null ? action.hashCode() : 0);
		ret = ret * 31 + (status != null ? status.hashCode() : 0);
		ret = ret * 31 + (orderId != null ? orderId.hashCode() : 0);
		ret = ret * 31 + (token != null ? token.hashCode() : 0);
		ret = ret * 31 + (wallet != null ? wallet.hashCode() : 0);
		ret = ret * 31 + (id != null ? id.hashCode() : 0);
		// Each flag adds 1 when true and 0 when false. If only linked is true and every other
		// field is null or false, its 1 is multiplied by 31 once for each of the three later
		// fields, giving 29791.
		ret = ret * 31 + (deleted ? 1 : 0);
		ret = ret * 31 + (linked ? 1 : 0);
		ret = ret * 31 + (brand != null ? brand.hashCode() : 0);
		ret = ret * 31 + (cards != null ? cards.hashCode() : 0);
		ret = ret * 31 + (apps != null ? apps.hashCode() : 0);
		return ret;
	}

	@Override
	public String toString() {
		return new StringBuilder()
			.append("JusPayTransactionPayload(action=").append(action)
			.append(", status=").append(status)
			.append(", orderId=").append(orderId)
			.append(", token=").append(token)
			.append(", wallet=").append(wallet)
			.append(", id=").append(id)
			.append(", deleted=").append(deleted)
			.append(", linked=").append(linked)
			.append(", brand=").append(brand)
			.append(", cards=").append(cards)
			.append(", apps=").append(apps)
			.append(")")
			.toString();
	}

	/**
	 * Returns the list held in the field itself, so changes a caller makes through it also change
	 * this payload and its hash.
	 */
	public final List<CredAppsData> getApps() {
		return apps;
	}

	public final String getBrand() {
		return brand;
	}

	public final List<Cards> getCards() {
		return cards;
	}

	public final boolean isDeleted() {
		return deleted;
	}

	public final String getId() {
		return id;
	}

	public final boolean isLinked() {
		return linked;
	}

	public final String getOrderId() {
		return orderId;
	}

	public final String getToken() {
		return token;
	}

	public final String getWallet() {
		return wallet;
	}
}
