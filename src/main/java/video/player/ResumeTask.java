/*
 * Its run body is empty, so posting it performs no work.
 */
package video.player;

public final class ResumeTask implements Runnable {

    @Override
    public void run() {
    }
}
