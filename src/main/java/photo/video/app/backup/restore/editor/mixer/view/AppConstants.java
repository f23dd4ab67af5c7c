package photo.video.app.backup.restore.editor.mixer.view;

/**
 * Parts of the promo and privacy addresses, http(s)://www.appId.in/zoneName/screen/page. These are
 * placeholders: the promo server stand-in in stubs/ answers at them.
 */
public final class AppConstants {
    public static final String appId = "promo-placeholder";
    public static final String zoneName = "zone";
    public static final String homeScreen = "home";
    public static final String frontPage = "apps";
    public static final String exitScreen = "exit";
    public static final String exitPage = "apps";
    public static final String privacyScreen = "privacy";
    public static final String privacyPage = "policy.html";
}
