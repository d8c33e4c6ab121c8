/*
 * Builds and submits a signed payment authorization request for one transaction. It first renders
 * a consent sentence whose wording depends on the payment type and on the bank's consent string
 * version. It then signs that sentence, either with a private key decoded from a Base64 string or
 * with a caller-provided Signature, and places the consent, its signature and many transaction
 * details in a JSONObject. Stored preferences add optional parts such as biometric public keys, a
 * one-time server key fragment and key-rotation material, and some of these are removed from or
 * written to SecurePrefs during the call. The finished request goes to the PaymentClient singleton
 * and its result is returned, while failures during the build map to fixed error results.
 */
package branotia;

import android.app.Activity;

import java.security.PrivateKey;
import java.security.Signature;
import java.util.Arrays;
import java.util.Map;

import branotia.core.data.MKCryptoException;

import org.json.JSONObject;

/**
 * Only static members live here; declaring the class abstract keeps it from being instantiated.
 */
public abstract class PaymentRequestFactory
{
    /**
     * This tag is passed to CommonUtils.logError by both exception handlers below.
     */
    public static final String logTag = PaymentRequestFactory.class.getSimpleName() + "-Example";

    /**
     * This shared static flag is set to true just before a request is submitted, and nothing in
     * this class resets it.
     */
    public static boolean transactionCompleted = false;

