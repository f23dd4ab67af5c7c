/*
 * Holds one compile-time int constant, which callers copy into their own bytecode.
 */
package photo.video.app.backup.restore.editor.mixer;

public final class AnalyticsResources {
    public static final int gtm_analytics = 2131099648;
}
