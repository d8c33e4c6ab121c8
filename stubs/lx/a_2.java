// Stand-in for scratchcardlayout (dev.skymansandy:scratchcardlayout, not served by any registry
// here): its ScratchListener, under the names the app calls: q2() when scratching starts,
// Z0(layout, percent) as the scratched share grows, k3() when the card is revealed.
package lx;

import dev.skymansandy.scratchcardlayout.ui.ScratchCardLayout;

public interface a_2 {
    void q2();

    void Z0(ScratchCardLayout scratchCardLayout, int percent);

    void k3();
}
