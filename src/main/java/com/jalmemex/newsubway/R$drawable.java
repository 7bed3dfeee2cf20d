/*
 * Maps each drawable name to a fixed int identifier; all 309 constants are compile-time constants
 * inlined into their readers, and their values together fill 0x7f020000 through 0x7f020134 without
 * a gap or repeat.
 */
package com.jalmemex.newsubway;

/**
 * UI Drawable
 */
public final class R$drawable {
	/**
	 * The main run starts here at 0x7f020000 and rises by one per line in listed name order,
	 * reaching 0x7f020130 at zoomout.
	 */
	public static final int ad_xiecheng=0x7f020000;
	public static final int background_rectangle=0x7f020001;
	public static final int bg_arround_subway=0x7f020002;
	public static final int bg_btn=0x7f020003;
	public static final int bg_button_download=0x7f020004;
	public static final int bg_button_more=0x7f020005;
	public static final int bg_button_play=0x7f020006;
	public static final int bg_dialog_btn=0x7f020007;
	public static final int bg_dialog_part1=0x7f020008;
	public static final int bg_dialog_part2=0x7f020009;
	public static final int bg_flash=0x7f02000a;
	public static final int bg_gradient=0x7f02000b;
	public static final int bg_message=0x7f02000c;
	public static final int bg_navi=0x7f02000d;
	public static final int bg_nearby_location=0x7f02000e;
	public static final int bg_pop_item=0x7f02000f;
	public static final int bg_pop_pressed=0x7f020010;
	public static final int bg_popmenu=0x7f020011;
	public static final int bg_selectcity_item=0x7f020012;
	public static final int bg_subway_logo=0x7f020013;
	public static final int bottom=0x7f020014;
	/**
	 * btn_bottom, btn_bottom_disabled and btn_bottom_pressed take 0x7f020015 to 0x7f020017, and
	 * the btn_default trio below follows the same suffix pattern at 0x7f020018 to 0x7f02001a.
	 */
	public static final int btn_bottom=0x7f020015;
	public static final int btn_bottom_disabled=0x7f020016;
	public static final int btn_bottom_pressed=0x7f020017;
	public static final int btn_default=0x7f020018;
	public static final int btn_default_disabled=0x7f020019;
	public static final int btn_default_pressed=0x7f02001a;
	/**
	 * Out of the main run: btn_normal takes 0x7f020132, one of four values above zoomout's
	 * 0x7f020130, so its place among the btn_ names says nothing about its value.
	 */
	public static final int btn_normal=0x7f020132;
	/**
	 * 0x7f020131 is below btn_normal's value although listed after it; only the value matters, so
	 * line order in this class has no effect.
	 */
	public static final int btn_grey_pressed=0x7f020131;
	/**
	 * The main run resumes here at one past btn_default_pressed's 0x7f02001a, as if the two lines
	 * above were absent.
	 */
	public static final int btn_pressed=0x7f02001b;
	public static final int btn_unpressed=0x7f02001c;
	public static final int btn_xiecheng_download=0x7f02001d;
	public static final int bubbleleft48=0x7f02001e;
	public static final int bubbleright48=0x7f02001f;
	public static final int button_blue=0x7f020020;
	public static final int buttong_grey=0x7f020021;
	public static final int buttons=0x7f020022;
	public static final int buttons_bottom=0x7f020023;
	/**
	 * The plain cell_rectangle, 0x7f020024, is the lowest of the fourteen cell_rectangle values,
	 * which end at 0x7f020031.
	 */
	public static final int cell_rectangle=0x7f020024;
	/**
	 * These values follow the names as text, not the numeric suffix: cell_rectangle_1024 gets
	 * 0x7f020025 ahead of cell_rectangle_128 at 0x7f020026 and cell_rectangle_2 at 0x7f020028, so
	 * no suffix can be turned into a value by arithmetic.
	 */
	public static final int cell_rectangle_1024=0x7f020025;
	public static final int cell_rectangle_128=0x7f020026;
	public static final int cell_rectangle_16=0x7f020027;
	public static final int cell_rectangle_2=0x7f020028;
	public static final int cell_rectangle_2048=0x7f020029;
	public static final int cell_rectangle_256=0x7f02002a;
	public static final int cell_rectangle_32=0x7f02002b;
	public static final int cell_rectangle_4=0x7f02002c;
	public static final int cell_rectangle_4096=0x7f02002d;
	public static final int cell_rectangle_512=0x7f02002e;
	public static final int cell_rectangle_64=0x7f02002f;
	public static final int cell_rectangle_8=0x7f020030;
	public static final int cell_rectangle_8192=0x7f020031;
	public static final int circle=0x7f020032;
	public static final int circle2=0x7f020033;
	public static final int circle_large=0x7f020034;
	public static final int circle_small=0x7f020035;
	public static final int classic_platform_corners_bg=0x7f020036;
	public static final int clock=0x7f020037;
	public static final int close_circle=0x7f020038;
	public static final int default_video_poster=0x7f020039;
	public static final int dinner=0x7f02003a;
	/**
	 * This constant and the stat_sys_download_anim constants further down are separate ids with
	 * unrelated values.
	 */
	public static final int download_anim=0x7f02003b;
	public static final int drop_down_list_arrow=0x7f02003c;
	public static final int end=0x7f02003d;
	public static final int fade_rectangle=0x7f02003e;
	public static final int fast_go=0x7f02003f;
	/**
	 * The four fav_icn constants take consecutive values 0x7f020040 to 0x7f020043.
	 */
	public static final int fav_icn_background=0x7f020040;
	public static final int fav_icn_default=0x7f020041;
	public static final int fav_icn_default_toolbar=0x7f020042;
	public static final int fav_icn_unknown=0x7f020043;
	public static final int folder_icon=0x7f020044;
	public static final int frame=0x7f020045;
	public static final int game_ball=0x7f020046;
	public static final int game_bird=0x7f020047;
	public static final int game_killstar=0x7f020048;
	public static final int game_sampo=0x7f020049;
	public static final int game_share=0x7f02004a;
	/**
	 * The eight gd_quick_action constants are contiguous, 0x7f02004b through 0x7f020052.
	 */
	public static final int gd_quick_action_arrow_up=0x7f02004b;
	public static final int gd_quick_action_grid_arrow_down=0x7f02004c;
	public static final int gd_quick_action_grid_bg=0x7f02004d;
	public static final int gd_quick_action_grid_bottom_frame=0x7f02004e;
	public static final int gd_quick_action_grid_selector=0x7f02004f;
	public static final int gd_quick_action_grid_selector_focused=0x7f020050;
	public static final int gd_quick_action_grid_selector_pressed=0x7f020051;
	public static final int gd_quick_action_top_frame=0x7f020052;
	public static final int geme2048=0x7f020053;
	public static final int hotel=0x7f020054;
	/**
	 * The four ic_action constants take 0x7f020055 to 0x7f020058.
	 */
	public static final int ic_action_cheat=0x7f020055;
	public static final int ic_action_refresh=0x7f020056;
	public static final int ic_action_settings=0x7f020057;
	public static final int ic_action_undo=0x7f020058;
	/**
	 * The seventeen ic_btn constants run contiguously from 0x7f020059 to 0x7f020069.
	 */
	public static final int ic_btn_back=0x7f020059;
	public static final int ic_btn_bookmarks=0x7f02005a;
	public static final int ic_btn_close_panel=0x7f02005b;
	public static final int ic_btn_close_tab=0x7f02005c;
	public static final int ic_btn_find=0x7f02005d;
	public static final int ic_btn_find_next=0x7f02005e;
	public static final int ic_btn_find_prev=0x7f02005f;
	public static final int ic_btn_forward=0x7f020060;
	public static final int ic_btn_go=0x7f020061;
	public static final int ic_btn_home=0x7f020062;
	public static final int ic_btn_mobile_view=0x7f020063;
	public static final int ic_btn_next=0x7f020064;
	public static final int ic_btn_open_tab=0x7f020065;
	public static final int ic_btn_reload=0x7f020066;
	public static final int ic_btn_select=0x7f020067;
	public static final int ic_btn_share=0x7f020068;
	public static final int ic_btn_stop=0x7f020069;
	public static final int ic_launcher=0x7f02006a;
	/**
	 * The nine ic_menu constants run from 0x7f02006b to 0x7f020073.
	 */
	public static final int ic_menu_add=0x7f02006b;
	public static final int ic_menu_add_bookmark=0x7f02006c;
	public static final int ic_menu_bookmarks=0x7f02006d;
	public static final int ic_menu_delete=0x7f02006e;
	public static final int ic_menu_downloads=0x7f02006f;
	public static final int ic_menu_exit=0x7f020070;
	public static final int ic_menu_preferences=0x7f020071;
	public static final int ic_menu_sort=0x7f020072;
	public static final int ic_menu_sync=0x7f020073;
	/**
	 * Each ic_tab family is a base name followed by its _selected and _unselected names at the
	 * next two values, here 0x7f020074, 0x7f020075 and 0x7f020076.
	 */
	public static final int ic_tab_bookmarks=0x7f020074;
	public static final int ic_tab_bookmarks_selected=0x7f020075;
	public static final int ic_tab_bookmarks_unselected=0x7f020076;
	public static final int ic_tab_history=0x7f020077;
	public static final int ic_tab_history_selected=0x7f020078;
	public static final int ic_tab_history_unselected=0x7f020079;
	public static final int ic_tab_weave=0x7f02007a;
	public static final int ic_tab_weave_selected=0x7f02007b;
	public static final int ic_tab_weave_unselected=0x7f02007c;
	public static final int icon=0x7f02007d;
	public static final int icon_about=0x7f02007e;
	public static final int icon_arrow=0x7f02007f;
	public static final int icon_arrow_right_lessgrey=0x7f020080;
	public static final int icon_btn=0x7f020081;
	public static final int icon_btn_pressed=0x7f020082;
	public static final int icon_close_small_grey=0x7f020083;
	public static final int icon_close_white=0x7f020084;
	public static final int icon_close_white2=0x7f020085;
	public static final int icon_close_white3=0x7f020086;
	public static final int icon_company=0x7f020087;
	public static final int icon_compatible=0x7f020088;
	public static final int icon_delete=0x7f020089;
	public static final int icon_elc=0x7f02008a;
	public static final int icon_exchange=0x7f02008b;
	public static final int icon_exit=0x7f02008c;
	public static final int icon_feedback=0x7f02008d;
	public static final int icon_find=0x7f02008e;
	public static final int icon_flash_image=0x7f02008f;
	public static final int icon_focus_mark1=0x7f020090;
	/**
	 * icon_focus_mark10 at 0x7f020091 falls between mark1 and mark2 because values follow the text
	 * order of the names, so mark n is not mark1 plus n-1: mark2 is 0x7f020092, not 0x7f020091.
	 */
	public static final int icon_focus_mark10=0x7f020091;
	public static final int icon_focus_mark2=0x7f020092;
	public static final int icon_focus_mark3=0x7f020093;
	public static final int icon_focus_mark4=0x7f020094;
	public static final int icon_focus_mark5=0x7f020095;
	public static final int icon_focus_mark6=0x7f020096;
	public static final int icon_focus_mark7=0x7f020097;
	public static final int icon_focus_mark8=0x7f020098;
	public static final int icon_focus_mark9=0x7f020099;
	public static final int icon_game=0x7f02009a;
	public static final int icon_good_comment=0x7f02009b;
	public static final int icon_good_comment1=0x7f02009c;
	public static final int icon_high=0x7f02009d;
	public static final int icon_home=0x7f02009e;
	public static final int icon_location=0x7f02009f;
	public static final int icon_mark1=0x7f0200a0;
	/**
	 * icon_mark1 to icon_mark10 repeat that ordering from 0x7f0200a0, so icon_mark10 is 0x7f0200a1
	 * and icon_mark9 is 0x7f0200a9.
	 */
	public static final int icon_mark10=0x7f0200a1;
	public static final int icon_mark2=0x7f0200a2;
	public static final int icon_mark3=0x7f0200a3;
	public static final int icon_mark4=0x7f0200a4;
	public static final int icon_mark5=0x7f0200a5;
	public static final int icon_mark6=0x7f0200a6;
	public static final int icon_mark7=0x7f0200a7;
	public static final int icon_mark8=0x7f0200a8;
	public static final int icon_mark9=0x7f0200a9;
	public static final int icon_menu_h=0x7f0200aa;
	public static final int icon_menu_p=0x7f0200ab;
	public static final int icon_more=0x7f0200ac;
	public static final int icon_navi_left=0x7f0200ad;
	public static final int icon_oneline=0x7f0200ae;
	public static final int icon_regular=0x7f0200af;
	public static final int icon_search=0x7f0200b0;
	public static final int icon_selected=0x7f0200b1;
	public static final int icon_share=0x7f0200b2;
	public static final int icon_time=0x7f0200b3;
	public static final int icon_total_distance=0x7f0200b4;
	public static final int icon_total_money=0x7f0200b5;
	public static final int icon_total_stations=0x7f0200b6;
	public static final int icon_total_time=0x7f0200b7;
	public static final int icon_tuangou=0x7f0200b8;
	/**
	 * icon_update, icon_update_1 and icon_update_2 take three consecutive values, 0x7f0200b9 to
	 * 0x7f0200bb.
	 */
	public static final int icon_update=0x7f0200b9;
	public static final int icon_update_1=0x7f0200ba;
	public static final int icon_update_2=0x7f0200bb;
	public static final int icon_voice=0x7f0200bc;
	public static final int icon_weixin=0x7f0200bd;
	public static final int input_box_white=0x7f0200be;
	public static final int light_up_rectangle=0x7f0200bf;
	public static final int line_black=0x7f0200c0;
	public static final int loc_circle=0x7f0200c1;
	public static final int location_btn_bg=0x7f0200c2;
	public static final int location_close=0x7f0200c3;
	public static final int location_loc=0x7f0200c4;
	public static final int logo_2048=0x7f0200c5;
	/**
	 * The twenty logo_subway constants run contiguously from 0x7f0200c6 to 0x7f0200d9.
	 */
	public static final int logo_subway_bj=0x7f0200c6;
	public static final int logo_subway_changsha=0x7f0200c7;
	public static final int logo_subway_chengdu=0x7f0200c8;
	public static final int logo_subway_cq=0x7f0200c9;
	public static final int logo_subway_dl=0x7f0200ca;
	public static final int logo_subway_gz=0x7f0200cb;
	public static final int logo_subway_haerbin=0x7f0200cc;
	public static final int logo_subway_heb=0x7f0200cd;
	public static final int logo_subway_hz=0x7f0200ce;
	public static final int logo_subway_nj=0x7f0200cf;
	public static final int logo_subway_sh=0x7f0200d0;
	public static final int logo_subway_suzhou=0x7f0200d1;
	public static final int logo_subway_sy=0x7f0200d2;
	public static final int logo_subway_sz=0x7f0200d3;
	public static final int logo_subway_tj=0x7f0200d4;
	public static final int logo_subway_wh=0x7f0200d5;
	public static final int logo_subway_wuxi=0x7f0200d6;
	public static final int logo_subway_xg=0x7f0200d7;
	public static final int logo_subway_xian=0x7f0200d8;
	public static final int logo_subway_zhengzhou=0x7f0200d9;
	public static final int logo_xiecheng=0x7f0200da;
	public static final int logo_xiecheng_app=0x7f0200db;
	public static final int mask=0x7f0200dc;
	public static final int money=0x7f0200dd;
	public static final int next_tab=0x7f0200de;
	public static final int previous_tab=0x7f0200df;
	/**
	 * selectcity_btn_normal and selectcity_btn_pressed sit out of name order with 0x7f020133 and
	 * 0x7f020134, the two highest values in this class, so the next unused value is 0x7f020135,
	 * not 0x7f020131 after zoomout.
	 */
	public static final int selectcity_btn_normal=0x7f020133;
	public static final int selectcity_btn_pressed=0x7f020134;
	public static final int shadow=0x7f0200e0;
	public static final int shadow_line=0x7f0200e1;
	public static final int shadow_line_homepage=0x7f0200e2;
	public static final int shape_rect_white=0x7f0200e3;
	/**
	 * The three skyblue_platform constants take 0x7f0200e4 to 0x7f0200e6.
	 */
	public static final int skyblue_platform_list_item=0x7f0200e4;
	public static final int skyblue_platform_list_item_selected=0x7f0200e5;
	public static final int skyblue_platform_list_selector=0x7f0200e6;
	public static final int spinner=0x7f0200e7;
	/**
	 * Here the suffix does match the order: spinner_black_20_n is 0x7f0200e7 + n, so _1 is
	 * 0x7f0200e8 and _8 is 0x7f0200ef, with the plain spinner at 0x7f0200e7.
	 */
	public static final int spinner_black_20_1=0x7f0200e8;
	public static final int spinner_black_20_2=0x7f0200e9;
	public static final int spinner_black_20_3=0x7f0200ea;
	public static final int spinner_black_20_4=0x7f0200eb;
	public static final int spinner_black_20_5=0x7f0200ec;
	public static final int spinner_black_20_6=0x7f0200ed;
	public static final int spinner_black_20_7=0x7f0200ee;
	public static final int spinner_black_20_8=0x7f0200ef;
	public static final int ssdk_oks_ptr_ptr=0x7f0200f0;
	public static final int start=0x7f0200f1;
	public static final int stat_sys_download=0x7f0200f2;
	/**
	 * stat_sys_download_anim0 to anim5 take 0x7f0200f3 to 0x7f0200f8, so animN is 0x7f0200f3 + N,
	 * for example anim3 is 0x7f0200f6, while stat_sys_download just before has 0x7f0200f2.
	 */
	public static final int stat_sys_download_anim0=0x7f0200f3;
	public static final int stat_sys_download_anim1=0x7f0200f4;
	public static final int stat_sys_download_anim2=0x7f0200f5;
	public static final int stat_sys_download_anim3=0x7f0200f6;
	public static final int stat_sys_download_anim4=0x7f0200f7;
	public static final int stat_sys_download_anim5=0x7f0200f8;
	public static final int station=0x7f0200f9;
	/**
	 * Each tab name except tab_find has a _pressed partner at the next value; tab_find at
	 * 0x7f0200fc stands alone.
	 */
	public static final int tab_around=0x7f0200fa;
	public static final int tab_around_pressed=0x7f0200fb;
	public static final int tab_find=0x7f0200fc;
	public static final int tab_game=0x7f0200fd;
	public static final int tab_game_pressed=0x7f0200fe;
	public static final int tab_line=0x7f0200ff;
	public static final int tab_line_pressed=0x7f020100;
	public static final int tab_settings=0x7f020101;
	public static final int tab_settings_pressed=0x7f020102;
	public static final int tb_background_bottom=0x7f020103;
	public static final int tb_background_top=0x7f020104;
	public static final int temp1=0x7f020105;
	public static final int text_flash=0x7f020106;
	public static final int text_flash_sub=0x7f020107;
	public static final int title=0x7f020108;
	public static final int track_icon_timeline_location=0x7f020109;
	public static final int track_main_collect_point=0x7f02010a;
	/**
	 * Shares its name with R$color.transparent but holds 0x7f02010b against 0x7f0b000d, so the two
	 * are distinct values and not interchangeable.
	 */
	public static final int transparent=0x7f02010b;
	/**
	 * The 24 constants starting here share one name prefix and run contiguously from 0x7f02010c to
	 * 0x7f020123.
	 */
	public static final int umeng_common_gradient_green=0x7f02010c;
	public static final int umeng_common_gradient_orange=0x7f02010d;
	public static final int umeng_common_gradient_red=0x7f02010e;
	public static final int umeng_update_btn_check_off_focused_holo_light=0x7f02010f;
	public static final int umeng_update_btn_check_off_holo_light=0x7f020110;
	public static final int umeng_update_btn_check_off_pressed_holo_light=0x7f020111;
	public static final int umeng_update_btn_check_on_focused_holo_light=0x7f020112;
	public static final int umeng_update_btn_check_on_holo_light=0x7f020113;
	public static final int umeng_update_btn_check_on_pressed_holo_light=0x7f020114;
	public static final int umeng_update_button_cancel_bg_focused=0x7f020115;
	public static final int umeng_update_button_cancel_bg_normal=0x7f020116;
	public static final int umeng_update_button_cancel_bg_selector=0x7f020117;
	public static final int umeng_update_button_cancel_bg_tap=0x7f020118;
	public static final int umeng_update_button_check_selector=0x7f020119;
	public static final int umeng_update_button_close_bg_selector=0x7f02011a;
	public static final int umeng_update_button_ok_bg_focused=0x7f02011b;
	public static final int umeng_update_button_ok_bg_normal=0x7f02011c;
	public static final int umeng_update_button_ok_bg_selector=0x7f02011d;
	public static final int umeng_update_button_ok_bg_tap=0x7f02011e;
	public static final int umeng_update_close_bg_normal=0x7f02011f;
	public static final int umeng_update_close_bg_tap=0x7f020120;
	public static final int umeng_update_dialog_bg=0x7f020121;
	public static final int umeng_update_title_bg=0x7f020122;
	public static final int umeng_update_wifi_disable=0x7f020123;
	/**
	 * voice1 to voice4 are 0x7f020124 to 0x7f020127, so voiceN is 0x7f020123 + N.
	 */
	public static final int voice1=0x7f020124;
	public static final int voice2=0x7f020125;
	public static final int voice3=0x7f020126;
	public static final int voice4=0x7f020127;
	public static final int voice_circle=0x7f020128;
	public static final int voice_circle_light=0x7f020129;
	public static final int voice_mac=0x7f02012a;
	public static final int voice_vol_dark=0x7f02012b;
	public static final int voice_vol_light=0x7f02012c;
	public static final int wallet_nfc_readcard=0x7f02012d;
	public static final int xiecheng_logo=0x7f02012e;
	public static final int zoomin=0x7f02012f;
	/**
	 * zoomout's 0x7f020130 is the last value of the main run; only the four out-of-order btn and
	 * selectcity constants lie above it.
	 */
	public static final int zoomout=0x7f020130;
	/**
	 * No member depends on an instance, so constructing one yields an object with no fields.
	 */
	public R$drawable() {}
}
