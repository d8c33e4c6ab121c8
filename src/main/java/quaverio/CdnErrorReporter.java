/*
 * Reports CdnErrorInfo records through the shared INSTANCE: reportError decides whether to send
 * and which URL to use, sendErrorUrl turns the record into an encoded query string on that URL,
 * and postErrorToCdn issues an AdRenderer request whose outcome a CdnErrorCallback only logs.
 * Without a filter, the enable flag alone decides; with one, the record's severity must be enabled
 * and the URL comes from package-specific constants.
 */
package quaverio;

import android.content.Context;

import com.galsavik.jioads.util.Utility;

import lorveno.MercLogger;

import app.ads.request.AdRenderer;

import java.io.IOException;

public final class CdnErrorReporter {
    public static final CdnErrorReporter INSTANCE = new CdnErrorReporter();

    private static final String CDN_ERROR_LOGGING_URL = "https://errors.example/an/<PACKAGE_NAME>/err.gif";
    private static final String CDN_ERROR_LOGGING_URL_JC = "https://errors.example/an/com.galsavik.media.stb.ondemand/err.gif";
    private static final String CDN_ERROR_LOGGING_URL_FTV = "https://errors.example/an/com.galsavik.media.stb.ondemand.firetv/err.gif";
    private static final String CDN_ERROR_LOGGING_URL_ATV = "https://errors.example/an/com.galsavik.media.stb.ondemand.atv/err.gif";
    private CdnErrorReporter() {
    }

    private void sendErrorUrl(Context context, CdnErrorInfo errorInfo, String urlWithoutPackagenName, Boolean gdpr) {
        try {
            // A null record sends nothing; context is non-null here because reportError checks it
            // first.
            if(errorInfo!=null && context.getPackageName()!=null){
                // Builds the query from the field map of Utility.getErrorMap, encoded as UTF-8,
                // after a '?'.
                String errorLoggingUrl = urlWithoutPackagenName+"?" + Utility.encodeAdRequestParameters(Utility.getErrorMap(errorInfo),"UTF-8");
                postErrorToCdn(context, errorLoggingUrl, gdpr);
            }
        } catch (Exception ex) {
            // only I/O failures are logged, everything else propagates
            if (!(ex instanceof IOException)) {
                throw ex;
            }
            MercLogger.instance.logErrorMessage(Utility.printStacktrace(ex));
        }
    }

    private void postErrorToCdn(Context context, String encodedUrl, Boolean gdpr){
        MercLogger.instance.logInfo("CDN Error URL: "+encodedUrl);
        AdRenderer uiJsonParser = new AdRenderer(context);
        // The URL is trimmed before the request, and each request gets its own CdnErrorCallback.
        uiJsonParser.makeRequest(0, encodedUrl.trim(), null,
                null, 0, new CdnErrorCallback(),gdpr);

    }


    public void reportError(Context context, CdnErrorInfo cdnErrorinfo, CdnErrorLogFilter cdnErrorLogFilter, Boolean gdpr, boolean enableCdnErrorLoggingBlinkSdk) {
        // With no filter, the enable flag alone gates sending; severity is not checked and the URL
        // always uses the package-name template.
        if(cdnErrorLogFilter==null){
            if(enableCdnErrorLoggingBlinkSdk){
                if (context != null && Utility.isInternetAvailable(context)) {
                    String packageName = context.getPackageName();
                    MercLogger.instance.logInfo("Inside syncError().packageName: " + packageName);
                    String errorLogUrl = CDN_ERROR_LOGGING_URL.replace("<PACKAGE_NAME>", packageName);
                    sendErrorUrl(context, cdnErrorinfo, errorLogUrl, gdpr);
                }else{
                    MercLogger.instance.logErrorMessage("internet is not available or context is null");
                }
            }
        }else{
            // Unless all severities are enabled, at least one level must be on, otherwise nothing
            // is sent whatever the record holds.
            if(!cdnErrorLogFilter.isAllEnabled()){
                if(!cdnErrorLogFilter.isHighEnabled() && !cdnErrorLogFilter.isMediumEnabled() && !cdnErrorLogFilter.isLowEnabled()) {
                    MercLogger.instance.logInfo("CDN Error logging is disabled");
                    return;
                }
            }
            if (cdnErrorinfo != null) {
                // Each severity is dropped when neither all nor its own level is enabled; e.g. a
                // filter with only high on stops a MED record at the second check. A record with
                // null severity matches none of the three checks and goes on to be sent.
                if(cdnErrorinfo.getSeverity() == CdnErrorInfo.ErrorSeverity.HIGH && !cdnErrorLogFilter.isAllEnabled() && !cdnErrorLogFilter.isHighEnabled()){
                    MercLogger.instance.logInfo("CDN Error logging is disabled for high severity errors");
                    return;
                }
                if(cdnErrorinfo.getSeverity() == CdnErrorInfo.ErrorSeverity.MED && !cdnErrorLogFilter.isAllEnabled() && !cdnErrorLogFilter.isMediumEnabled()){
                    MercLogger.instance.logInfo("CDN Error logging is disabled for Mid severity errors");
                    return;
                }
                if(cdnErrorinfo.getSeverity() == CdnErrorInfo.ErrorSeverity.LOW && !cdnErrorLogFilter.isAllEnabled() && !cdnErrorLogFilter.isLowEnabled()){
                    MercLogger.instance.logInfo("CDN Error logging is disabled for low severity errors");
                    return;
                }
                if (context != null && Utility.isInternetAvailable(context)) {
                    String packageName = context.getPackageName();
                    MercLogger.instance.logInfo("Inside syncError().packageName: " + packageName);
                    String errorLogUrl ;
                    // The first matching check wins, so a context passing isFireTvJCApp gets the
                    // FTV URL even if the package checks would also match; other apps get the
                    // template with their own package name.
                    if(Utility.INSTANCE.isFireTvJCApp(context)){
                        errorLogUrl = CDN_ERROR_LOGGING_URL_FTV;
                    }else if(Utility.INSTANCE.isDeviceJioSTB() && Utility.INSTANCE.isPackage(context,"com.galsavik.media.stb.ondemand",4)){
                        errorLogUrl = CDN_ERROR_LOGGING_URL_JC;
                    }else if(Utility.INSTANCE.isPackage(context,"com.galsavik.media.stb.ondemand",4)){
                        errorLogUrl = CDN_ERROR_LOGGING_URL_ATV;
                    } else {
                        errorLogUrl = CDN_ERROR_LOGGING_URL.replace("<PACKAGE_NAME>", packageName);
                    }
                    sendErrorUrl(context,cdnErrorinfo, errorLogUrl, gdpr);
                }else{
                    MercLogger.instance.logErrorMessage("internet is not available or context is null");
                }
            }
        }
    }
}
