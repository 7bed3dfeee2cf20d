/*
 * Integer constants naming the app's style resources, read by field name, as HomepageActivity does
 * for its exit dialog. Each value must match the resource table packaged with the app, so changing
 * one without rebuilding that table makes the lookup resolve to another style or to a missing one.
 */
package com.jalmemex.newsubway;

/**
 * Android turns dots in style names into underscores in these fields, so
 * GreenDroid_Animation_PopDown names a style written with dots. By the dotted naming rule, each
 * such style inherits from the one named by its prefix unless it sets its own parent.
 */
public final class R$style {
    public static final int AlertDialogCustom = 2131361793;
    public static final int AppBaseTheme = 2131361792;
    public static final int AppTheme = 2131361794;
    public static final int Bookmarks = 2131361795;
    public static final int Bookmarks_Title = 2131361796;
    public static final int GreenDroid = 2131361797;
    public static final int GreenDroid_Animation = 2131361798;
    public static final int GreenDroid_Animation_PopDown = 2131361799;
    public static final int GreenDroid_Animation_PopDown_Center = 2131361800;
    public static final int GreenDroid_Animation_PopDown_Left = 2131361801;
    public static final int GreenDroid_Animation_PopDown_Right = 2131361802;
    public static final int GreenDroid_Animation_PopUp = 2131361803;
    public static final int GreenDroid_Animation_PopUp_Center = 2131361804;
    public static final int GreenDroid_Animation_PopUp_Left = 2131361805;
    public static final int GreenDroid_Animation_PopUp_Right = 2131361806;
    public static final int GreenDroid_Widget = 2131361807;
    public static final int GreenDroid_Widget_QuickAction = 2131361808;
    public static final int GreenDroid_Widget_QuickAction_Grid = 2131361809;
    public static final int GreenDroid_Widget_QuickAction_Grid_Item = 2131361810;
    public static final int GreenDroid_Widget_QuickAction_Item = 2131361811;
    public static final int History = 2131361812;
    public static final int History_Title = 2131361813;
    public static final int History_Url = 2131361814;
    public static final int TransparentTheme = 2131361815;
    public static final int activityAnimation = 2131361816;
    public static final int dialog = 2131361817;
    public static final int drop_down_list_footer_font_style = 2131361818;
    public static final int drop_down_list_footer_progress_bar_style = 2131361819;
    public static final int drop_down_list_header_font_style = 2131361820;
    public static final int drop_down_list_header_progress_bar_style = 2131361821;
    public static final int drop_down_list_header_second_font_style = 2131361822;
    /**
     * Passed as the theme of the PromptDialog that HomepageActivity shows on a back press when the
     * package it checks for is absent.
     */
    public static final int exit_dialog = 2131361823;
    public static final int popupwindow_up = 2131361824;
    public static final int thirdPartyAuthTheme = 2131361825;
    public static final int translucentDialogActivity = 2131361826;
}
