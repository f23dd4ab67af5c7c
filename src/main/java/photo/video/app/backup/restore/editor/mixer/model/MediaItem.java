package photo.video.app.backup.restore.editor.mixer.model;

import android.graphics.drawable.Drawable;

import java.util.Locale;

/**
 * One installed app as LoadAppsTask fills it: thumbnail is the icon, duration the label, name the
 * package, date the version name, mimeType the APK path and size the APK's bytes. selected marks an
 * app already archived, locked a checked row.
 */
public class MediaItem {
    private Drawable thumbnail;
    private String duration;
    private String name;
    private String date;
    private String mimeType;
    private long size;
    private boolean selected;
    private boolean locked;

    public Drawable getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(Drawable thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
