package photo.video.app.backup.restore.editor.mixer.util;

public final class AppUtils {
    /**
     * The folder name of the app's files under external storage.
     */
    public static final String appName = "App_Backup_Restore";
}
