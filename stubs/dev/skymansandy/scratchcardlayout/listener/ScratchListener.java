// Stand-in for scratchcardlayout (dev.skymansandy:scratchcardlayout, not served by any registry
// here): its ScratchListener: onScratchStarted() when scratching starts,
// onScratchProgress(layout, percent) as the scratched share grows, onScratchComplete() when the
// card is revealed.
package dev.skymansandy.scratchcardlayout.listener;

import dev.skymansandy.scratchcardlayout.ui.ScratchCardLayout;

public interface ScratchListener {
    void onScratchStarted();

    void onScratchProgress(ScratchCardLayout scratchCardLayout, int percent);

    void onScratchComplete();
}