    /**
     * Returns null only for a null transaction. Otherwise it returns the client's result, or
     * PaymentResult(1, 23) for an MKCryptoException and PaymentResult(1, 22) for any other
     * exception. authType is compared case-insensitively: "f" selects the Fingerprint wording and
     * "P" gates PIN-key rotation.
     */
    public static PaymentResult createPaymentResult(final Activity activity,
                                                    SecurePrefs pref,
                                                    final String appId,
                                                    final String FCMToken,
                                                    String customerId,
                                                    String merchantClientId,
                                                    String merchantName,
                                                    PaymentTransaction transaction,
                                                    String privateKeyString,
                                                    Signature signature,
                                                    String p_wrong,
                                                    String authType,
                                                    String transactionRef,
                                                    String paypinUid,
                                                    String PA_PS_flag,
                                                    char[] pin,
                                                    String pinTokenUid)
    {
        if(transaction == null)
            return null;

        PaymentClient PC = PaymentClient.getInstance();

        // One timestamp is taken and used both inside the consent text and as payment_time_stamp,
        // so the signed sentence and the request field carry the same value.
        String paymentTimeStamp = CommonUtils.currentTimestamp();

        // These reads run before the try block, so an exception thrown here reaches the caller
        // instead of becoming an error result. A null order simply gives a null merchant order id.
        BankInfo bankInfo = transaction.getBankInfo();
        int apiVersion                  = bankInfo.getAuthApiVersion();
        int consentStringVersion        = bankInfo.getConsentStringVersion();
        String merchantOrderId          = transaction.getOrder() == null ? null : transaction.getOrder().getOrderId();
        String netBankingAccountId      = transaction.getNetBankingAccountId();

        try
        {
            JSONObject request = new JSONObject();

            String paymentConsent;
            // Any payment type other than CREDIT and NET_BANKING takes the default branch, and the
            // consent describes it as a debit card payment.
            switch (transaction.getPaymentType())
            {
                default:
                {
                    // Version 2 and above adds the customer id, phone number, auth method, bank
                    // name, bank transaction id and bank custom data. Lower versions name only the
                    // merchant, amount, order and card.
                    if(consentStringVersion >= 2)
                    {
                        // The currency exponent is concatenated into the pattern itself to set the
                        // decimal places, and the integer amount is divided by ten to that power.
                        // For example, amount 12345 with exponent 2 gives the pattern %.2f and the
                        // value 123.45, printed before the currency. authType "f" or "F" prints
                        // Fingerprint; any other value prints PIN.
                        paymentConsent = String.format(AppLocales.LOCALE,
                                "I with customer id %s, who has verified phone number %s, " +
                                        "agree using %s to pay the merchant %s " +
                                        "the amount of %." + transaction.getCurrencyExponent() + "f " + transaction.getCurrency() +
                                        " for order id %s using debit card id %s of bank %s for bank transaction id %s " +
                                        "with bank custom data %s. Dated - %s",
                                customerId,
                                transaction.getPhoneNumber(),
                                authType.equalsIgnoreCase("f")? "Fingerprint" :"PIN",
                                merchantName,
                                transaction.getAmount() / Math.pow(10.0, transaction.getCurrencyExponent()),
                                merchantOrderId,
                                transaction.getCardId(),
                                bankInfo.getBankName(),
                                transaction.getBankTransactionId(),
                                transaction.getBankCustomData(),
                                paymentTimeStamp);
                    }

                    else
                    {
                        // The older form leaves out the customer identity and bank details, but
                        // formats the amount exactly as above.
                        paymentConsent = String.format(AppLocales.LOCALE,
                                "I agree to pay the merchant %s " +
                                        "the amount of %." + transaction.getCurrencyExponent() + "f " + transaction.getCurrency() +
                                        " for order id %s using debit card id %s. Dated - %s",
                                merchantName,
                                transaction.getAmount() / Math.pow(10.0, transaction.getCurrencyExponent()),
                                merchantOrderId,
                                transaction.getCardId(),
                                paymentTimeStamp);
                    }
                }
                break;

                case CREDIT:
                {
                    if(consentStringVersion >= 2)
                    {
                        // This matches the default branch except that the text says credit card.
                        paymentConsent = String.format(AppLocales.LOCALE,
                                "I with customer id %s, who has verified phone number %s, " +
                                        "agree using %s to pay the merchant %s " +
                                        "the amount of %." + transaction.getCurrencyExponent() + "f " + transaction.getCurrency() +
                                        " for order id %s using credit card id %s of bank %s for bank transaction id %s " +
                                        "with bank custom data %s. Dated - %s",
                                customerId,
                                transaction.getPhoneNumber(),
                                authType.equalsIgnoreCase("f")? "Fingerprint" :"PIN",
                                merchantName,
                                transaction.getAmount() / Math.pow(10.0, transaction.getCurrencyExponent()),
                                merchantOrderId,
                                transaction.getCardId(),
                                bankInfo.getBankName(),
                                transaction.getBankTransactionId(),
                                transaction.getBankCustomData(),
                                paymentTimeStamp);
                    }

                    else
                    {
                        paymentConsent = String.format(AppLocales.LOCALE,
                                "I agree to pay the merchant %s " +
                                        "the amount of %." + transaction.getCurrencyExponent() + "f " + transaction.getCurrency() +
                                        " for order id %s using credit card id %s. Dated - %s",
                                merchantName,
                                transaction.getAmount() / Math.pow(10.0, transaction.getCurrencyExponent()),
                                merchantOrderId,
                                transaction.getCardId(),
                                paymentTimeStamp);
                    }
                }
                break;

                case NET_BANKING:
                {
                    if(consentStringVersion >= 2)
                    {
                        // The version 2 net banking text names the account ref from
                        // getNetBankingAccountRef. The older form below uses the separate net
                        // banking account id instead.
                        paymentConsent = String.format(AppLocales.LOCALE,
                                "I with customer id %s, who has verified phone number %s, " +
                                        "agree using %s to pay the merchant %s " +
                                        "the amount of %." + transaction.getCurrencyExponent() + "f " + transaction.getCurrency() +
                                        " for order id %s using net banking account ref %s of bank %s for bank transaction id %s " +
                                        "with bank custom data %s. Dated - %s",
                                customerId,
                                transaction.getPhoneNumber(),
                                authType.equalsIgnoreCase("f") ? "Fingerprint" :"PIN",
                                merchantName,
                                transaction.getAmount() / Math.pow(10.0, transaction.getCurrencyExponent()),
                                merchantOrderId,
                                transaction.getNetBankingAccountRef(),
                                bankInfo.getBankName(),
                                transaction.getBankTransactionId(),
                                transaction.getBankCustomData(),
                                paymentTimeStamp);
                    }

                    else
                    {
                        paymentConsent = String.format(AppLocales.LOCALE,
                                "I agree to pay the merchant %s " +
                                        "the amount of %." + transaction.getCurrencyExponent() + "f " + transaction.getCurrency() +
                                        " for order id %s using net banking account id %s. Dated - %s",
                                merchantName,
                                transaction.getAmount() / Math.pow(10.0, transaction.getCurrencyExponent()),
                                merchantOrderId,
                                netBankingAccountId,
                                paymentTimeStamp);
                    }
                }
                break;
            }

            // When no public key is stored, exponent_required is sent as true.
            boolean needPublicKeyExponent = false;
            String publicKey = pref.getString("branotia_public_key", "");
            if(CommonUtils.isEmpty(publicKey))
            {
                needPublicKeyExponent = true;
            }

            // sign the consent string
            byte[] sign;
            // A non-empty Base64 private key string takes priority over the signature argument,
            // and the decoded key bytes are zeroed right after conversion.
            if(!CommonUtils.isEmpty(privateKeyString))
            {
                // convert pk to required format.
                byte[] raw = Base64Utils.decode(privateKeyString);
                PrivateKey privateKey = CryptoUtils.toPrivateKey(raw);
                Arrays.fill(raw, (byte) 0);

                sign = CryptoUtils.sign(paymentConsent, privateKey);
            }

            // user provided signature
            else
            {
                // Without a key string, the caller's Signature object signs the consent.
                sign = CryptoUtils.sign(paymentConsent, signature);
            }

            request.put("mk_sdk_version", "4.0.1");
            // The shared builder fills the common fields first, using the biometric state read
            // from the activity and prefs; the fields added after it are specific to this payment.
            PaymentRequestBuilder.populateRequest(request, activity, pref, transaction, FCMToken, merchantClientId, transactionRef, null,  BiometricHelper.getBiometricState(activity, pref));
            request.put("has_iframe", transaction.hasIframe());
            request.put("merchant_name", merchantName);
            request.put("bank_name", bankInfo.getBankName());
            request.put("merchant_order_id", merchantOrderId);
            // The raw integer amount is sent here, with currency_exponent alongside, rather than
            // the formatted decimal used in the consent.
            request.put("payment_amount", transaction.getAmount());
            request.put("payment_time_stamp", paymentTimeStamp);
            request.put("payment_consent", paymentConsent);
            // The signature travels Base64 encoded, so zeroing the raw byte array afterwards
            // leaves the request unaffected.
            request.put("customer_signature", Base64Utils.encode(sign));
            request.put("bank_custom_info", transaction.getBankCustomData());
            request.put("authentication_type", authType);
            request.put("customer_certificate_type", PA_PS_flag);
            request.put("exponent_required", needPublicKeyExponent);
            request.put("bank_txn_timeout", transaction.getBankTxnTimeout());
            request.put("currency_code", transaction.getCurrency().getCode());
            request.put("currency_exponent", transaction.getCurrencyExponent());
            request.put("auth_api_version", apiVersion);
            request.put("consent_string_version", consentStringVersion);
            request.put("netbanking_account_ref", transaction.getNetBankingAccountRef());

            // A non-null pin only adds the customer_pin field with an empty value; the PIN
            // characters themselves go to submit.
            if(pin != null)
            {
                request.put("customer_pin", "");
            }

            // Only one of otp_verified_uid and pin_uid is put, and a non-empty token uid wins.
            if(CommonUtils.isNotEmpty(pinTokenUid))
            {
                request.put("otp_verified_uid", pinTokenUid);
            }

            else
            {
                request.put("pin_uid", paypinUid);
            }

            // biometric keys
            if(transaction.isBiometricEnabled())
            {
                JSONObject biometricKeysJson = new JSONObject();

                // The current biometric key is found by the name stored in prefs, and its encoded
                // public key is sent.
                String keyName = CommonUtils.getBiometricKeyName(pref);
                biometricKeysJson.put("biometric_public_key", Base64Utils.encode(BiometricHelper.getBiometricKey(keyName).getEncoded()));
                request.put("biometric_keys", biometricKeysJson);

                // The migration flag is sent only once, because it is removed from prefs right
                // after being read and later requests omit the field.
                if(pref.contains("branotia_biometric_keys_migration"))
                {
                    request.put("biometric_keys_migration", pref.getBoolean("branotia_biometric_keys_migration", false));
                    pref.remove2("branotia_biometric_keys_migration");
                }
            }

            // A stored server key fragment is sent once and removed from prefs immediately, and
            // its presence also adds the net banking account id.
            String serverFragment = pref.getString("private_key_server_fragment", "");
            if (CommonUtils.isNotEmpty(serverFragment)) {
                request.put("private_key_server_fragment", serverFragment);
                pref.remove2("private_key_server_fragment");
                request.put("net_banking_acct_id", netBankingAccountId);
            }

            // PIN key rotation runs only for authType P. If generatePinKeys returns null, the
            // method throws, and the generic handler turns that into PaymentResult(1, 22).
            if(transaction.isRotatePayPinKey() && authType.equalsIgnoreCase("P"))
            {
                Map<String, String> pin_keys = CommonUtils.generatePinKeys();
                if(pin_keys == null)
                {
                    throw new Exception("Error in generating paypin key");
                }

                else
                {
                    // The server fragment and the public key go to the backend. The local fragment
                    // is stored in prefs under the rotate key, and that write happens before
                    // submission.
                    JSONObject new_paypin_key = new JSONObject();
                    new_paypin_key.put("private_key_server_fragment", pin_keys.get("private_key_server_fragment"));
                    new_paypin_key.put("customer_public_key", pin_keys.get("customer_public_key"));
                    request.put("new_paypin_key", new_paypin_key);

                    pref.putString2("branotia_rotate_pk_local", pin_keys.get("branotia_pk_local_fragment"));
                }
            }

            // send new biometric key to backend.
            if(transaction.isRotateBiometricKey() && !authType.equalsIgnoreCase("P"))
            {
                JSONObject new_biometric_key = new JSONObject();
                // Biometric rotation runs for any non-PIN auth type. If no rotation key name is
                // stored, the request still carries new_biometric_key, but as an empty object.
                String keyName = pref.getString("branotia_rotate_biometric_key_name", "");
                if(!keyName.isEmpty())
                {
                    new_biometric_key.put("biometric_public_key", Base64Utils.encode(BiometricHelper.getBiometricKey(keyName).getEncoded()));
                }


                request.put("new_biometric_key", new_biometric_key);
            }

            // For net banking with any action other than login, this adds a fresh onboarding
            // timestamp, separate from the payment timestamp, and the account id. The account id
            // may already be set by the server fragment step and is simply put again.
            if(PaymentType.NET_BANKING == transaction.getPaymentType()
                    && !"login".equals(transaction.getAction()))
            {
                request.put("netbanking_onboarding_timestamp", CommonUtils.currentTimestamp());
                request.put("net_banking_acct_id", netBankingAccountId);
            }

            // Clear secure data
            Arrays.fill(sign, (byte) 0);

            // The flag is set before submit, so it is already true even if submit throws.
            transactionCompleted = true;

            // The pin and the p_wrong value go to the client together with the request, and the
            // client's result is returned unchanged.
            PaymentResult result = PC.submit(appId, request, customerId, p_wrong, pin);
            return result;
        }

        catch(MKCryptoException osEx)
        {
            // MKCryptoException is caught ahead of the generic handler, so it gets its own error
            // result.
            CommonUtils.logError(logTag, osEx);
            return new PaymentResult(1, 23);
        }

        catch (Exception ex)
        {
            // Any other exception, such as a null authType or a failed PIN key generation, yields
            // PaymentResult(1, 22).
            CommonUtils.logError(logTag, ex);
            return new PaymentResult(1, 22);
        }
    }
}
