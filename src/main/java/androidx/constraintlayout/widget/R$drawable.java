/*
 * Maps drawable names to fixed int identifiers, one public static final field each, with no state
 * or behaviour beyond the constants. Each name it shares with the appcompat class has the
 * identical value, so either class refers to the same drawable. It leaves out some appcompat
 * names, such as the star and text selection handle entries, and adds abc_vector_test, the
 * notification drawables and notify_panel_notification_icon_bg. As compile-time constants, the
 * values are copied into referencing classes by the Java compiler, so those classes must be
 * recompiled to see any change.
 */
package androidx.constraintlayout.widget;

/**
 * Like the appcompat class, it is final with a private constructor, so it serves only as a
 * namespace for its constants.
 */
public final class R$drawable {
  /**
   * The shared abc_ entries start at 2131230934 and rise in steps of one, matching the appcompat
   * class field for field up to the star entries this class leaves out.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230934;
  
  public static final int abc_action_bar_item_background_material = 2131230935;
  
  public static final int abc_btn_borderless_material = 2131230936;
  
  public static final int abc_btn_check_material = 2131230937;
  
  public static final int abc_btn_check_material_anim = 2131230938;
  
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230939;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230940;
  
  public static final int abc_btn_colored_material = 2131230941;
  
  public static final int abc_btn_default_mtrl_shape = 2131230942;
  
  public static final int abc_btn_radio_material = 2131230943;
  
  public static final int abc_btn_radio_material_anim = 2131230944;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230945;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230946;
  
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230947;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230948;
  
  public static final int abc_cab_background_internal_bg = 2131230949;
  
  public static final int abc_cab_background_top_material = 2131230950;
  
  public static final int abc_cab_background_top_mtrl_alpha = 2131230951;
  
  public static final int abc_control_background_material = 2131230952;
  
  public static final int abc_dialog_material_background = 2131230953;
  
  public static final int abc_edit_text_material = 2131230954;
  
  public static final int abc_ic_ab_back_material = 2131230955;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230956;
  
  public static final int abc_ic_clear_material = 2131230957;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230958;
  
  public static final int abc_ic_go_search_api_material = 2131230959;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230960;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230961;
  
  public static final int abc_ic_menu_overflow_material = 2131230962;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230963;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230964;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230965;
  
  public static final int abc_ic_search_api_material = 2131230966;
  
  public static final int abc_ic_voice_search_api_material = 2131230967;
  
  public static final int abc_item_background_holo_dark = 2131230968;
  
  public static final int abc_item_background_holo_light = 2131230969;
  
  public static final int abc_list_divider_material = 2131230970;
  
  public static final int abc_list_divider_mtrl_alpha = 2131230971;
  
  public static final int abc_list_focused_holo = 2131230972;
  
  public static final int abc_list_longpressed_holo = 2131230973;
  
  public static final int abc_list_pressed_holo_dark = 2131230974;
  
  public static final int abc_list_pressed_holo_light = 2131230975;
  
  public static final int abc_list_selector_background_transition_holo_dark = 2131230976;
  
  public static final int abc_list_selector_background_transition_holo_light = 2131230977;
  
  public static final int abc_list_selector_disabled_holo_dark = 2131230978;
  
  public static final int abc_list_selector_disabled_holo_light = 2131230979;
  
  public static final int abc_list_selector_holo_dark = 2131230980;
  
  public static final int abc_list_selector_holo_light = 2131230981;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230982;
  
  public static final int abc_popup_background_mtrl_mult = 2131230983;
  
  public static final int abc_ratingbar_indicator_material = 2131230984;
  
  public static final int abc_ratingbar_material = 2131230985;
  
  public static final int abc_ratingbar_small_material = 2131230986;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230987;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230988;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230989;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230990;
  
  public static final int abc_scrubber_track_mtrl_alpha = 2131230991;
  
  public static final int abc_seekbar_thumb_material = 2131230992;
  
  public static final int abc_seekbar_tick_mark_material = 2131230993;
  
  public static final int abc_seekbar_track_material = 2131230994;
  
  public static final int abc_spinner_mtrl_am_alpha = 2131230995;
  
  public static final int abc_spinner_textfield_background_material = 2131230996;
  
  /**
   * Follows 2131230996 with 2131230999; the two skipped values belong to the star drawables that
   * only the appcompat class declares.
   */
  public static final int abc_switch_thumb_material = 2131230999;
  
  public static final int abc_switch_track_mtrl_alpha = 2131231000;
  
  public static final int abc_tab_indicator_material = 2131231001;
  
  public static final int abc_tab_indicator_mtrl_alpha = 2131231002;
  
  public static final int abc_text_cursor_material = 2131231003;
  
  /**
   * Jumps from 2131231003 to 2131231007 because the three selection handle ids, 2131231004 to
   * 2131231006, are declared only in the appcompat class.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 2131231007;
  
  public static final int abc_textfield_default_mtrl_alpha = 2131231008;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131231009;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 2131231010;
  
  public static final int abc_textfield_search_material = 2131231011;
  
  /**
   * abc_vector_test takes 2131231012, the first value after abc_textfield_search_material; the
   * appcompat class has no field with this name or number.
   */
  public static final int abc_vector_test = 2131231012;
  
  /**
   * After 2131231012 the values jump to 2131231035, so the 22 numbers from 2131231013 to
   * 2131231034 belong to no field in this class.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231035;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231036;
  
  public static final int btn_checkbox_unchecked_mtrl = 2131231037;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231038;
  
  public static final int btn_radio_off_mtrl = 2131231039;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 2131231040;
  
  public static final int btn_radio_on_mtrl = 2131231041;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 2131231042;
  
  /**
   * The notification block starts at 2131231406, after a gap that follows 2131231042, and none of
   * its names appear in the appcompat class.
   */
  public static final int notification_action_background = 2131231406;
  
  public static final int notification_bg = 2131231407;
  
  public static final int notification_bg_low = 2131231408;
  
  public static final int notification_bg_low_normal = 2131231409;
  
  public static final int notification_bg_low_pressed = 2131231410;
  
  public static final int notification_bg_normal = 2131231411;
  
  public static final int notification_bg_normal_pressed = 2131231412;
  
  public static final int notification_icon_background = 2131231413;
  
  /**
   * 2131231414 is skipped between notification_icon_background at 2131231413 and
   * notification_template_icon_bg at 2131231415, so no field here uses that number.
   */
  public static final int notification_template_icon_bg = 2131231415;
  
  public static final int notification_template_icon_low_bg = 2131231416;
  
  public static final int notification_tile_bg = 2131231417;
  
  /**
   * This entry closes the notification run at 2131231418; the values then jump to the tooltip
   * pair.
   */
  public static final int notify_panel_notification_icon_bg = 2131231418;
  
  /**
   * The tooltip values 2131231463 and 2131231464 match the appcompat class exactly and are the
   * largest in this class.
   */
  public static final int tooltip_frame_dark = 2131231463;
  
  public static final int tooltip_frame_light = 2131231464;
  
  /**
   * The private constructor blocks instantiation from outside; every field is static, so an
   * instance would hold nothing.
   */
  private R$drawable() {}
}
