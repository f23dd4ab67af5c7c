/*
 * Two hundred thirty-two compile-time int constants, listed in character-code order of their
 * names, so the capitalised TextView01 comes first. Their values are pairwise distinct and cover
 * every integer from 2131230720 to 2131230951 exactly once. Numeric order and name order differ,
 * so a field's neighbours in this list are not its numeric neighbours. Several names here also
 * occur in other constant classes of this package with different numbers. As with those classes,
 * the values are copied into callers at compile time.
 */
package photo.video.app.backup.restore.editor.mixer;

public final class ViewIds {
    /**
     * Its capital T sorts before every lowercase letter, so it comes first, yet its value
     * 2131230926 lies near the top of the range.
     */
    public static final int TextView01 = 2131230926;
    public static final int action0 = 2131230902;
    public static final int action_bar = 2131230849;
    /**
     * Its value 2131230724 is offset four from the range start, while action_bar_spinner three
     * lines below is offset three, so list order and number order differ.
     */
    public static final int action_bar_activity_content = 2131230724;
    public static final int action_bar_container = 2131230848;
    public static final int action_bar_root = 2131230844;
    public static final int action_bar_spinner = 2131230723;
    public static final int action_bar_subtitle = 2131230818;
    public static final int action_bar_title = 2131230817;
    public static final int action_context_bar = 2131230850;
    public static final int action_divider = 2131230906;
    public static final int action_menu_divider = 2131230726;
    public static final int action_menu_presenter = 2131230727;
    public static final int action_mode_bar = 2131230846;
    public static final int action_mode_bar_stub = 2131230845;
    public static final int action_mode_close_button = 2131230819;
    public static final int activity_chooser_view_content = 2131230820;
    public static final int ad_txt = 2131230947;
    /**
     * adjust_height and adjust_width are 2131230785 and 2131230786, directly after dark at
     * 2131230783 and light at 2131230784.
     */
    public static final int adjust_height = 2131230785;
    public static final int adjust_width = 2131230786;
    public static final int alertTitle = 2131230832;
    public static final int always = 2131230748;
    /**
     * android_pay at 2131230815 is not next to the _dark, _light and _light_with_border names,
     * which hold 2131230806 to 2131230808.
     */
    public static final int android_pay = 2131230815;
    public static final int android_pay_dark = 2131230806;
    public static final int android_pay_light = 2131230807;
    public static final int android_pay_light_with_border = 2131230808;
    public static final int appAllChecked = 2131230933;
    public static final int appAllTitle = 2131230871;
    /**
     * appname, appThumbnail, appTitle, appVersion, appArchived, appSize and appChecked hold the
     * seven consecutive values 2131230884 to 2131230890 in that order, not in the alphabetical
     * order shown.
     */
    public static final int appArchived = 2131230888;
    public static final int appChecked = 2131230890;
    public static final int appList = 2131230934;
    public static final int appSize = 2131230889;
    public static final int appThumbnail = 2131230885;
    public static final int appTitle = 2131230886;
    public static final int appVersion = 2131230887;
    public static final int appname = 2131230884;
    public static final int arrow = 2131230928;
    public static final int auto = 2131230782;
    public static final int backup_btn = 2131230935;
    public static final int beginning = 2131230753;
    /**
     * book_now, buy_now, buy_with and buy_with_google take 2131230799 to 2131230802. donate_with,
     * donate_with_google and logo_only continue the run at 2131230803 to 2131230805.
     */
    public static final int book_now = 2131230799;
    public static final int bottom = 2131230761;
    /**
     * bottom_gridview, bottom_icon and bottom_name take 2131230948 to 2131230950, consecutive and
     * in name order. bottom, at 2131230761, lies far from them.
     */
    public static final int bottom_gridview = 2131230948;
    public static final int bottom_icon = 2131230949;
    public static final int bottom_name = 2131230950;
    public static final int btn1 = 2131230866;
    public static final int btn2 = 2131230867;
    public static final int btn3 = 2131230868;
    public static final int btnNo = 2131230938;
    public static final int buttonPanel = 2131230827;
    public static final int buyButton = 2131230796;
    public static final int buy_now = 2131230800;
    public static final int buy_with = 2131230801;
    public static final int buy_with_google = 2131230802;
    /**
     * editBtn, lleditsavebtn, okBtn and cancelBtn hold 2131230880 through 2131230883, a run of
     * four in that order.
     */
    public static final int cancelBtn = 2131230883;
    public static final int cancel_action = 2131230903;
    public static final int card_view1 = 2131230940;
    public static final int cast_notification_id = 2131230731;
    /**
     * center at 2131230759, fill at 2131230760, bottom at 2131230761, center_horizontal at
     * 2131230762 and center_vertical at 2131230763 are numerically adjacent though spread across
     * the list.
     */
    public static final int center = 2131230759;
    public static final int center_horizontal = 2131230762;
    public static final int center_vertical = 2131230763;
    public static final int checkbox = 2131230841;
    public static final int chronometer = 2131230909;
    public static final int classic = 2131230809;
    public static final int clip_horizontal = 2131230764;
    public static final int clip_vertical = 2131230765;
    public static final int collapseActionView = 2131230749;
    public static final int contentPanel = 2131230833;
    public static final int custom = 2131230839;
    public static final int customPanel = 2131230838;
    public static final int dark = 2131230783;
    public static final int decor_content_parent = 2131230847;
    public static final int default_activity_button = 2131230823;
    public static final int deletApp = 2131230932;
    /**
     * LayoutResources gives this same name 2130903077. A static import of both classes makes the
     * simple name ambiguous and fails to compile.
     */
    public static final int design_menu_item_action_area = 2131230897;
    public static final int design_menu_item_action_area_stub = 2131230896;
    public static final int design_menu_item_text = 2131230895;
    public static final int design_navigation_view = 2131230894;
    public static final int dialogBack = 2131230923;
    public static final int disableHome = 2131230736;
    public static final int donate_with = 2131230803;
    public static final int donate_with_google = 2131230804;
    public static final int editBtn = 2131230880;
    public static final int edit_query = 2131230851;
    public static final int editsearch = 2131230924;
    public static final int end = 2131230754;
    public static final int end_padder = 2131230914;
    /**
     * enterAlways, enterAlwaysCollapsed and exitUntilCollapsed take 2131230772 to 2131230774.
     * scroll, snap, parallax and pin continue the run at 2131230775 to 2131230778.
     */
    public static final int enterAlways = 2131230772;
    public static final int enterAlwaysCollapsed = 2131230773;
    public static final int exitUntilCollapsed = 2131230774;
    public static final int expand_activities_button = 2131230821;
    public static final int expanded_menu = 2131230840;
    public static final int fill = 2131230760;
    public static final int fill_horizontal = 2131230766;
    public static final int fill_vertical = 2131230767;
    public static final int fixed = 2131230757;
    public static final int free = 2131230942;
    public static final int google_ad_banner = 2131230873;
    public static final int google_wallet_classic = 2131230810;
    public static final int google_wallet_grayscale = 2131230811;
    public static final int google_wallet_monochrome = 2131230812;
    public static final int grayscale = 2131230813;
    public static final int gvAppList = 2131230939;
    public static final int holo_dark = 2131230790;
    public static final int holo_light = 2131230791;
    /**
     * home at 2131230721 is second only to item_touch_helper_previous_elevation at 2131230720.
     */
    public static final int home = 2131230721;
    public static final int homeAsUp = 2131230737;
    public static final int hybrid = 2131230787;
    public static final int icon = 2131230825;
    public static final int icon_only = 2131230779;
    public static final int ifRoom = 2131230750;
    public static final int image = 2131230822;
    public static final int image1 = 2131230898;
    public static final int imgback = 2131230930;
    public static final int imgdownload = 2131230941;
    public static final int imglogo = 2131230943;
    public static final int info = 2131230913;
    /**
     * This is the minimum of the class; every other value here is greater, up to menu_rate's
     * 2131230951.
     */
    public static final int item_touch_helper_previous_elevation = 2131230720;
    public static final int iv_creationimage = 2131230899;
    public static final int left = 2131230768;
    public static final int light = 2131230784;
    public static final int line1 = 2131230907;
    public static final int line3 = 2131230911;
    public static final int link_layout = 2131230869;
    public static final int listMode = 2131230733;
    public static final int list_item = 2131230824;
    public static final int llConfirmExit = 2131230936;
    public static final int ll_delete = 2131230901;
    public static final int ll_share = 2131230900;
    public static final int lleditsavebtn = 2131230881;
    public static final int logo_only = 2131230805;
    /**
     * MainResources also has a field named main, holding 2131623936, so a qualified reference such
     * as ViewIds.main avoids relying on imports to choose.
     */
    public static final int main = 2131230874;
    public static final int main_toolbar_actionbar = 2131230864;
    public static final int match_parent = 2131230798;
    public static final int media_actions = 2131230905;
    /**
     * This is the maximum of the class: 2131230951 = 2131230720 + 231, the last of 232 consecutive
     * values.
     */
    public static final int menu_rate = 2131230951;
    public static final int middle = 2131230755;
    public static final int mini = 2131230756;
    public static final int monochrome = 2131230814;
    public static final int multiply = 2131230743;
    public static final int my_awesome_toolbar = 2131230927;
    public static final int navigation_header_container = 2131230893;
    public static final int never = 2131230751;
    public static final int none = 2131230738;
    public static final int normal = 2131230734;
    public static final int okBtn = 2131230882;
    public static final int parallax = 2131230777;
    public static final int parentPanel = 2131230829;
    public static final int path_edit = 2131230876;
    public static final int path_lay = 2131230870;
    public static final int pin = 2131230778;
    /**
     * The place_autocomplete_ names occupy the eight consecutive values 2131230915 to 2131230922.
     * The two search_ entries are lowest, at 2131230915 and 2131230916, though they are listed
     * sixth and seventh. clear_button and progress also appear, with other numbers, in
     * StringResources and LayoutResources respectively.
     */
    public static final int place_autocomplete_clear_button = 2131230917;
    public static final int place_autocomplete_powered_by_google = 2131230919;
    public static final int place_autocomplete_prediction_primary_text = 2131230921;
    public static final int place_autocomplete_prediction_secondary_text = 2131230922;
    public static final int place_autocomplete_progress = 2131230920;
    public static final int place_autocomplete_search_button = 2131230915;
    public static final int place_autocomplete_search_input = 2131230916;
    public static final int place_autocomplete_separator = 2131230918;
    public static final int production = 2131230792;
    public static final int progress_circular = 2131230728;
    public static final int progress_horizontal = 2131230729;
    public static final int radio = 2131230843;
    public static final int right = 2131230769;
    public static final int rl_main = 2131230865;
    public static final int rv_mycreation = 2131230872;
    public static final int sandbox = 2131230793;
    public static final int satellite = 2131230788;
    public static final int screen = 2131230744;
    public static final int scroll = 2131230775;
    public static final int scrollIndicatorDown = 2131230837;
    public static final int scrollIndicatorUp = 2131230834;
    public static final int scrollView = 2131230835;
    public static final int scrollable = 2131230758;
    public static final int searchView = 2131230931;
    /**
     * The numbers 2131230852 to 2131230863 go to the search_ names from search_bar on, plus
     * submit_area at 2131230860 and select_dialog_listview at 2131230863. search_bar at 2131230852
     * is numerically first, though it is listed after search_badge at 2131230853.
     */
    public static final int search_badge = 2131230853;
    public static final int search_bar = 2131230852;
    public static final int search_button = 2131230854;
    public static final int search_close_btn = 2131230859;
    public static final int search_edit_frame = 2131230855;
    public static final int search_go_btn = 2131230861;
    public static final int search_mag_icon = 2131230856;
    public static final int search_plate = 2131230857;
    public static final int search_src_text = 2131230858;
    public static final int search_voice_btn = 2131230862;
    public static final int select_dialog_listview = 2131230863;
    public static final int selectionDetails = 2131230797;
    public static final int settingEditText = 2131230879;
    public static final int settingtext = 2131230878;
    public static final int shortcut = 2131230842;
    /**
     * disableHome, homeAsUp, none, showCustom, showHome, showTitle and useLogo form one unbroken
     * stretch of seven values, 2131230736 through 2131230742, in that order.
     */
    public static final int showCustom = 2131230739;
    public static final int showHome = 2131230740;
    public static final int showTitle = 2131230741;
    public static final int slide = 2131230816;
    public static final int snackbar_action = 2131230892;
    public static final int snackbar_text = 2131230891;
    public static final int snap = 2131230776;
    public static final int spacer = 2131230828;
    public static final int split_action_bar = 2131230725;
    /**
     * src_atop, src_in and src_over take 2131230745 to 2131230747, directly after multiply at
     * 2131230743 and screen at 2131230744.
     */
    public static final int src_atop = 2131230745;
    public static final int src_in = 2131230746;
    public static final int src_over = 2131230747;
    public static final int standard = 2131230780;
    public static final int start = 2131230770;
    public static final int status_bar_latest_event_content = 2131230904;
    public static final int strict_sandbox = 2131230794;
    public static final int submit_area = 2131230860;
    public static final int tabMode = 2131230735;
    public static final int tabView = 2131230925;
    public static final int terrain = 2131230789;
    public static final int test = 2131230795;
    public static final int text = 2131230912;
    public static final int text1 = 2131230877;
    public static final int text2 = 2131230910;
    /**
     * textSpacerNoButtons at 2131230836 is far from text, text1 and text2, which hold 2131230912,
     * 2131230877 and 2131230910 and are not consecutive either.
     */
    public static final int textSpacerNoButtons = 2131230836;
    public static final int textView2 = 2131230937;
    public static final int time = 2131230908;
    public static final int title = 2131230826;
    public static final int title_template = 2131230831;
    public static final int toolbar_title = 2131230929;
    public static final int top = 2131230771;
    public static final int topPanel = 2131230830;
    /**
     * txtname, txt_lay and try_txt take 2131230944, 2131230945 and 2131230946, the reverse of
     * their listed order, and ad_txt follows at 2131230947.
     */
    public static final int try_txt = 2131230946;
    public static final int txt_lay = 2131230945;
    public static final int txtname = 2131230944;
    public static final int up = 2131230722;
    public static final int useLogo = 2131230742;
    public static final int view_offset_helper = 2131230730;
    public static final int webView = 2131230875;
    public static final int wide = 2131230781;
    public static final int withText = 2131230752;
    /**
     * It is last by name but only offset 12 from the start, so no field's value can be worked out
     * from its place in the list; each must be read from its own literal.
     */
    public static final int wrap_content = 2131230732;
}
