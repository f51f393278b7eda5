/*
 * Declares the drawable resource IDs that code in the alerter package refers to by name, each a
 * static final int that the compiler copies into the classes that use it. There is no state and no
 * method to call. It holds every name and value of the baseAdapters drawable class, plus two _anim
 * entries in the abc group, three alerter_ entries and eight btn_ entries. For a name found in
 * both classes, the value is the same, so the two classes can be mixed without resolving to
 * different drawables. Because values are copied at compile time, a change here reaches only
 * recompiled callers.
 */
package com.tapadoo.alerter;

public final class R$drawable {
    /**
     * As in the baseAdapters class, values rise with the alphabetical order of the names, starting
     * here at 0x7f0800d6. Fields are read by name, so their order does not matter to callers.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f0800d6;
    public static final int abc_action_bar_item_background_material = 0x7f0800d7;
    public static final int abc_btn_borderless_material = 0x7f0800d8;
    public static final int abc_btn_check_material = 0x7f0800d9;
    /**
     * This entry takes 0x7f0800da, the value between abc_btn_check_material and
     * abc_btn_check_to_on_mtrl_000. The baseAdapters class has no field for it, so its
     * check-button range jumps over it.
     */
    public static final int abc_btn_check_material_anim = 0x7f0800da;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f0800db;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f0800dc;
    public static final int abc_btn_colored_material = 0x7f0800dd;
    public static final int abc_btn_default_mtrl_shape = 0x7f0800de;
    public static final int abc_btn_radio_material = 0x7f0800df;
    /**
     * This entry takes 0x7f0800e0, between abc_btn_radio_material and
     * abc_btn_radio_to_on_mtrl_000. Like the check entry, it is declared only in this class.
     */
    public static final int abc_btn_radio_material_anim = 0x7f0800e0;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f0800e1;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f0800e2;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f0800e3;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f0800e4;
    public static final int abc_cab_background_internal_bg = 0x7f0800e5;
    public static final int abc_cab_background_top_material = 0x7f0800e6;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f0800e7;
    public static final int abc_control_background_material = 0x7f0800e8;
    public static final int abc_dialog_material_background = 0x7f0800e9;
    public static final int abc_edit_text_material = 0x7f0800ea;
    public static final int abc_ic_ab_back_material = 0x7f0800eb;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f0800ec;
    public static final int abc_ic_clear_material = 0x7f0800ed;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f0800ee;
    public static final int abc_ic_go_search_api_material = 0x7f0800ef;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f0800f0;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f0800f1;
    public static final int abc_ic_menu_overflow_material = 0x7f0800f2;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f0800f3;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f0800f4;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f0800f5;
    public static final int abc_ic_search_api_material = 0x7f0800f6;
    public static final int abc_ic_voice_search_api_material = 0x7f0800f7;
    public static final int abc_item_background_holo_dark = 0x7f0800f8;
    public static final int abc_item_background_holo_light = 0x7f0800f9;
    public static final int abc_list_divider_material = 0x7f0800fa;
    public static final int abc_list_divider_mtrl_alpha = 0x7f0800fb;
    public static final int abc_list_focused_holo = 0x7f0800fc;
    public static final int abc_list_longpressed_holo = 0x7f0800fd;
    public static final int abc_list_pressed_holo_dark = 0x7f0800fe;
    public static final int abc_list_pressed_holo_light = 0x7f0800ff;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080100;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080101;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080102;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080103;
    public static final int abc_list_selector_holo_dark = 0x7f080104;
    public static final int abc_list_selector_holo_light = 0x7f080105;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080106;
    public static final int abc_popup_background_mtrl_mult = 0x7f080107;
    public static final int abc_ratingbar_indicator_material = 0x7f080108;
    public static final int abc_ratingbar_material = 0x7f080109;
    public static final int abc_ratingbar_small_material = 0x7f08010a;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08010b;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08010c;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08010d;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08010e;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f08010f;
    public static final int abc_seekbar_thumb_material = 0x7f080110;
    public static final int abc_seekbar_tick_mark_material = 0x7f080111;
    public static final int abc_seekbar_track_material = 0x7f080112;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080113;
    public static final int abc_spinner_textfield_background_material = 0x7f080114;
    /**
     * The value jumps from 0x7f080114 to 0x7f080117, the same way it does in the baseAdapters
     * class.
     */
    public static final int abc_switch_thumb_material = 0x7f080117;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080118;
    public static final int abc_tab_indicator_material = 0x7f080119;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08011a;
    public static final int abc_text_cursor_material = 0x7f08011b;
    /**
     * The jump from 0x7f08011b to 0x7f08011f is the same one found in the baseAdapters class.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f08011f;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080120;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080121;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080122;
    public static final int abc_textfield_search_material = 0x7f080123;
    public static final int abc_vector_test = 0x7f080124;
    /**
     * The alerter group starts at 0x7f080126, one past the skipped 0x7f080125 that follows
     * abc_vector_test. Its three values, 0x7f080126 to 0x7f080128, are next to each other and are
     * declared only in this class.
     */
    public static final int alerter_alert_button_background = 0x7f080126;
    public static final int alerter_ic_face = 0x7f080127;
    public static final int alerter_ic_notifications = 0x7f080128;
    /**
     * The btn_ group uses the eight values from 0x7f08013b to 0x7f080142 with no gaps. It
     * alternates a plain entry with an _animation entry, once for the checkbox names and once for
     * the radio names.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f08013b;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08013c;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f08013d;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08013e;
    public static final int btn_radio_off_mtrl = 0x7f08013f;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080140;
    public static final int btn_radio_on_mtrl = 0x7f080141;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080142;
    /**
     * From here to the end, every name and value matches the baseAdapters class, including the
     * skip over 0x7f0802b6 before notification_template_icon_bg.
     */
    public static final int notification_action_background = 0x7f0802ae;
    public static final int notification_bg = 0x7f0802af;
    public static final int notification_bg_low = 0x7f0802b0;
    public static final int notification_bg_low_normal = 0x7f0802b1;
    public static final int notification_bg_low_pressed = 0x7f0802b2;
    public static final int notification_bg_normal = 0x7f0802b3;
    public static final int notification_bg_normal_pressed = 0x7f0802b4;
    public static final int notification_icon_background = 0x7f0802b5;
    public static final int notification_template_icon_bg = 0x7f0802b7;
    public static final int notification_template_icon_low_bg = 0x7f0802b8;
    public static final int notification_tile_bg = 0x7f0802b9;
    public static final int notify_panel_notification_icon_bg = 0x7f0802ba;
    /**
     * The tooltip pair, 0x7f0802e7 and 0x7f0802e8, is the highest value in both classes.
     */
    public static final int tooltip_frame_dark = 0x7f0802e7;
    public static final int tooltip_frame_light = 0x7f0802e8;

    /**
     * The constructor is private and empty, so the class cannot be instantiated, and the class is
     * final so it cannot be subclassed. Callers reach the constants only through the class name.
     */
    private R$drawable() {
    }
}
