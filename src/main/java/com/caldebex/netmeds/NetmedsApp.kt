/*
 * Sets up the application process at startup: onCreate loads configuration and gives WebView a
 * per-process data directory. It then starts routing, analytics, push, ad and chat SDKs, builds
 * the Koin module list, starts Koin and initializes WorkManager by hand. Configuration has to load
 * first because the flavor and the WebEngage key are read from it. Background work runs in two
 * coroutine scopes: a lazily built IO scope for the advertising id lookup, and a supervisor scope
 * for Facebook initialization that onTerminate cancels.
 */
package com.caldebex.netmeds

import ai.haptik.android.wrapper.sdk.HaptikSDK
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.webkit.WebView
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import androidx.work.WorkManager
import app.lifecycle.StartupLifecycleObserver
import app.di2.AppModules
import app.di.AppModules as BaseModules
import com.facebook.FacebookSdk
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.galsavik.jioads.adinterfaces.JioAds
import com.obretia.netmeds.base.model.MStarCustomerDetails
import com.webengage.sdk.android.LocationTrackingStrategy
import com.webengage.sdk.android.WebEngage
import com.webengage.sdk.android.WebEngageActivityLifeCycleCallbacks
import com.webengage.sdk.android.WebEngageConfig
import app.config.AppConfig
import app.di.modules.AppModules as DiagnosticsModules
import extras.ExtrasInitializer
import app.res.HaptikHelper
import io.branch.referral.Branch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import moremodules.MoreModules
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.unloadKoinModules
import org.koin.core.module.Module
import app.analytics.NetmedsPreferences
import routing.RouteController
import startup.StartupInitializer
import java.util.ArrayList
import java.util.Locale

class NetmedsApp : Application() {

    companion object {

        /**
         * Assigned in onCreate, after which getInstance returns the running application.
         */
        private var netmedsApp: NetmedsApp? = null

        @JvmStatic
        fun getInstance(): NetmedsApp {
            if (netmedsApp == null) {
                netmedsApp = NetmedsApp()
            }
            return netmedsApp!!
        }
    }

    private var advertisingIdClient: AdvertisingIdClient.Info? = null

    /**
     * Held as a Lazy so the IO scope is only built when fetchGoogleAdvertisingId first uses it.
     */
    private val scopeDelegate = lazy { CoroutineScope(Dispatchers.IO) }
    private val scope get() = scopeDelegate.value


    /**
     * Starts as the Gradle build type, for example "release", and onCreate replaces it with flavor
     * plus the capitalized build type.
     */
    private var buildType = BuildConfig.BUILD_TYPE
    private var variant: String? = null
    private var flavor: String? = null

    // Application-wide scope backed by a SupervisorJob
    private val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    var isAddAddress = false


    /**
     * Finds the running-process entry whose pid matches this process and returns its name. Returns
     * an empty string when no entry matches or the list is null.
     */
    private fun getCurrentProcessName(): String {
        val pid = android.os.Process.myPid()
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (processInfo: ActivityManager.RunningAppProcessInfo in manager.runningAppProcesses ?: emptyList()) if (processInfo.pid == pid) return processInfo.processName
        return ""
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Must run here, before any class from a secondary dex file is loaded.
        androidx.multidex.MultiDex.install(this)
    }

    /**
     * Collects the same four module groups as onCreate. Unloading before loading means a repeat
     * call re-registers the definitions instead of adding them twice.
     */
    fun loadModules() {
        val modules = ArrayList<Module>()
        modules.addAll(BaseModules.getBaseModules())
        modules.addAll(AppModules.getAppModules())
        modules.addAll(DiagnosticsModules.getDiagnosticsModules())
        modules.addAll(MoreModules.getModules())
        unloadKoinModules(modules)
        loadKoinModules(modules)
    }

