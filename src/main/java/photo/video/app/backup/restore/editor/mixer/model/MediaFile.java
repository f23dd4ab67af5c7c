package photo.video.app.backup.restore.editor.mixer.model;

/**
 * One archived APK as MyCreationActivity pairs it: name is the APK's file name, thumbnail the
 * file name of its saved icon under .images, label the text its row shows.
 */
public class MediaFile {
    private String label;
    private String thumbnail;
    private String name;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
