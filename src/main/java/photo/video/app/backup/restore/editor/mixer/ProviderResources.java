/*
 * One compile-time int constant, inlined into callers at compilation.
 */
package photo.video.app.backup.restore.editor.mixer;

public final class ProviderResources {
    public static final int provider_paths = 2131034112;
}
