/*
 * Seven compile-time int constants whose values fill 2131427328 through 2131427334 with no gap or
 * repeat, though they are assigned out of name order.
 */
package photo.video.app.backup.restore.editor.mixer;

public final class IntegerResources {
    public static final int abc_config_activityDefaultDur = 2131427329;
    /**
     * This is the lowest of the seven, one below abc_config_activityDefaultDur even though it
     * sorts after it.
     */
    public static final int abc_config_activityShortDur = 2131427328;
    public static final int abc_max_action_buttons = 2131427332;
    public static final int cancel_button_image_alpha = 2131427331;
    public static final int design_snackbar_text_max_lines = 2131427333;
    public static final int google_play_services_version = 2131427334;
    public static final int status_bar_notification_info_maxnum = 2131427330;
}
