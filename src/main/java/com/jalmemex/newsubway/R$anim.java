/*
 * Maps each animation name to a fixed int identifier through public static final int constants,
 * which Java treats as compile-time constants and copies into every class that reads them, so a
 * changed value reaches callers only after they are recompiled.
 */
package com.jalmemex.newsubway;

/**
 * 动画
 *
 */
public final class R$anim {
	/**
	 * Values start at 0x7f040000 and rise by one per constant in the listed order, ending at
	 * stay_here = 0x7f04001b, which gives 28 distinct ids.
	 */
	public static final int back_right_in=0x7f040000;
	public static final int back_right_out=0x7f040001;
	public static final int fade_in=0x7f040002;
	public static final int fade_out=0x7f040003;
	public static final int gd_grow_from_bottom=0x7f040004;
	public static final int gd_grow_from_bottomleft_to_topright=0x7f040005;
	public static final int gd_grow_from_bottomright_to_topleft=0x7f040006;
	public static final int gd_grow_from_top=0x7f040007;
	public static final int gd_grow_from_topleft_to_bottomright=0x7f040008;
	public static final int gd_grow_from_topright_to_bottomleft=0x7f040009;
	public static final int gd_shrink_from_bottom=0x7f04000a;
	public static final int gd_shrink_from_bottomleft_to_topright=0x7f04000b;
	public static final int gd_shrink_from_bottomright_to_topleft=0x7f04000c;
	public static final int gd_shrink_from_top=0x7f04000d;
	public static final int gd_shrink_from_topleft_to_bottomright=0x7f04000e;
	public static final int gd_shrink_from_topright_to_bottomleft=0x7f04000f;
	public static final int popup_bottom_out=0x7f040010;
	public static final int popup_up_in=0x7f040011;
	public static final int push_right_in=0x7f040012;
	public static final int push_right_in_l=0x7f040013;
	public static final int push_right_out=0x7f040014;
	public static final int push_right_out_l=0x7f040015;
	public static final int slide_left_in=0x7f040016;
	public static final int slide_left_out=0x7f040017;
	public static final int slide_right_in=0x7f040018;
	public static final int slide_right_out=0x7f040019;
	public static final int stay=0x7f04001a;
	public static final int stay_here=0x7f04001b;
	/**
	 * Every member is static, so an instance holds no state of its own.
	 */
	public R$anim() {}
}