    @SuppressLint("ObsoleteSdkInt")
    override fun onCreate() {
        super.onCreate()
        // Set before any SDK init so getInstance calls made during the rest of onCreate return
        // this instance.
        netmedsApp = this
        // Product_flavor and Web_Engage_Key are read from AppConfig below, so loading must come
        // first.
        AppConfig.getInstance().load(this)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName: String = getCurrentProcessName()
            // From API 28 WebView refuses to share one data directory across processes. Each
            // secondary process therefore gets a suffix named after itself, while the main
            // process, whose name equals the package name, keeps the default.
            if (applicationContext.packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
        HaptikSDK.init(this, HaptikHelper.buildHaptikInitData(netmedsApp!!))
        RouteController.initialize(this)
        StartupInitializer.initialize(this)
        flavor = AppConfig.getInstance().getProperty("Product_flavor")
        // Capitalizes the first letter, so "debug" becomes "Debug" and flavor "qa" gives
        // "qaDebug".
        variant = buildType.substring(0, 1).uppercase(Locale.getDefault()) + buildType.substring(1)
        buildType = flavor + variant
        // Facebook init and the startup observer run only for the prod flavor, and qaDebug only
        // enables Branch logging; any other combination gets neither.
        if ((buildType == "prodRelease") || (buildType == "prodDebug")) {
            // Runs on Dispatchers.Default; a failure is printed and does not stop startup.
            applicationScope.launch {
                try {
                    if (!FacebookSdk.isInitialized()) {
                        FacebookSdk.setAutoInitEnabled(true)
                        FacebookSdk.fullyInitialize()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            ProcessLifecycleOwner.get().lifecycle.addObserver(StartupLifecycleObserver(this))
        } else if (buildType == "qaDebug") {
            Branch.enableLogging()
        }
        // Branch starts for every flavor.
        Branch.getAutoInstance(this)

        fetchGoogleAdvertisingId()
        initWebEngage()
        initPushNotifications()
        loginWebEngageUser()

        // A failure is printed and startup continues.
        try {
            ExtrasInitializer.initialize(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val modules = ArrayList<Module>()
        modules.addAll(BaseModules.getBaseModules())
        modules.addAll(AppModules.getAppModules())
        modules.addAll(DiagnosticsModules.getDiagnosticsModules())
        modules.addAll(MoreModules.getModules())

        // Koin starts after all the SDK calls above, so none of them can resolve Koin
        // dependencies.
        startKoin {
            androidContext(this@NetmedsApp)
            modules(modules)
        }
        // Reset on every process start.
        NetmedsPreferences.getInstance(this).setHidePickupWhereYouLeftOff(false)
        val request = Configuration.Builder()
            .setMinimumLoggingLevel(Log.INFO).build()
        // WorkManager.initialize throws IllegalStateException if WorkManager is already
        // initialized in this process, so this must be the only initialization.
        WorkManager.initialize(this, request)

        JioAds.getInstance().apply {
            K(JioAds.a_2.PROD)
            L(JioAds.b_2.DEBUG)
            F(this@NetmedsApp)
        }
    }

    /**
     * WebEngage attaches to activities through these lifecycle callbacks, configured with the key,
     * debug mode off and best-accuracy location tracking.
     */
    private fun initWebEngage() {
        val webEngageKey = AppConfig.getInstance().getProperty("Web_Engage_Key")
        val config: WebEngageConfig = WebEngageConfig.Builder()
            .setWebEngageKey(webEngageKey)
            .setDebugMode(false)
            .setLocationTrackingStrategy(LocationTrackingStrategy.ACCURACY_BEST)
            .build()
        registerActivityLifecycleCallbacks(WebEngageActivityLifeCycleCallbacks(this, config))
    }

    private fun initPushNotifications() {
        FirebaseMessaging.getInstance().setAutoInitEnabled(true)
        // The token arrives asynchronously; on success it goes to registerWebEnagePushId, and on
        // failure only a warning is logged.
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(OnCompleteListener { task: Task<String> ->
                if (task.isComplete) {
                    if (task.isSuccessful) {
                        val token = task.result
                        registerWebEnagePushId(token)
                    } else Log.w("getInstanceId failed", task.exception)
                }
            })

    }


    private fun registerWebEnagePushId(pushId: String?) {
        // Null or empty tokens are ignored.
        if (pushId != null && !TextUtils.isEmpty(pushId)) {
            WebEngage.get().setRegistrationID(pushId)
        }
    }

    /**
     * Fetch Google Advertising Id
     */
    private fun fetchGoogleAdvertisingId() {
        // getAdvertisingIdInfo blocks, so it runs on the IO dispatcher. The finally block cancels
        // the scope after this single attempt, so it cannot launch further work.
        scope.launch {
            try {
                advertisingIdClient = AdvertisingIdClient.getAdvertisingIdInfo(applicationContext)
                // Only a non-empty id is stored in preferences.
                if (!advertisingIdClient?.id.isNullOrEmpty()) NetmedsPreferences.getInstance(applicationContext)
                    .setGoogleAdvertisingId(advertisingIdClient!!.id)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                scope.cancel()
            }
        }
    }

    private fun loginWebEngageUser() {
        // Gson returns null for null or empty JSON, which leads to the empty id below.
        val customer: MStarCustomerDetails? = Gson().fromJson(
            NetmedsPreferences.getInstance(this).customerDetails, MStarCustomerDetails::class.java
        )

        // A missing customer or id yields an empty string, and the WebEngage login is skipped.
        val id: Any = customer?.id?.toString() ?: ""
        if (!TextUtils.isEmpty(id.toString())) WebEngage.get().user().login(id.toString())
    }

    override fun onTerminate() {
        super.onTerminate()
        // Cancels the Facebook init coroutine if it is still running; Android calls onTerminate
        // only in emulated environments, not on production devices.
        applicationScope.cancel()
    }
}
