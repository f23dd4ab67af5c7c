package photo.video.app.backup.restore.editor.mixer;

import java.util.ArrayList;

/**
 * The two lists are static, so every instance and every caller shares the same pair. Path, name,
 * size and title belong to each instance and start as empty strings, not null.
 */
public class AppState {
    public static ArrayList apps = new ArrayList();
    public static ArrayList backups = new ArrayList();
    String path = "";
    String name = "";
    String size = "";
    String title = "";

    /**
     * Returns the live list, not a copy, so changes a caller makes are seen everywhere.
     */
    public static ArrayList getApps() {
        return apps;
    }

    /**
     * Replaces the shared list itself. A caller still holding the old list from getApps keeps
     * changing the old one and no longer sees updates.
     */
    public static void setApps(ArrayList arrayList) {
        apps = arrayList;
    }

    public static ArrayList getBackups() {
        return backups;
    }

    /**
     * As with setApps, this swaps the reference. Lists fetched earlier from getBackups drift out
     * of step.
     */
    public static void setBackups(ArrayList arrayList) {
        backups = arrayList;
    }

    public void setPath(String str) {
        this.path = str;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public String getPath() {
        return this.path;
    }

    public void setName(String str) {
        this.name = str;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Size is kept as text, so sorting or summing needs parsing first. The setters accept null,
     * which then replaces the empty default.
     */
    public void setSize(String str) {
        this.size = str;
    }

    public String getName() {
        return this.name;
    }

    public String getSize() {
        return this.size;
    }
}
