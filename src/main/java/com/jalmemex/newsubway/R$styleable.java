/*
 * Attribute tables for custom views and preferences, in the layout Android generates for
 * declare-styleable. Each int array lists attribute ids in a fixed order, and each int constant is
 * the index of one attribute within its array.
 */
package com.jalmemex.newsubway;

public final class R$styleable {
    public static final int AutoTextSizeTextView_AutoTextSizeTextView_minSize = 0;
    public static final int Preference_alphabeticShortcut = 4;
    public static final int Preference_checkable = 6;
    public static final int Preference_defaultValue = 14;
    public static final int Preference_dependency = 13;
    public static final int Preference_enabled = 1;
    public static final int Preference_key = 9;
    public static final int Preference_numericShortcut = 5;
    public static final int Preference_order = 11;
    public static final int Preference_orderingFromXml = 8;
    public static final int Preference_persistent = 2;
    public static final int Preference_selectable = 7;
    public static final int Preference_shouldDisableView = 15;
    public static final int Preference_summary = 10;
    public static final int Preference_summaryOff = 17;
    public static final int Preference_summaryOn = 16;
    public static final int Preference_title = 0;
    public static final int Preference_titleCondensed = 3;
    public static final int Preference_widgetLayout = 12;
    public static final int drop_down_list_attr_isAutoLoadOnBottom = 2;
    public static final int drop_down_list_attr_isDropDownStyle = 0;
    public static final int drop_down_list_attr_isOnBottomStyle = 1;
    public static final int round_angle_round_angle_size = 0;
    public static final int round_angle_upAndDown = 1;
    /**
     * A one-entry array, so its only index constant, minSize, is 0.
     */
    public static final int[] AutoTextSizeTextView = { 2130771968 };
    /**
     * Eighteen entries, matched by the Preference_ constants 0 to 17. For example,
     * Preference_title is 0, and Preference_summaryOff, at 17, is the last.
     */
    public static final int[] Preference = { 2130771969, 2130771970,
	    2130771971, 2130771972, 2130771973, 2130771974, 2130771975,
	    2130771976, 2130771977, 2130771978, 2130771979, 2130771980,
	    2130771981, 2130771982, 2130771983, 2130771984, 2130771985,
	    2130771986 };
    /**
     * Three entries: isDropDownStyle at 0, isOnBottomStyle at 1 and isAutoLoadOnBottom at 2.
     */
    public static final int[] drop_down_list_attr = { 2130771987,
	    2130771988, 2130771989 };
    /**
     * Two entries: round_angle_size at 0 and upAndDown at 1.
     */
    public static final int[] round_angle = { 2130771990, 2130771991 };
}
