/*
 * Holds only public static final int fields that map drawable names to fixed int ids; there are no
 * methods and no instance state. Every field but four gets its value from an int literal in its
 * declaration, so javac treats it as a constant and copies the number into each class that reads
 * it. The four nc_camera_banner_* fields are declared without a value and set once in the static
 * block at the end, so code reads them from this class at run time, after class initialization has
 * run. Values rise strictly down the listing, so no two fields share an id.
 */
package app.home.banner;

/**
 * Drawable resource ids.
 */
public final class ResourceIds {
    /**
     * An int literal in the declaration makes this a constant variable: javac copies 2131230735
     * into every class that reads abc_ab_share_pack_mtrl_alpha, so a changed value here only
     * reaches those classes once they are recompiled too.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230735;
    /**
     * The abc_ run steps by exactly one per line, e.g. 2131230736 - 2131230735 = 1, up to
     * abc_vector_test at 2131230813, which is 78 above the first field for 79 fields.
     */
    public static final int abc_action_bar_item_background_material = 2131230736;
    public static final int abc_btn_borderless_material = 2131230737;
    public static final int abc_btn_check_material = 2131230738;
    public static final int abc_btn_check_material_anim = 2131230739;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230740;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230741;
    public static final int abc_btn_colored_material = 2131230742;
    public static final int abc_btn_default_mtrl_shape = 2131230743;
    public static final int abc_btn_radio_material = 2131230744;
    public static final int abc_btn_radio_material_anim = 2131230745;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230746;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230747;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230748;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230749;
    public static final int abc_cab_background_internal_bg = 2131230750;
    public static final int abc_cab_background_top_material = 2131230751;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230752;
    public static final int abc_control_background_material = 2131230753;
    public static final int abc_dialog_material_background = 2131230754;
    public static final int abc_edit_text_material = 2131230755;
    public static final int abc_ic_ab_back_material = 2131230756;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230757;
    public static final int abc_ic_clear_material = 2131230758;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230759;
    public static final int abc_ic_go_search_api_material = 2131230760;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230761;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230762;
    public static final int abc_ic_menu_overflow_material = 2131230763;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230764;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230765;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230766;
    public static final int abc_ic_search_api_material = 2131230767;
    public static final int abc_ic_voice_search_api_material = 2131230768;
    public static final int abc_item_background_holo_dark = 2131230769;
    public static final int abc_item_background_holo_light = 2131230770;
    public static final int abc_list_divider_material = 2131230771;
    public static final int abc_list_divider_mtrl_alpha = 2131230772;
    public static final int abc_list_focused_holo = 2131230773;
    public static final int abc_list_longpressed_holo = 2131230774;
    public static final int abc_list_pressed_holo_dark = 2131230775;
    public static final int abc_list_pressed_holo_light = 2131230776;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230777;
    public static final int abc_list_selector_background_transition_holo_light = 2131230778;
    public static final int abc_list_selector_disabled_holo_dark = 2131230779;
    public static final int abc_list_selector_disabled_holo_light = 2131230780;
    public static final int abc_list_selector_holo_dark = 2131230781;
    public static final int abc_list_selector_holo_light = 2131230782;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230783;
    public static final int abc_popup_background_mtrl_mult = 2131230784;
    public static final int abc_ratingbar_indicator_material = 2131230785;
    public static final int abc_ratingbar_material = 2131230786;
    public static final int abc_ratingbar_small_material = 2131230787;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230788;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230789;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230790;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230791;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230792;
    public static final int abc_seekbar_thumb_material = 2131230793;
    public static final int abc_seekbar_tick_mark_material = 2131230794;
    public static final int abc_seekbar_track_material = 2131230795;
    public static final int abc_spinner_mtrl_am_alpha = 2131230796;
    public static final int abc_spinner_textfield_background_material = 2131230797;
    public static final int abc_star_black_48dp = 2131230798;
    public static final int abc_star_half_black_48dp = 2131230799;
    public static final int abc_switch_thumb_material = 2131230800;
    public static final int abc_switch_track_mtrl_alpha = 2131230801;
    public static final int abc_tab_indicator_material = 2131230802;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230803;
    public static final int abc_text_cursor_material = 2131230804;
    public static final int abc_text_select_handle_left_mtrl = 2131230805;
    public static final int abc_text_select_handle_middle_mtrl = 2131230806;
    public static final int abc_text_select_handle_right_mtrl = 2131230807;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230808;
    public static final int abc_textfield_default_mtrl_alpha = 2131230809;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230810;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230811;
    public static final int abc_textfield_search_material = 2131230812;
    public static final int abc_vector_test = 2131230813;
    /**
     * After this point neighbours no longer differ by one: avd_hide_password at 2131230836 is 23
     * above abc_vector_test, so an id cannot be derived from the field before it and must be read
     * from its own name.
     */
    public static final int avd_hide_password = 2131230836;
    public static final int avd_show_password = 2131230837;
    /**
     * The btn_ run is not contiguous: 2131230995 is followed by 2131230998, so a numeric range
     * from 2131230992 to 2131231001 also covers 2131230996 and 2131230997, which no field here
     * holds.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230992;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230993;
    public static final int btn_checkbox_unchecked_mtrl = 2131230994;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230995;
    public static final int btn_radio_off_mtrl = 2131230998;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230999;
    public static final int btn_radio_on_mtrl = 2131231000;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231001;
    /**
     * The six design_ ids run without a gap from 2131231222 to 2131231227.
     */
    public static final int design_bottom_navigation_item_background = 2131231222;
    public static final int design_fab_background = 2131231223;
    public static final int design_ic_visibility = 2131231224;
    public static final int design_ic_visibility_off = 2131231225;
    public static final int design_password_eye = 2131231226;
    public static final int design_snackbar_background = 2131231227;
    /**
     * The four ic_mtrl_ ids are consecutive, 2131231624 to 2131231627.
     */
    public static final int ic_mtrl_checked_circle = 2131231624;
    public static final int ic_mtrl_chip_checked_black = 2131231625;
    public static final int ic_mtrl_chip_checked_circle = 2131231626;
    public static final int ic_mtrl_chip_close_circle = 2131231627;
    public static final int material_ic_calendar_black_24dp = 2131232305;
    public static final int material_ic_clear_black_24dp = 2131232306;
    public static final int material_ic_edit_black_24dp = 2131232307;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232308;
    /**
     * This value jumps by 3 from the previous field's 2131232308, so 2131232309 and 2131232310
     * belong to no field here.
     */
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232311;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131232312;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131232313;
    /**
     * The nine mtrl_ ids run one apart from 2131232320 to 2131232328.
     */
    public static final int mtrl_dialog_background = 2131232320;
    public static final int mtrl_dropdown_arrow = 2131232321;
    public static final int mtrl_ic_arrow_drop_down = 2131232322;
    public static final int mtrl_ic_arrow_drop_up = 2131232323;
    public static final int mtrl_ic_cancel = 2131232324;
    public static final int mtrl_ic_error = 2131232325;
    public static final int mtrl_popupmenu_background = 2131232326;
    public static final int mtrl_popupmenu_background_dark = 2131232327;
    public static final int mtrl_tabs_default_indicator = 2131232328;
    public static final int navigation_empty_icon = 2131232334;
    /**
     * nc_base_ic_close_black at 2131232335 is directly followed by the nc_camera_ ids starting at
     * 2131232336.
     */
    public static final int nc_base_ic_close_black = 2131232335;

