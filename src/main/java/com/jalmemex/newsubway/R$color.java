/*
 * Maps color names to int identifiers from 0x7f0b0000 to 0x7f0b0010, all compile-time constants.
 */
package com.jalmemex.newsubway;

/**
 * UI颜色值
 *
 */
public final class R$color {
	public static final int background=0x7f0b0000;
	public static final int black=0x7f0b0001;
	public static final int blue=0x7f0b0002;
	public static final int circle_button_more=0x7f0b0003;
	public static final int dialog_title_background=0x7f0b0004;
	public static final int drop_down_list_footer_font_color=0x7f0b0005;
	public static final int drop_down_list_header_font_color=0x7f0b0006;
	public static final int drop_down_list_header_second_font_color=0x7f0b0007;
	public static final int press_gray=0x7f0b0008;
	/**
	 * Listed out of value order: 0x7f0b0010 is the highest value in this class, the run continues
	 * at 0x7f0b0009 on the next line, and the next unused value is 0x7f0b0011.
	 */
	public static final int popup_menu_text=0x7f0b0010;
	public static final int tb_munion_item_force=0x7f0b0009;
	public static final int text_black=0x7f0b000a;
	public static final int text_brown=0x7f0b000b;
	public static final int text_white=0x7f0b000c;
	public static final int transparent=0x7f0b000d;
	public static final int umeng_fb_color_btn_normal=0x7f0b000e;
	public static final int umeng_fb_color_btn_pressed=0x7f0b000f;
	public R$color() {}
}
