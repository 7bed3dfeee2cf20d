/*
 * Maps dimension names to int identifiers 0x7f090000 through 0x7f09000f, one per constant in
 * listed order, each inlined into the code that reads it.
 */
package com.jalmemex.newsubway;

public final class R$dimen {
/**
 * 默认左右边边距和上下边边距
 *
 */
	public static final int activity_horizontal_margin=0x7f090000;
	public static final int activity_vertical_margin=0x7f090001;
	public static final int dip2pix=0x7f090002;
	public static final int drop_down_list_footer_button_height=0x7f090003;
	public static final int drop_down_list_footer_button_margin_left=0x7f090004;
	public static final int drop_down_list_footer_progress_bar_height=0x7f090005;
	public static final int drop_down_list_header_padding_bottom=0x7f090006;
	public static final int drop_down_list_header_padding_top=0x7f090007;
	public static final int drop_down_list_header_progress_bar_height=0x7f090008;
	public static final int drop_down_list_header_release_min_distance=0x7f090009;
	public static final int gd_arrow_offset=0x7f09000a;
	public static final int list_padding=0x7f09000b;
	public static final int popmenu_width=0x7f09000c;
	public static final int popmenu_yoff=0x7f09000d;
	public static final int shadow_width=0x7f09000e;
	/**
	 * Holds the highest value in this class, 0x7f09000f, so the next unused one is 0x7f090010.
	 */
	public static final int slidingmenu_offset=0x7f09000f;
	/**
	 * Members are all static, so an instance carries no fields.
	 */
	public R$dimen() {}
}
