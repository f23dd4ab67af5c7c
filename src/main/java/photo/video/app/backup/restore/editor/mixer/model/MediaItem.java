package photo.video.app.backup.restore.editor.mixer.model;

import android.graphics.drawable.Drawable;

import java.util.Locale;

/**
 * One installed app as LoadAppsTask fills it: thumbnail is the icon, name the package and size the
 * APK's bytes. archived marks an app whose version is already in the backup folder, checked a
 * row whose box is checked.
 */
public class MediaItem {
    private Drawable thumbnail;
    private String label;
    private String name;
    private String version;
    private String apkPath;
    private long size;
    private boolean archived;
    private boolean checked;

    public Drawable getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(Drawable thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getApkPath() {
        return apkPath;
    }

    public void setApkPath(String apkPath) {
        this.apkPath = apkPath;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /**
     * The size as a row shows it: bytes below 1 KB, else one decimal in the largest unit, e.g.
     * 1536 gives "1.5 KB".
     */
    public String formatSize() {
        if (size < 1024) {
            return size + " B";
        }
        int unit = (int) (Math.log(size) / Math.log(1024));
        return String.format(Locale.US, "%.1f %cB", size / Math.pow(1024, unit), "KMGTPE".charAt(unit - 1));
    }

    public boolean isArchived() {
        return archived;
    }

    public void setArchived(boolean archived) {
        this.archived = archived;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
