/*
 * Backs a scratch-card view: loadScratchCard takes a result, keeps its header and first card, and
 * then tells the listener the cover image and that loading has finished. Each text getter returns
 * an empty string for a missing value, and the is...Empty checks are built on those getters.
 * onScratchClick forwards the scratch to the same listener.
 */
package app.viewmodel3;

import android.app.Application;
import android.text.TextUtils;

import com.obretia.netmeds.base.model.ScratchCard;
import com.obretia.netmeds.base.model.ScratchCardHeader;
import com.obretia.netmeds.base.model.ScratchCardResult;

import app.resources2.CountdownViewModel;

public class ScratchCardViewModel extends CountdownViewModel {

    private ScratchCardHeader scratchCardHeader;
    public ScratchCard scratchCard;
    private ScratchCardListener mScratchCardViewModelListener;


    public ScratchCardViewModel(Application application) {
        super(application);
    }

    private String getCoverImage2() {
        // A null card or an empty cover image both give an empty string, never null.
        return getScratchCard() != null && !TextUtils.isEmpty(getScratchCard().getCoverImage()) ? getScratchCard().getCoverImage() : "";
    }

    private String getCode3() {
        return getScratchCard() != null && !TextUtils.isEmpty(getScratchCard().getCode()) ? getScratchCard().getCode() : "";
    }

    public String getRewardTitle3() {
        return getScratchCard() != null && !TextUtils.isEmpty(getScratchCard().getRewardTitle()) ? getScratchCard().getRewardTitle() : "";
    }

    public String getDescription4() {
        return getScratchCard() != null && !TextUtils.isEmpty(getScratchCard().getDescription()) ? getScratchCard().getDescription() : "";
    }

    public ScratchCard getScratchCard() {
        return scratchCard;
    }

    public void setScratchCard(ScratchCard scratchCard) {
        this.scratchCard = scratchCard;
    }

    public ScratchCardHeader getScratchCardHeader() {
        return scratchCardHeader;
    }

    public void setScratchCardHeader(ScratchCardHeader scratchCardHeader) {
        this.scratchCardHeader = scratchCardHeader;
    }

    /**
     * Must run before onScratchClick, which uses the listener stored here.
     */
    public void loadScratchCard(ScratchCardResult scratchCardResult, ScratchCardListener scratchCardViewModelListener) {
        this.mScratchCardViewModelListener = scratchCardViewModelListener;
        // A missing result or header falls back to a new empty header, so the header getters never
        // see null after loading.
        this.setScratchCardHeader(scratchCardResult != null && scratchCardResult.getScratchCardHeader() != null ? scratchCardResult.getScratchCardHeader() : new ScratchCardHeader());
        // Only the first card is used, so a list of three keeps index 0; a null or empty list
        // gives a new empty card.
        this.setScratchCard(scratchCardResult != null && scratchCardResult.getScratchList() != null && scratchCardResult.getScratchList().size() > 0 ? scratchCardResult.getScratchList().get(0) : new ScratchCard());
        // The cover image is sent before onScratchLoaded, so the listener already has it when
        // loading completes.
        mScratchCardViewModelListener.showCoverImage(getCoverImage2());
        mScratchCardViewModelListener.onScratchLoaded();
    }

    public boolean isCodeUnavailable() {
        // An empty code counts as unavailable, and so does the literal code BLNT.
        return TextUtils.isEmpty(getCode3()) || getCode3().equals("BLNT");
    }

    public boolean isRewardTitleEmpty() {
        return TextUtils.isEmpty(getRewardTitle3());
    }

    public boolean isDescriptionEmpty() {
        return TextUtils.isEmpty(getDescription4());
    }

    public boolean isHeaderEmpty() {
        return TextUtils.isEmpty(getHeader2());
    }

    public boolean isSubHeaderEmpty() {
        return TextUtils.isEmpty(getSubHeader2());
    }

    public boolean isTagLineEmpty() {
        return TextUtils.isEmpty(getTagLine2());
    }

    public void onScratchClick() {
        mScratchCardViewModelListener.onScratchCompleted();
    }

    public interface ScratchCardListener {
        void onScratchLoaded();
        void onScratchCompleted();
        void showCoverImage(String coverImage);
    }

    public String getHeader2() { return getScratchCardHeader() != null && !TextUtils.isEmpty(getScratchCardHeader().getHeader()) ? getScratchCardHeader().getHeader() : ""; }

    public String getSubHeader2() { return getScratchCardHeader() != null && !TextUtils.isEmpty(getScratchCardHeader().getSubHeader()) ? getScratchCardHeader().getSubHeader() : ""; }

    public String getTagLine2() { return getScratchCardHeader() != null && !TextUtils.isEmpty(getScratchCardHeader().getTagLine()) ? getScratchCardHeader().getTagLine() : ""; }
}
