/*
 * Callbacks for a player's surface touch-up and progress reports.
 */
package uni.app.video;

public interface PlayerListener {
    void onTouchUp();
    void onProgress(long millis);
}
