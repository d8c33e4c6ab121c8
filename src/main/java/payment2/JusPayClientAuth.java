/*
 * Holds a client auth token and its expiry, both as strings, read from or written to JSON by Gson
 * under the snake_case keys given in the annotations. Equality, hashing and the string form all
 * use both fields, and only the token has a getter.
 */
package payment2;

import java.io.Serializable;
import java.util.Objects;

public final class JusPayClientAuth implements Serializable {
	@com.google.gson.annotations.SerializedName("client_auth_token")
	private String clientAuthToken;

	@com.google.gson.annotations.SerializedName("client_auth_token_expiry")
	private String clientAuthTokenExpiry;

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof JusPayClientAuth)) {
			return false;
		}
		JusPayClientAuth other = (JusPayClientAuth) o;
		if (!Objects.equals(clientAuthToken, other.clientAuthToken)) {
			return false;
		}
		if (!Objects.equals(clientAuthTokenExpiry, other.clientAuthTokenExpiry)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Folds each field in with the multiplier 31, and a null field counts as 0: token "a"
		// (hash 97) with a null expiry gives (0*31 + 97)*31 + 0 = 3007.
		int ret = 0;
		ret = ret * 31 + (clientAuthToken != null ? clientAuthToken.hashCode() : 0);
		ret = ret * 31 + (clientAuthTokenExpiry != null ? clientAuthTokenExpiry.hashCode() : 0);
		return ret;
	}

	@Override
	public String toString() {
		return new StringBuilder()
			.append("Juspay(clientAuthToken=").append(clientAuthToken)
			.append(", clientAuthTokenExpiry=").append(clientAuthTokenExpiry)
			.append(")")
			.toString();
	}

	public JusPayClientAuth(String clientAuthToken,
			String clientAuthTokenExpiry) {
		this.clientAuthToken = clientAuthToken;
		this.clientAuthTokenExpiry = clientAuthTokenExpiry;
	}

	public JusPayClientAuth() {
		this(null,
			null);
	}

	public final String getClientAuthToken() {
		return clientAuthToken;
	}
}
