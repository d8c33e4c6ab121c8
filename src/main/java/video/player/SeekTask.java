/*
 * Empty Runnable: calling run returns at once without effect.
 */
package video.player;

public final class SeekTask implements Runnable {

    @Override
    public void run() {
    }
}
