/*
 * Runnable with an empty run, so running it changes nothing.
 */
package video.player;

public final class ReleaseTask implements Runnable {

    @Override
    public void run() {
    }
}
