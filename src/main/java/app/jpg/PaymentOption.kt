package app.jpg

/**
 * The payment option the Jio payment page hands back (read from its JSON) and that is sent on
 * unchanged to complete the order. No field of it is read in the app, so it keeps every field it
 * was given, by name.
 */
class PaymentOption : LinkedHashMap<String, Any?>()
