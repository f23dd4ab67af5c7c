package photo.video.app.backup.restore.editor.mixer;

import java.util.ArrayList;

/**
 * One promoted app: its name, package and icon address as the promo server sends them. The two
 * lists, of the home and the exit screen, are static, so every caller shares the same pair. The
 * fields start as empty strings, not null.
 */
public class AppState {
    public static ArrayList appList = new ArrayList();
    public static ArrayList exitAppList = new ArrayList();
    String path = "";
    String appName = "";
    String pkgName = "";
    String appIcon = "";

    /**
     * Returns the live list, not a copy, so changes a caller makes are seen everywhere.
     */
    public static ArrayList getAppList() {
        return appList;
    }

    /**
     * Replaces the shared list itself. A caller still holding the old list from getAppList keeps
     * changing the old one and no longer sees updates.
     */
    public static void setAppList(ArrayList arrayList) {
        appList = arrayList;
    }

    public static ArrayList getExitAppList() {
        return exitAppList;
    }

    /**
     * As with setAppList, this swaps the reference. Lists fetched earlier from getExitAppList
     * drift out of step.
     */
    public static void setExitAppList(ArrayList arrayList) {
        exitAppList = arrayList;
    }

    public void setPath(String str) {
        this.path = str;
    }

    public void setAppIcon(String str) {
        this.appIcon = str;
    }

    public String getPath() {
        return this.path;
    }

    public void setAppName(String str) {
        this.appName = str;
    }

    public String getAppIcon() {
        return this.appIcon;
    }

    /**
     * The setters accept null, which then replaces the empty default.
     */
    public void setPkgName(String str) {
        this.pkgName = str;
    }

    public String getAppName() {
        return this.appName;
    }

    public String getPkgName() {
        return this.pkgName;
    }
}
