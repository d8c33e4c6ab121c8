/*
 * Runs a wallet-linking screen that takes an OTP and returns the outcome to the calling activity.
 * onCreate binds the layout, builds the view model and starts either a Juspay flow or a Paytm
 * flow, chosen by the "is_juspay" extra. The Juspay flow goes through HyperServices, whose
 * "process_result" events go back into the view model. While resumed on Android O and above, an
 * SMS consent broadcast opens the consent screen, pulls a 4- or 6-digit code from the message,
 * fills the OTP field and asks the view model to verify it. The view model reports back through
 * the listener methods to show progress or errors, open the add-money screen, or finish with a
 * result intent.
 */
package com.obretia.netmeds.payment.ui

import app.analytics.NetmedsPreferences
import app.analytics.FirebaseCrashlyticsHelper
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.binding.LinkWalletBinding
import com.bumptech.glide.Glide
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.gson.Gson
import com.obretia.netmeds.base.ActivityResultHelper.ActivityResultListener
import com.obretia.netmeds.base.BaseViewModelActivity
import com.obretia.netmeds.base.view.SnackbarHelper
import `in`.juspay.hypersdk.data.JuspayResponseHandler
import `in`.juspay.hypersdk.ui.HyperPaymentsCallbackAdapter
import `in`.juspay.services.HyperServices
import payment2.OrderPaymentDetails as PaymentOrder
import org.json.JSONObject
import app.payment2.Layouts
import app.payment2.PaymentKeys
import session.SessionManager
import app.resources2.CommonUtils
import app.ordersuccess.LinkWalletViewModel
import java.util.regex.Pattern

class LinkWalletActivity : BaseViewModelActivity<LinkWalletViewModel?>(), LinkWalletViewModel.LinkWalletListener {
    private lateinit var mBinding: LinkWalletBinding
    private lateinit var mViewModel: LinkWalletViewModel
    private lateinit var mLinkWalletHyperServices: HyperServices

