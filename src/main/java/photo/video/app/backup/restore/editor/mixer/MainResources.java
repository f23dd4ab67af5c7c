/*
 * One compile-time int constant, different from ViewIds.main's value.
 */
package photo.video.app.backup.restore.editor.mixer;

public final class MainResources {
    public static final int main = 2131623936;
}