    /**
     * The nc_camera_ ids from 2131232336 to 2131232339 continue in the static block with
     * 2131232340 to 2131232343 for the four banner fields, then resume at 2131232344 below.
     */
    public static final int nc_camera_adjust_bg = 2131232336;
    public static final int nc_camera_app_bg_dialog_privacy_agreement = 2131232337;
    public static final int nc_camera_app_bg_dialog_privacy_agreement_agree_btn = 2131232338;
    public static final int nc_camera_arrow_right = 2131232339;
    /**
     * Declared without an initializer, so this is a blank final and not a constant expression: it
     * cannot serve as a switch case label or an annotation value, it is not copied into other
     * classes, and each read goes through this class, which triggers its static initialization
     * first.
     */
    public static final int nc_camera_banner_adjust;
    public static final int nc_camera_banner_crop;
    /**
     * Like the other banner fields, it takes its value only in the static block, where it gets
     * 2131232342, two above nc_camera_banner_adjust.
     */
    public static final int nc_camera_banner_filter;
    public static final int nc_camera_banner_frame;
    /**
     * With the banner fields set to 2131232340 through 2131232343, this value of 2131232344 closes
     * the run, so every id from 2131232336 to 2131232358 belongs to exactly one field.
     */
    public static final int nc_camera_bg_common = 2131232344;
    public static final int nc_camera_bg_setting_top = 2131232345;
    public static final int nc_camera_crop_bg = 2131232346;
    public static final int nc_camera_empty_pic = 2131232347;
    public static final int nc_camera_fliter_bg = 2131232348;
    public static final int nc_camera_frame_bg = 2131232349;
    /**
     * The nine home ids come in three triples of _n, _selected and _selector, each triple using
     * three consecutive values from 2131232350 to 2131232358.
     */
    public static final int nc_camera_home_create_n = 2131232350;
    public static final int nc_camera_home_create_selected = 2131232351;
    public static final int nc_camera_home_create_selector = 2131232352;
    public static final int nc_camera_home_mywork_n = 2131232353;
    public static final int nc_camera_home_mywork_selected = 2131232354;
    public static final int nc_camera_home_mywork_selector = 2131232355;
    public static final int nc_camera_home_setting_n = 2131232356;
    public static final int nc_camera_home_setting_selected = 2131232357;
    public static final int nc_camera_home_setting_selector = 2131232358;


    /**
     * The values resume at 2131232365 after 2131232358, a jump of 7, with the five setting ids
     * then consecutive through 2131232369.
     */
    public static final int nc_camera_ic_setting_about = 2131232365;
    public static final int nc_camera_ic_setting_agreement = 2131232366;
    public static final int nc_camera_ic_setting_feedback = 2131232367;
    public static final int nc_camera_ic_setting_privacy = 2131232368;
    public static final int nc_camera_ic_setting_top = 2131232369;

