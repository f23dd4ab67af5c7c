/*
 * Seventy-four compile-time int constants listed by name. Their values are all distinct and
 * together fill 2131492864 through 2131492937 without a gap, but numeric order does not follow
 * name order. As in the other constant classes here, the numbers are inlined into calling code at
 * compile time, so editing one needs its callers rebuilt. None of these values falls inside
 * another class's range in this package.
 */
package photo.video.app.backup.restore.editor.mixer;

public final class StringResources {
    public static final int abc_action_bar_home_description = 2131492865;
    public static final int abc_action_bar_home_description_format = 2131492869;
    public static final int abc_action_bar_home_subtitle_description_format = 2131492870;
    public static final int abc_action_bar_up_description = 2131492866;
    public static final int abc_action_menu_overflow_description = 2131492867;
    /**
     * This holds the lowest value of the block, 2131492864, though it is sixth by name.
     * abc_action_bar_home_description, listed first, is that plus one.
     */
    public static final int abc_action_mode_done = 2131492864;
    public static final int abc_activity_chooser_view_see_all = 2131492878;
    public static final int abc_activitychooserview_choose_application = 2131492877;
    public static final int abc_capital_off = 2131492883;
    public static final int abc_capital_on = 2131492882;
    public static final int abc_search_hint = 2131492872;
    public static final int abc_searchview_description_clear = 2131492874;
    public static final int abc_searchview_description_query = 2131492873;
    public static final int abc_searchview_description_search = 2131492871;
    public static final int abc_searchview_description_submit = 2131492875;
    public static final int abc_searchview_description_voice = 2131492876;
    public static final int abc_shareactionprovider_share_with = 2131492880;
    public static final int abc_shareactionprovider_share_with_application = 2131492879;
    /**
     * Its value 2131492868 falls between abc_action_menu_overflow_description at 2131492867 and
     * abc_action_bar_home_description_format at 2131492869 in numeric order, although it is listed
     * last of the abc_ names.
     */
    public static final int abc_toolbar_collapse_description = 2131492868;
    /**
     * accept at 2131492888 and decline at 2131492889 are adjacent numbers, even though decline is
     * listed forty-four lines later.
     */
    public static final int accept = 2131492888;
    public static final int app_archived = 2131492929;
    /**
     * app_archived, app_name and app_version take 2131492929, 2131492930 and 2131492931, so these
     * three do run in name order.
     */
    public static final int app_name = 2131492930;
    public static final int app_version = 2131492931;
    public static final int appbar_scrolling_view_behavior = 2131492884;
    public static final int archive_text = 2131492932;
    public static final int auth_google_play_services_client_facebook_display_name = 2131492893;
    public static final int auth_google_play_services_client_google_display_name = 2131492892;
    public static final int backuping_text = 2131492933;
    public static final int cast_notification_connected_message = 2131492923;
    public static final int cast_notification_connecting_message = 2131492922;
    public static final int cast_notification_disconnect = 2131492924;
    public static final int character_counter_pattern = 2131492885;
    /**
     * The common_google_play_services_ values are scattered between 2131492894 and 2131492925
     * rather than running in name order. For example, the install title is 2131492895 and the
     * install button 2131492898.
     */
    public static final int common_google_play_services_api_unavailable_text = 2131492915;
    public static final int common_google_play_services_enable_button = 2131492901;
    public static final int common_google_play_services_enable_text = 2131492900;
    public static final int common_google_play_services_enable_title = 2131492899;
    public static final int common_google_play_services_install_button = 2131492898;
    public static final int common_google_play_services_install_text_phone = 2131492896;
    public static final int common_google_play_services_install_text_tablet = 2131492897;
    public static final int common_google_play_services_install_title = 2131492895;
    public static final int common_google_play_services_invalid_account_text = 2131492910;
    public static final int common_google_play_services_invalid_account_title = 2131492909;
    public static final int common_google_play_services_network_error_text = 2131492908;
    public static final int common_google_play_services_network_error_title = 2131492907;
    public static final int common_google_play_services_notification_ticker = 2131492894;
    public static final int common_google_play_services_restricted_profile_text = 2131492919;
    public static final int common_google_play_services_restricted_profile_title = 2131492918;
    public static final int common_google_play_services_sign_in_failed_text = 2131492917;
    public static final int common_google_play_services_sign_in_failed_title = 2131492916;
    public static final int common_google_play_services_unknown_issue = 2131492925;
    public static final int common_google_play_services_unsupported_text = 2131492912;
    public static final int common_google_play_services_unsupported_title = 2131492911;
    public static final int common_google_play_services_update_button = 2131492913;
    public static final int common_google_play_services_update_text = 2131492903;
    public static final int common_google_play_services_update_title = 2131492902;
    public static final int common_google_play_services_updating_text = 2131492906;
    public static final int common_google_play_services_updating_title = 2131492905;
    public static final int common_google_play_services_wear_update_text = 2131492904;
    public static final int common_open_on_phone = 2131492914;
    public static final int common_signin_button_text = 2131492920;
    public static final int common_signin_button_text_long = 2131492921;
    public static final int create_calendar_message = 2131492891;
    public static final int create_calendar_title = 2131492890;
    public static final int decline = 2131492889;
    /**
     * google_banner_id and google_full_id hold 2131492936 and 2131492937; google_full_id is the
     * maximum of the class.
     */
    public static final int google_banner_id = 2131492936;
    public static final int google_full_id = 2131492937;
    public static final int loading_text = 2131492934;
    public static final int not_available_storage = 2131492935;
    /**
     * ViewIds also declares place_autocomplete_clear_button, as 2131230917, so which number the
     * unqualified name yields depends on the class in scope.
     */
    public static final int place_autocomplete_clear_button = 2131492927;
    public static final int place_autocomplete_search_hint = 2131492926;
    public static final int status_bar_notification_info_overflow = 2131492881;
    public static final int store_picture_message = 2131492887;
    public static final int store_picture_title = 2131492886;
    /**
     * It is last by name, yet its value 2131492928 lies mid-block, directly after
     * place_autocomplete_clear_button's 2131492927.
     */
    public static final int wallet_buy_button_place_holder = 2131492928;
}
