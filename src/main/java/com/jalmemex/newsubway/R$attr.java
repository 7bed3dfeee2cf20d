/*
 * Maps attribute names to int identifiers held as compile-time constants, so code that reads them
 * carries copies of the values.
 */
package com.jalmemex.newsubway;

/**
 * 属性
 *
 */
public final class R$attr {
	/**
	 * The lines are not in value order, yet the 24 values together cover 0x7f010000 through
	 * 0x7f010017 with no gap or repeat, so the next unused value is 0x7f010018.
	 */
	public static final int upAndDown=0x7f010017;
	public static final int isOnBottomStyle=0x7f010014;
	public static final int numericShortcut=0x7f010006;
	public static final int checkable=0x7f010007;
	public static final int round_angle_size=0x7f010016;
	public static final int isAutoLoadOnBottom=0x7f010015;
	public static final int isDropDownStyle=0x7f010013;
	public static final int titleCondensed=0x7f010004;
	public static final int summary=0x7f01000b;
	public static final int summaryOff=0x7f010012;
	public static final int AutoTextSizeTextView_minSize=0x7f010000;
	public static final int defaultValue=0x7f01000f;
	public static final int key=0x7f01000a;
	/**
	 * Shares its name with R$drawable.title but holds a different value, 0x7f010001 against
	 * 0x7f020108, so the two are not interchangeable.
	 */
	public static final int title=0x7f010001;
	public static final int enabled=0x7f010002;
	public static final int persistent=0x7f010003;
	public static final int orderingFromXml=0x7f010009;
	public static final int summaryOn=0x7f010011;
	public static final int widgetLayout=0x7f01000d;
	public static final int alphabeticShortcut=0x7f010005;
	public static final int order=0x7f01000c;
	public static final int shouldDisableView=0x7f010010;
	public static final int dependency=0x7f01000e;
	public static final int selectable=0x7f010008;
	public R$attr() {}
}