    /**
     * Only events whose "event" field is "process_result" reach the view model, and all others are
     * ignored. getString throws when the key is missing, and that error, like any other thrown
     * here, is logged instead of crashing the activity.
     */
    private val hyperSdkCallback: HyperPaymentsCallbackAdapter = object : HyperPaymentsCallbackAdapter() {
        override fun onEvent(data: JSONObject, juspayResponseHandler: JuspayResponseHandler) {
            try {
                if ("process_result" == data.getString("event")) {
                    mViewModel!!.handleJusPayEvent(data)
                }
            } catch (e: Exception) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("HyperSdkCallback", e.message, e)
            }
        }
    }

    /**
     * On SUCCESS the consent intent from the extras is launched so the user can approve sharing
     * the message. If no activity can handle it, or on TIMEOUT, a tap is posted to the OTP field
     * so the user can type the code instead. Other status codes do nothing.
     */
    private val smsVerificationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED" == intent.action) {
                val extras = intent.extras
                val status = extras!!["com.google.android.gms.auth.api.phone.EXTRA_STATUS"] as Status?
                when (status!!.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        val messageIntent = extras.getParcelable<Intent>("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT")
                        try {
                            resultLauncher.launch(messageIntent, SmsConsentResultHandler())
                        } catch (e: ActivityNotFoundException) {
                            CommonUtils.postTapEvent(mBinding.otpInputField)
                        }
                    }
                    CommonStatusCodes.TIMEOUT -> CommonUtils.postTapEvent(mBinding.otpInputField)
                }
            }
        }
    }

    private fun registerSmsReceiver() {
        val intentFilter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        // The broadcast permission means only senders holding the Play services SEND permission
        // can deliver here. The receiver is exported because the broadcast comes from outside this
        // app's process.
        ContextCompat.registerReceiver(this, smsVerificationReceiver, intentFilter, "com.google.android.gms.auth.api.phone.permission.SEND", null, ContextCompat.RECEIVER_EXPORTED)
    }

    /**
     * Both branches read every input from intent extras through the getters below, so those extras
     * must be set by the caller before launch.
     */
    private fun startPaymentFlow() {
        if (isJuspayFlow) {
            mViewModel.initJusPayOtpValidation(mBinding, NetmedsPreferences.getInstance(this), createWalletResponse, paymentSubCategory, isJuspayFlow, keyedExtra, this)
        } else {
            mViewModel.initPaytmLinkWallet(mBinding, NetmedsPreferences.getInstance(this), isJuspayFlow, this, createWalletResponse, paymentSubCategory, paytmOtpParam, cartId)
        }
    }

    /**
     * Each of these getters reads the intent again on every access and returns "" when the extra
     * is missing or empty.
     */
    private val cartId: String
        get() =

            if (intent != null && intent.hasExtra("CART_ID") && !TextUtils.isEmpty(intent.getStringExtra("CART_ID"))) {
                intent.getStringExtra("CART_ID")!!
            } else ""


    private val createWalletResponse: String
        get() =

            if (intent != null && intent.hasExtra("create_wallet_response") && !TextUtils.isEmpty(intent.getStringExtra("create_wallet_response"))) {
                intent.getStringExtra("create_wallet_response")!!
            } else ""


    /**
     * Unlike the other getters this one does not check for emptiness. An extra that is present but
     * null also gives "".
     */
    private val keyedExtra: String
        get() {
            var `object` = ""
            if (intent != null && intent.hasExtra(PaymentKeys.INSTANCE.getJusPayOrderCreateResponse())) {
                `object` = if (intent.getStringExtra(PaymentKeys.INSTANCE.getJusPayOrderCreateResponse()) != null) intent.getStringExtra(PaymentKeys.INSTANCE.getJusPayOrderCreateResponse())!! else ""
            }
            return `object`
        }

    private val paytmOtpParam: String
        get() =

            if (intent != null && intent.hasExtra("paytm_otp_param") && !TextUtils.isEmpty(intent.getStringExtra("paytm_otp_param"))) {
                intent.getStringExtra("paytm_otp_param")!!
            } else ""


    private val paymentSubCategory: String
        get() =

            if (intent != null && intent.hasExtra("payment_sub_category") && !TextUtils.isEmpty(intent.getStringExtra("payment_sub_category"))) {
                intent.getStringExtra("payment_sub_category")!!
            } else ""


    /**
     * Called from onResume right after the SMS receiver is registered.
     */
    private fun startSmsRetriever() {
        val client = SessionManager.getInstance(this)
        client.update(null)
    }

    /**
     * Both payloads come from mViewModel, so this must run after initViewModel. Prefetch is
     * requested before initiate, and initiate registers hyperSdkCallback so later SDK events reach
     * the view model.
     */
    private fun initHyperServices() {
        val frameLayout = mBinding.frameLayout

        mLinkWalletHyperServices = HyperServices(this, frameLayout)
        val payLoad = mViewModel.buildPreFetchPayload()
        HyperServices.preFetch(this, payLoad)
        mLinkWalletHyperServices.initiate(mViewModel.buildInitiatePayload(), hyperSdkCallback)
    }

    /**
     * True only when the extra exists and holds true. A missing extra or a false value selects the
     * Paytm flow.
     */
    private val isJuspayFlow: Boolean
        private get() = intent != null && intent.hasExtra("is_juspay") && intent.getBooleanExtra("is_juspay", false)

    private fun finishWithResult(data: Intent?) {
        setResult(RESULT_OK, data)
        finish()
    }

    /**
     * Finishes with RESULT_OK, carrying the boolean transaction status together with the view
     * model's payment request, payment response and checksum.
     */
    override fun setOtpButtonEnabled(transactionStatus: Boolean) {
        val data = Intent()
        data.putExtra("transaction_status", transactionStatus)

        data.putExtra("PAYMENT_REQUEST", mViewModel!!.paymentRequest)
        data.putExtra("PAYMENT_RESPONSE", mViewModel!!.paymentResponse)
        data.putExtra("PAYTM_CHECK_SUM", mViewModel!!.payTmCheckSum)

        setResult(RESULT_OK, data)
        finish()
    }

    override fun showError(message: String?) {
        SnackbarHelper.show(mBinding.mainLayout, this, message)
    }

    /**
     * When the SDK is not yet initialised, initiation is started again with the same callback, and
     * payLoad is used only in the initialised branch. Progress is dismissed in both cases.
     */
    override fun startJusPayProcess(payLoad: JSONObject) {
        if (mLinkWalletHyperServices!!.isInitialised) {
            mLinkWalletHyperServices!!.process(payLoad)
        } else {
            mLinkWalletHyperServices!!.initiate(mViewModel.buildInitiatePayload(), hyperSdkCallback)
        }
        dismissProgress()
    }

    /**
     * The order is passed as JSON to PayTmAddMoneyActivity along with the cart id and, when set,
     * the diagnostic/consultation flag. Whatever that screen returns, this activity finishes with
     * RESULT_OK and forwards its data, which may be null.
     */
    override fun showBalance(paymentOrder: PaymentOrder) {
        val activityIntent = Intent(this, PayTmAddMoneyActivity::class.java)
        activityIntent.putExtra("paytm_add_money_param", Gson().toJson(paymentOrder))
        activityIntent.putExtra("CART_ID", cartId)
        if (mViewModel!!.isFromConsultationOrDiagnostic) {
            activityIntent.putExtra("INTENT_KEY_FROM_DIAGNOSTIC_CONSULTATION", true)
        }
        resultLauncher.launch(activityIntent, object : ActivityResultListener<ActivityResult> {
            override fun onResult(`object`: ActivityResult) {
                finishWithResult(`object`.data)
            }
        })
    }

    override fun hideProgress() {
        dismissProgress()
    }

    override fun showProgress() {
        showProgress(this)
    }

    /**
     * super is never called, so the default back handling is skipped, which is why the lint check
     * is suppressed. In the Juspay flow an initialised SDK gets the first chance to consume the
     * press. Otherwise the activity finishes with RESULT_CANCELED, and any empty request or
     * response is replaced by "Cancelled By User".
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        var isHandled = false
        if (isJuspayFlow) {
            if (::mLinkWalletHyperServices.isInitialized) {
                if (mLinkWalletHyperServices.onBackPressed()) {
                    isHandled = true
                }
            }
        }
        if (!isHandled) {
            val data = Intent()
            data.putExtra("PAYMENT_REQUEST", if (TextUtils.isEmpty(mViewModel!!.paymentRequest)) "Cancelled By User" else mViewModel!!.paymentRequest)
            data.putExtra("PAYMENT_RESPONSE", if (TextUtils.isEmpty(mViewModel!!.paymentResponse)) "Cancelled By User" else mViewModel!!.paymentResponse)
            setResult(RESULT_CANCELED, data)
            finish()
        }
    }

    /**
     * The binding must exist before initViewModel, because startPaymentFlow passes mBinding to the
     * view model. HyperServices is set up only after the view model exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, Layouts.activity_link_wallet)
        setupToolbar(mBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        initViewModel()
        mBinding.viewModel = mViewModel
        if (isJuspayFlow) {
            initHyperServices()
        }
        CommonUtils.attachErrorClearer(mBinding.otpInputField, mBinding.otpInputLayout)
    }

    /**
     * The toolbar home item goes through onBackPressed, so it cancels exactly as the back key
     * does. Any other item returns false so it can be handled elsewhere.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        var returnVal = true
        val id = item.itemId
        if (id == android.R.id.home) {
            onBackPressed()
        } else {
            returnVal = false
        }
        return returnVal
    }

    /**
     * Registration in onResume and unregistration here use the same SDK check, so the receiver is
     * only unregistered on versions where it was registered.
     */
    override fun onPause() {
        super.onPause()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            unregisterReceiver(smsVerificationReceiver)
        }
    }

    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerSmsReceiver()
            startSmsRetriever()
        } else {
            CommonUtils.postTapEvent(mBinding.otpInputField)
        }
    }

    /**
     * Replaces any existing input filters with a single length limit, so at most length characters
     * can be typed.
     */
    override fun setOtpLength(length: Int) {
        mBinding.otpInputField.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
    }

    override fun onPrefetchReady(imagePath: String) {
        Glide.with(this)
                .load(imagePath)
                .into(mBinding.linkWalletImage)
    }

    override fun finishWithIntent(data: Intent) {
        setResult(RESULT_OK, data)
        finish()
    }

    /**
     * An approved consent returns the SMS text for OTP extraction. A decline or a missing data
     * intent falls back to tapping the OTP field.
     */
    private inner class SmsConsentResultHandler : ActivityResultListener<ActivityResult> {
        override fun onResult(`object`: ActivityResult) {
            if (`object`.resultCode == RESULT_OK && `object`.data != null) {
                val data = `object`.data
                val msg = data?.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
                fillOtpFromMessage(msg)
            } else {
                CommonUtils.postTapEvent(mBinding.otpInputField)
            }
        }
    }

    /**
     * A null or empty message returns without verifying. The empty alternative in "(|^)" always
     * matches, so the group holds only the first run of the required number of digits. For
     * example, "Code 123456" gives "123456" in six-digit mode and "1234" in four-digit mode. With
     * no match, "" is set and verification is still requested.
     */
    private fun fillOtpFromMessage(msg: String?) {
        if (msg == null || msg.length == 0) {
            return
        }
        val pattern = Pattern.compile(
                if (mViewModel!!.isFourDigitOtp) """(|^)\d{4}""" else """(|^)\d{6}""")
        val matcher = pattern.matcher(msg)
        val otp = if (matcher.find()) matcher.group() else ""
        mBinding.otpInputField.setText(otp)
        mViewModel!!.verifyOtpAndProceed()
    }

    /**
     * startPaymentFlow runs before the diagnostic flag, dcOrderId and dcTransactionAmount are
     * copied from the intent, so the flow starts with those fields' earlier values. A
     * TRANSACTION_AMOUNT extra that is not a double reads as 0.0.
     */
    fun initViewModel(): LinkWalletViewModel {
        mViewModel = ViewModelProvider(this).get(LinkWalletViewModel::class.java)
        startPaymentFlow()
        setupRetryButtons(mViewModel)
        if (intent != null && intent.hasExtra("INTENT_KEY_FROM_DIAGNOSTIC_CONSULTATION")) {
            mViewModel!!.isFromConsultationOrDiagnostic = intent.getBooleanExtra("INTENT_KEY_FROM_DIAGNOSTIC_CONSULTATION", false)
        }
        if (intent != null && intent.hasExtra("ORDER_ID") && !TextUtils.isEmpty(intent.getStringExtra("ORDER_ID"))) {
            mViewModel!!.dcOrderId = if (intent.getStringExtra("ORDER_ID") != null) intent.getStringExtra("ORDER_ID")!! else ""
        }
        if (intent != null && intent.hasExtra("TRANSACTION_AMOUNT")) {
            mViewModel!!.dcTransactionAmount = intent.getDoubleExtra("TRANSACTION_AMOUNT", 0.0)
        }
        return mViewModel
    }
}