    /**
     * The seven ids from 2131232372 to 2131232378 are consecutive.
     */
    public static final int nc_camera_logo_icon = 2131232372;
    public static final int nc_camera_nc_bg_main = 2131232373;
    public static final int nc_camera_nc_bg_radius_10_d6fb78 = 2131232374;
    public static final int nc_camera_nc_bg_radius_d6fb78 = 2131232375;
    public static final int nc_camera_nc_bg_radius_stroke_67972d = 2131232376;
    public static final int nc_camera_rectangle_ffffff_10dp = 2131232377;
    public static final int nc_camera_setting_whale = 2131232378;

    /**
     * notification_action_background is 2131232392 and the next field is 2131232394, so 2131232393
     * belongs to no field here.
     */
    public static final int notification_action_background = 2131232392;
    public static final int notification_bg = 2131232394;
    public static final int notification_bg_low = 2131232395;
    public static final int notification_bg_low_normal = 2131232396;
    public static final int notification_bg_low_pressed = 2131232397;
    public static final int notification_bg_normal = 2131232398;
    public static final int notification_bg_normal_pressed = 2131232399;

    /**
     * The values are sparse again: 2131232401 stands alone, and the next four fields run
     * consecutively from 2131232405 to 2131232408.
     */
    public static final int notification_icon_background = 2131232401;

    public static final int notification_template_icon_bg = 2131232405;
    public static final int notification_template_icon_low_bg = 2131232406;
    public static final int notification_tile_bg = 2131232407;
    public static final int notify_panel_notification_icon_bg = 2131232408;
    /**
     * The qmui_ block spans 33 fields with consecutive values from 2131232565 to 2131232597
     * (2131232597 - 2131232565 = 32).
     */
    public static final int qmui_divider = 2131232565;
    public static final int qmui_divider_bottom_bitmap = 2131232566;
    public static final int qmui_divider_top_bitmap = 2131232567;
    public static final int qmui_icon_checkbox_checked = 2131232568;
    public static final int qmui_icon_checkbox_normal = 2131232569;
    public static final int qmui_icon_checkmark = 2131232570;
    public static final int qmui_icon_chevron = 2131232571;
    public static final int qmui_icon_notify_done = 2131232572;
    public static final int qmui_icon_notify_error = 2131232573;
    public static final int qmui_icon_notify_info = 2131232574;
    public static final int qmui_icon_popup_close = 2131232575;
    public static final int qmui_icon_popup_close_with_bg = 2131232576;
    public static final int qmui_icon_pull_down = 2131232577;
    public static final int qmui_icon_quick_action_more_arrow_left = 2131232578;
    public static final int qmui_icon_quick_action_more_arrow_right = 2131232579;
    public static final int qmui_icon_scroll_bar = 2131232580;
    public static final int qmui_icon_switch_checked = 2131232581;
    public static final int qmui_icon_switch_normal = 2131232582;
    public static final int qmui_icon_tip_new = 2131232583;
    public static final int qmui_icon_topbar_back = 2131232584;
    public static final int qmui_popup_arrow_down = 2131232585;
    public static final int qmui_popup_bg = 2131232586;
    public static final int qmui_s_checkbox = 2131232587;
    public static final int qmui_s_icon_switch = 2131232588;
    public static final int qmui_s_list_item_bg_1 = 2131232589;
    public static final int qmui_s_list_item_bg_2 = 2131232590;
    public static final int qmui_s_switch_thumb = 2131232591;
    public static final int qmui_s_switch_track = 2131232592;
    public static final int qmui_switch_thumb = 2131232593;
    public static final int qmui_switch_thumb_checked = 2131232594;
    public static final int qmui_switch_track = 2131232595;
    public static final int qmui_switch_track_checked = 2131232596;
    public static final int qmui_tips_point = 2131232597;
    /**
     * The last three fields are far apart: 2131232880, then 2131232895 and 2131232896.
     */
    public static final int test_custom_background = 2131232880;
    public static final int tooltip_frame_dark = 2131232895;
    /**
     * This is the largest value in the class, and it stays below Integer.MAX_VALUE (2147483647) by
     * 16250751, so every id fits a positive int without overflow.
     */
    public static final int tooltip_frame_light = 2131232896;

    static {
        // The static block runs once, when this class is first initialized. Reading one of the
        // literal-initialized fields does not trigger it, because javac has already copied that
        // value into the reading class. Reading a banner field does trigger it, so the reader
        // always gets the value assigned here.
        nc_camera_banner_adjust = 2131232340;
        nc_camera_banner_crop = 2131232341;
        nc_camera_banner_filter = 2131232342;
        // Each of the four blank finals must be definitely assigned exactly once. Removing one of
        // these assignments, or adding a second one, is a compile error rather than a run-time
        // fault.
        nc_camera_banner_frame = 2131232343;
    }
}
