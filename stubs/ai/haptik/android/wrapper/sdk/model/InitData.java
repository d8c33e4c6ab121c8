// Stand-in for HaptikSDK (not served by any registry here): the settings the chat is started
// with; it holds what the app sets.
package ai.haptik.android.wrapper.sdk.model;

public class InitData {

    private String primaryColor;
    private String composerPlaceholder;
    private boolean noHeader;
    private String initializeLanguage;
    private boolean hideComposer;

    public void setPrimaryColor(String primaryColor) {
        this.primaryColor = primaryColor;
    }

    public void setComposerPlaceholder(String composerPlaceholder) {
        this.composerPlaceholder = composerPlaceholder;
    }

    public void setNoHeader(boolean noHeader) {
        this.noHeader = noHeader;
    }

    public void setInitializeLanguage(String initializeLanguage) {
        this.initializeLanguage = initializeLanguage;
    }

    public void setHideComposer(boolean hideComposer) {
        this.hideComposer = hideComposer;
    }
}
