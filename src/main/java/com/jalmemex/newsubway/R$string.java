/*
 * Gives named int constants for Android string resource IDs, so code in this package can pass a
 * name such as R$string.app_name wherever a platform call takes a string resource ID, for example
 * Context.getString(int) or TextView.setText(int). Nothing is computed and nothing changes at run
 * time: every member is a public static final int set from a literal. That makes each one a
 * compile-time constant, which the compiler copies into every class that reads it, so a changed
 * value only reaches callers once they are recompiled. Decimal and hex literals are mixed but
 * share one numbering, for instance 2131231165 and 0x7f0801bd are the same int.
 */
package com.jalmemex.newsubway;

/**
 * Resource ID constants for string use
 */
public final class R$string {

	/**
	 * Declared out of numeric order, which changes nothing because each name carries its own
	 * value. In hex 2131231031 is 0x7f080137, since 2131231031 minus 0x7f080000 (2131230720) is
	 * 311, or 0x137. The five WeaveSync IDs run from Connecting at 2131231029 (0x7f080135) to
	 * WrittingData at 2131231033 (0x7f080139), directly after WeaveServerPreferenceActivity_Title
	 * at 0x7f080134, so the decimal and hex blocks draw on one range.
	 */
	public static final int WeaveSync_ReadingData		= 2131231031;	// R.string.WeaveSync_ReadingData	
	public static final int WeaveSync_GettingData		= 2131231030;	// R.string.WeaveSync_GettingData	
	public static final int WeaveSync_Connecting		= 2131231029;	// R.string.WeaveSync_Connecting	
	public static final int WeaveSync_SyncTitle			= 2131231032;	// R.string.WeaveSync_SyncTitle
	public static final int WeaveSync_WrittingData		= 2131231033;	// R.string.WeaveSync_WrittingData
	
	/**
	 * Each value has to match the ID of a real entry in the built resources, and the Java compiler
	 * cannot check that. A lookup with an int that has no entry makes Resources.getString throw
	 * Resources.NotFoundException at run time. As a worked conversion, 2131231174 minus 2131230720
	 * is 454, so this is 0x7f0801c6. It sits between get_current_zoom (2131231173) and
	 * get_zoomed_rect (2131231175).
	 */
	public static final int get_scroll_position   = 2131231174; // R.string.get_scroll_position
	public static final int select_one_plat_at_least   = 2131231079; // R.string.select_one_plat_at_least
	public static final int multi_share   = 2131231066; // R.string.multi_share
	/**
	 * These share labels are scattered in declaration order, but their values rise in ASCII order
	 * of the names. wechat is 2131231101, wechat_client_inavailable (declared further down) is
	 * 2131231102, wechatfavorite is 2131231103 and wechatmoments is 2131231104. Keep that in mind
	 * when looking a value up: the neighbouring number usually belongs to the neighbouring name,
	 * not to the neighbouring line.
	 */
	public static final int wechatmoments   = 2131231104; // R.string.wechatmoments
	public static final int wechat   = 2131231101; // R.string.wechat
	public static final int wechatfavorite   = 2131231103; // R.string.wechatfavorite
	public static final int yixinmoments   = 2131231111; // R.string.yixinmoments
	public static final int pinterest   = 2131231068; // R.string.pinterest
	public static final int yixin   = 2131231109; // R.string.yixin
	public static final int neteasemicroblog   = 2131231067; // R.string.neteasemicroblog
	public static final int facebook   = 2131231040; // R.string.facebook
	public static final int youdao   = 2131231112; // R.string.youdao
	public static final int shortmessage   = 2131231091; // R.string.shortmessage
	public static final int googleplus   = 2131231046; // R.string.googleplus
	public static final int email   = 2131231038; // R.string.email
	public static final int sohumicroblog   = 2131231093; // R.string.sohumicroblog
	public static final int douban   = 2131231036; // R.string.douban
	public static final int evernote   = 2131231039; // R.string.evernote
	public static final int qzone   = 2131231074; // R.string.qzone
	public static final int linkedin   = 2131231062; // R.string.linkedin
	public static final int facebookmessenger   = 2131231041; // R.string.facebookmessenger
	public static final int tencentweibo   = 2131231095; // R.string.tencentweibo
	public static final int twitter   = 2131231097; // R.string.twitter
	public static final int qq   = 2131231072; // R.string.qq
	/**
	 * Unlike most lines here, this one and the next two carry no trailing R.string note.
	 * 2131231170 is 0x7f0801c2, one above end_game_button_label (2131231169) and one below for_now
	 * (2131231171). That matches ASCII order, because '_' (0x5F) sorts before 'l', so "end_game"
	 * precedes "endless".
	 */
	public static final int endless = 2131231170;
	public static final int score = 2131231196;
	public static final int for_now = 2131231171;
	public static final int sinaweibo   = 2131231092; // R.string.sinaweibo
	public static final int share   = 2131231081; // R.string.share
	/**
	 * Declared in the order feedback, about, settings, while the values are 2131231163, 2131231162
	 * and 2131231164. Callers only ever see the names, so reordering declarations has no effect,
	 * but changing a number points every caller at a different string.
	 */
	public static final int action_feedback = 2131231163;// R.string.action_feedback
	public static final int action_about = 2131231162;// R.string.action_about
	/**
	 * 2131231161 is 0x7f0801b9, one above UMUpdateCheck (0x7f0801b8) in the UM block further down.
	 * The decimal block starting here continues the same sequence the hex constants use.
	 */
	public static final int about_text = 2131231161;// R.string.about_text
	public static final int action_settings = 2131231164;// R.string.action_settings
	public static final int change_table_button_label = 2131231168;// R.string.change_table_button_label
	public static final int end_game_button_label = 2131231169;// R.string.end_game_button_label
	public static final int header = 2131231177;// R.string.header
	/**
	 * refreshing (2131231075), pull_to_refresh (2131231071) and release_to_refresh (2131231076)
	 * fall inside the lower decimal run, 2131231029 to 2131231112. The names declared around them,
	 * such as header and swipe_viewpager, come from the upper run that starts at 2131231161.
	 */
	public static final int refreshing = 2131231075;// R.string.refreshing
	public static final int pull_to_refresh = 2131231071;// R.string.pull_to_refresh
	public static final int release_to_refresh = 2131231076;// R.string.release_to_refresh
	/**
	 * 2131231201 is 0x7f0801e1, directly after sound_pref_title (0x7f0801e0), which is declared in
	 * hex far below. viewpager_example at 2131231236 (0x7f080204) sits near the top of the whole
	 * range.
	 */
	public static final int swipe_viewpager = 2131231201;// R.string.swipe_viewpager
	public static final int viewpager_example = 2131231236;// R.string.viewpager_example
	//switch to a alternate image
	public static final int switch_image_text = 2131231203;// R.string.switch_image_text
	/**
	 * Declared after switch_image_text but numbered one below it (2131231202 against 2131231203),
	 * because "example" sorts before "text". The two switch_scaletype names repeat the pattern at
	 * 2131231204 and 2131231205.
	 */
	public static final int switch_image_example = 2131231202;// R.string.switch_image_example
	//title_activity_timer
	public static final int title_activity_timer = 2131231227;// R.string.title_activity_timer
	/**
	 * Together with title_activity_timer just above, the title_activity_ fields fill 2131231211 to
	 * 2131231232 with no gap, 22 names for 22 values. The values follow ASCII order of the suffix,
	 * from compatible at the bottom through test at 2131231226 and timer at 2131231227 to
	 * xie_cheng at the top.
	 */
	public static final int title_activity_test = 2131231226;// R.string.title_activity_test
	public static final int title_activity_compatible = 2131231211;// R.string.title_activity_compatible
	public static final int title_activity_feed_back = 2131231212;// R.string.title_activity_feed_back
	public static final int title_activity_flash = 2131231213;// R.string.title_activity_flash
	public static final int title_activity_game = 2131231214;// R.string.title_activity_game
	public static final int title_activity_history = 2131231215;// R.string.title_activity_history
	public static final int title_activity_homepage = 2131231216;// R.string.title_activity_homepage
	public static final int title_activity_location = 2131231217;// R.string.title_activity_location
	public static final int title_activity_search = 2131231218;// R.string.title_activity_search
	public static final int title_activity_select_city = 2131231219;// R.string.title_activity_select_city
	public static final int title_activity_send_error = 2131231220;// R.string.title_activity_send_error
	public static final int title_activity_settings = 2131231221;// R.string.title_activity_settings
	public static final int title_activity_sliding_menu_fragment = 2131231222;// R.string.title_activity_sliding_menu_fragment
	public static final int title_activity_station_detail = 2131231223;// R.string.title_activity_station_detail
	public static final int title_activity_subway_fragment = 2131231224;// R.string.title_activity_subway_fragment
	public static final int title_activity_temp = 2131231225;// R.string.title_activity_temp
	public static final int title_activity_tuan_location = 2131231228;// R.string.title_activity_tuan_location
	public static final int title_activity_tuangou = 2131231229;// R.string.title_activity_tuangou
	public static final int title_activity_voice = 2131231230;// R.string.title_activity_voice
	public static final int title_activity_web_game = 2131231231;// R.string.title_activity_web_game
	/**
	 * 2131231232 is 0x7f080200, the top of the title_activity_ run. The next value, 0x7f080201,
	 * belongs to umeng_common_icon in the hex block at the end of the class.
	 */
	public static final int title_activity_xie_cheng = 2131231232;// R.string.title_activity_xie_cheng
	//zoomed rect
	public static final int get_zoomed_rect = 2131231175;// R.string.get_zoomed_rect
	//current zoom
	public static final int get_current_zoom = 2131231173;// R.string.get_current_zoom
	//change zoom
	public static final int zoom_pref_title = 2131231238;// R.string.zoom_pref_title
	/**
	 * 2131231198 is 0x7f0801de (478 above 0x7f080000). It follows share_to_baidutieba at
	 * 0x7f0801dd and precedes single_touchimageview at 2131231199.
	 */
	public static final int show_fps_pref_title = 2131231198;// R.string.show_fps_pref_title
	public static final int use_opengl_pref_title = 2131231235;// R.string.use_opengl_pref_title
	public static final int high_quality_pref_title = 2131231183;// R.string.high_quality_pref_title
	/**
	 * The on and off summaries are separate resources with adjacent IDs: summary_off is
	 * 2131231181, summary_on is 2131231182 and the title is 2131231183. A caller that shows one
	 * summary or the other passes a different ID for each state; no single ID covers both texts.
	 */
	public static final int high_quality_pref_summary_on = 2131231182;// R.string.high_quality_pref_summary_on
	public static final int high_quality_pref_summary_off = 2131231181;// R.string.high_quality_pref_summary_off
	public static final int independent_flippers_pref_title = 2131231188;// R.string.independent_flippers_pref_title
	public static final int independent_flippers_pref_summary_on = 2131231187;// R.string.independent_flippers_pref_summary_on
	public static final int independent_flippers_pref_summary_off = 2131231186;// R.string.independent_flippers_pref_summary_off
	public static final int image_content = 2131231185;// R.string.image_content
	public static final int switch_scaletype_text = 2131231205;// R.string.switch_scaletype_text
	public static final int switch_scaletype_example = 2131231204;// R.string.switch_scaletype_example
	public static final int mirror_touchimageview = 2131231191;// R.string.mirror_touchimageview
	public static final int mirroring_text = 2131231192;// R.string.mirroring_text
	public static final int single_touchimageview = 2131231199;// R.string.single_touchimageview
	
	/**
	 * The four rule texts take consecutive values 2131231206 to 2131231209 (0x7f0801e6 to
	 * 0x7f0801e9), so the digit in the name and the last hex digit of the value rise together.
	 * tb_munion_tip_download_prefix follows at 0x7f0801ea.
	 */
	public static final int table1_rules = 2131231206;// R.string.table1_rules
	public static final int table2_rules = 2131231207;// R.string.table2_rules
	public static final int table3_rules = 2131231208;// R.string.table3_rules
	public static final int table4_rules = 2131231209;// R.string.table4_rules
	/**
	 * 2131231055 is 0x7f08014f, one above instapaper_pwd (0x7f08014e) in the hex Instapaper block.
	 * The kakaostory and kakaotalk entries continue upward from 2131231056.
	 */
	public static final int kaixin   = 2131231055; // R.string.kaixin
	public static final int sohusuishenkan   = 2131231094; // R.string.sohusuishenkan
	public static final int renren   = 2131231077; // R.string.renren
	/**
	 * 2131231165 is 0x7f0801bd, directly below baidutieba (0x7f0801be). ApplicationName further
	 * down has a different ID (0x7f08000c), so the two are separate resources, and editing the
	 * text behind one leaves the other as it is.
	 */
	public static final int app_name   = 2131231165; // R.string.app_name
	public static final int use_login_button   = 2131231098; // R.string.use_login_button
	public static final int share_canceled   = 2131231082; // R.string.share_canceled
	public static final int sharing   = 2131231090; // R.string.sharing
	public static final int share_completed   = 2131231083; // R.string.share_completed
	/**
	 * The share_ family runs from share at 2131231081 through share_canceled, share_completed,
	 * share_failed, share_to, share_to_mingdao, share_to_qq, share_to_qzone and
	 * share_to_qzone_default, up to sharing at 2131231090. These ten values follow ASCII order of
	 * the names, not the order they are declared in.
	 */
	public static final int share_to   = 2131231085; // R.string.share_to
	public static final int share_to_qzone   = 2131231088; // R.string.share_to_qzone
	public static final int share_to_qzone_default   = 2131231089; // R.string.share_to_qzone_default
	public static final int share_to_qq   = 2131231087; // R.string.share_to_qq
	public static final int share_to_mingdao   = 2131231086; // R.string.share_to_mingdao
	public static final int share_failed   = 2131231084; // R.string.share_failed
	public static final int pocket   = 2131231070; // R.string.pocket
	public static final int foursquare   = 2131231044; // R.string.foursquare
	public static final int flickr   = 2131231043; // R.string.flickr
	public static final int yixin_client_inavailable   = 2131231110; // R.string.yixin_client_inavailable
	public static final int wechat_client_inavailable   = 2131231102; // R.string.wechat_client_inavailable
	public static final int google_plus_client_inavailable   = 2131231045; // R.string.google_plus_client_inavailable
	/**
	 * 2131231048 sits one above instagram, which is declared near the end of the class in hex as
	 * 0x7f080147. That is 2131231047, since 0x147 is 327 and 2131230720 plus 327 is 2131231047.
	 * instapager_email_or_password_incorrect follows at 0x7f080149, or 2131231049.
	 */
	public static final int instagram_client_inavailable   = 2131231048; // R.string.instagram_client_inavailable
	public static final int qq_client_inavailable   = 2131231073; // R.string.qq_client_inavailable
	public static final int pinterest_client_inavailable   = 2131231069; // R.string.pinterest_client_inavailable
	public static final int website   = 2131231100; // R.string.website
	public static final int bluetooth   = 2131231034; // R.string.bluetooth
	public static final int cancel   = 2131231035; // R.string.cancel
	public static final int dropbox   = 2131231037; // R.string.dropbox
	public static final int finish   = 2131231042; // R.string.finish
	public static final int kakaostory   = 2131231056; // R.string.kakaostory
	public static final int kakaostory_client_inavailable   = 2131231057; // R.string.kakaostory_client_inavailable
	public static final int kakaotalk   = 2131231058; // R.string.kakaotalk
	public static final int kakaotalk_client_inavailable   = 2131231059; // R.string.kakaotalk_client_inavailable
	public static final int line   = 2131231060; // R.string.line
	public static final int line_client_inavailable   = 2131231061; // R.string.line_client_inavailable
	public static final int list_friends   = 2131231063; // R.string.list_friends
	public static final int mingdao   = 2131231064; // R.string.mingdao
	public static final int mingdao_share_content   = 2131231065; // R.string.mingdao_share_content
	public static final int select_a_friend   = 2131231078; // R.string.select_a_friend
	public static final int shake2share   = 2131231080; // R.string.shake2share
	public static final int tumblr   = 2131231096; // R.string.tumblr
	public static final int vkontakte   = 2131231099; // R.string.vkontakte
	public static final int weibo_oauth_regiseter   = 2131231105; // R.string.weibo_oauth_regiseter
	public static final int weibo_upload_content   = 2131231106; // R.string.weibo_upload_content
	public static final int whatsapp   = 2131231107; // R.string.whatsapp
	public static final int whatsapp_client_inavailable   = 2131231108; // R.string.whatsapp_client_inavailable
	
	
	// ---------------------------- AboutActivity --------------------------------
	
	public static final int AboutActivity_Title                     = 0x7f080004;
	public static final int AboutActivity_VersionText               = 0x7f080006;
	/**
	 * 0x7f080000 (2131230720) is the lowest value in the class. The AboutActivity entries fill
	 * 0x7f080000 to 0x7f080006 in ASCII order of their suffixes: ContributorsText, LicenseText,
	 * LicenseTextValue, OtherLicenseText, Title, UrlTextValue, VersionText.
	 */
	public static final int AboutActivity_ContributorsText          = 0x7f080000;
	public static final int AboutActivity_LicenseText               = 0x7f080001;
	public static final int AboutActivity_LicenseTextValue          = 0x7f080002;
	public static final int AboutActivity_OtherLicenseText          = 0x7f080003;
	public static final int AboutActivity_UrlTextValue              = 0x7f080005;

	// ---------------------- PreferencesActivity ---------------------------------
	public static final int PreferencesActivity_AboutCategoryTitle                     = 0x7f08008a;
	/**
	 * Declared before its Summary but numbered after it (0x7f08008c against 0x7f08008b), because
	 * "Summary" sorts before "Title". The same holds for most Title and Summary pairs in this
	 * block, so a pair's Summary is usually the Title's value minus one.
	 */
	public static final int PreferencesActivity_AboutPreferenceTitle                   = 0x7f08008c;
	public static final int PreferencesActivity_AboutPreferenceSummary                 = 0x7f08008b;
	public static final int PreferencesActivity_AdvancedCategoryTitle                  = 0x7f080090;
	public static final int PreferencesActivity_BrowserSettingsCategoryTitle           = 0x7f08009c;
	public static final int PreferencesActivity_BubbleBoth                             = 0x7f08009d;
	public static final int PreferencesActivity_BubbleLeft                             = 0x7f08009e;
	/**
	 * 0x7f0800a1 follows BubblePositionPreferenceTitle (0x7f0800a0), although it is declared
	 * before that field, because "BubbleP" sorts before "BubbleR". BubbleBoth and BubbleLeft take
	 * 0x7f08009d and 0x7f08009e.
	 */
	public static final int PreferencesActivity_BubbleRight                            = 0x7f0800a1;
	public static final int PreferencesActivity_BubblePositionPreferenceTitle          = 0x7f0800a0;
	public static final int PreferencesActivity_BubblePositionPreferenceSummary        = 0x7f08009f;
	public static final int PreferencesActivity_ChangelogPreferenceTitle               = 0x7f0800a3;
	public static final int PreferencesActivity_ChangelogPreferenceSummary             = 0x7f0800a2;
	public static final int PreferencesActivity_ClearCacheOnExitPreferenceTitle   = 0x7f0800a5;
	public static final int PreferencesActivity_ClearCacheOnExitPreferenceSummary = 0x7f0800a4;
	public static final int PreferencesActivity_EnableAdBlockerPreferenceTitle   = 0x7f0800ac;
	public static final int PreferencesActivity_EnableAdBlockerPreferenceSummary = 0x7f0800ab;
	public static final int PreferencesActivity_EnableCookiesPreferenceTitle   = 0x7f0800ae;
	public static final int PreferencesActivity_EnableCookiesPreferenceSummary = 0x7f0800ad;
	public static final int PreferencesActivity_EnableFormDataPreferenceTitle   = 0x7f0800b0;
	public static final int PreferencesActivity_EnableFormDataPreferenceSummary = 0x7f0800af;
	public static final int PreferencesActivity_EnableJavascriptPreferenceTitle   = 0x7f0800b2;
	public static final int PreferencesActivity_EnableJavascriptPreferenceSummary = 0x7f0800b1;
	public static final int PreferencesActivity_EnablePasswordsPreferenceTitle   = 0x7f0800b4;
	public static final int PreferencesActivity_EnablePasswordsPreferenceSummary = 0x7f0800b3;
	public static final int PreferencesActivity_EnableRestoreLastPagePreferenceTitle   = 0x7f0800b9;
	public static final int PreferencesActivity_EnableRestoreLastPagePreferenceSummary = 0x7f0800b8;
	/**
	 * Unlike the Title and Summary pairs around it, the plain name here has the lower value,
	 * 0x7f0800b6, and its Summary is one above at 0x7f0800b7. EnableRestoreLastPage then takes
	 * 0x7f0800b8 and 0x7f0800b9.
	 */
	public static final int PreferencesActivity_EnableProxySettings                    = 0x7f0800b6;
	public static final int PreferencesActivity_EnableProxySettingsSummary             = 0x7f0800b7;
	public static final int PreferencesActivity_ExportHistoryBookmarksPreferenceTitle   = 0x7f0800bb;
	public static final int PreferencesActivity_ExportHistoryBookmarksPreferenceSummary = 0x7f0800ba;
	public static final int PreferencesActivity_FullScreenPreferenceTitle              = 0x7f0800bd;
	public static final int PreferencesActivity_FullScreenPreferenceSummary            = 0x7f0800bc;
	public static final int PreferencesActivity_GeneralSettingsCategoryTitle           = 0x7f0800be;
	public static final int PreferencesActivity_HideTitleBarPreferenceTitle             = 0x7f0800c0;
	public static final int PreferencesActivity_HideTitleBarPreferenceSummary           = 0x7f0800bf;
	public static final int PreferencesActivity_HistorySizePreferenceTitle              = 0x7f0800c2;
	public static final int PreferencesActivity_HistorySizePreferenceSummary            = 0x7f0800c1;
	public static final int PreferencesActivity_HomePagePreferenceTitle                 = 0x7f0800c4;
	public static final int PreferencesActivity_HomePagePreferenceSummary               = 0x7f0800c3;
	/**
	 * The three homepage choices take consecutive values 0x7f0800c5 to 0x7f0800c7 in the order
	 * Blank, Custom, Start. They follow HomePagePreferenceTitle at 0x7f0800c4.
	 */
	public static final int PreferencesActivity_HomepageBlank                           = 0x7f0800c5;
	public static final int PreferencesActivity_HomepageCustom                          = 0x7f0800c6;
	public static final int PreferencesActivity_HomepageStart                           = 0x7f0800c7;
	public static final int PreferencesActivity_ImportHistoryBookmarksPreferenceTitle   = 0x7f0800c9;
	public static final int PreferencesActivity_ImportHistoryBookmarksPreferenceSummary = 0x7f0800c8;
	public static final int PreferencesActivity_AdBlockerSettingsCategoryTitle          = 0x7f08008d;
	public static final int PreferencesActivity_AdBlockerWhiteListPreferenceTitle       = 0x7f08008f;
	public static final int PreferencesActivity_AdBlockerWhiteListPreferenceSummary     = 0x7f08008e;
	public static final int PreferencesActivity_BookmarksDatabaseTitle           = 0x7f08009b;
	public static final int PreferencesActivity_BookmarksDatabaseSummary         = 0x7f08009a;
	public static final int PreferencesActivity_BookmarksDatabaseStock           = 0x7f080099;
	public static final int PreferencesActivity_BookmarksDatabaseInternal        = 0x7f080098;
	public static final int PreferencesActivity_LoadImagesPreferenceTitle               = 0x7f0800cb;
	public static final int PreferencesActivity_LoadWithOverviewPreferenceTitle         = 0x7f0800cd;
	public static final int PreferencesActivity_UseWideViewPortPreferenceTitle          = 0x7f0800fd;
	public static final int PreferencesActivity_LoadImagesPreferenceSummary             = 0x7f0800ca;
	public static final int PreferencesActivity_LoadWithOverviewPreferenceSummary       = 0x7f0800cc;
	public static final int PreferencesActivity_UseWideViewPortPreferenceSummary        = 0x7f0800fc;
	// ---------------------- PreferencesActivity -----------------------------
	public static final int PreferencesActivity_DefaultZoomPreferenceTitle = 0x7f0800aa;
	public static final int PreferencesActivity_DefaultZoomPreferenceSummary = 0x7f0800a9;
	public static final int PreferencesActivity_DefaultZoomClose = 0x7f0800a6;
	/**
	 * Close, Far and Medium take 0x7f0800a6, 0x7f0800a7 and 0x7f0800a8, so the numeric order of
	 * these IDs follows the names, not the zoom distance. Comparing the IDs says nothing about
	 * which zoom is nearer.
	 */
	public static final int PreferencesActivity_DefaultZoomMedium = 0x7f0800a8;
	public static final int PreferencesActivity_DefaultZoomFar = 0x7f0800a7;
	public static final int PreferencesActivity_SearchUrlPreferenceTitle             = 0x7f0800e0;
	public static final int PreferencesActivity_SearchUrlPreferenceSummary           = 0x7f0800df;
	/**
	 * A different resource from Constants_SearchUrlGoogle (0x7f080049) further down, even though
	 * the names end alike. These preference choice labels take 0x7f0800dd to 0x7f0800e1, with
	 * SearchUrlPreferenceTitle between Google and Wikipedia.
	 */
	public static final int PreferencesActivity_SearchUrlGoogle                      = 0x7f0800de;
	public static final int PreferencesActivity_SearchUrlWikipedia                   = 0x7f0800e1;
	public static final int PreferencesActivity_SearchUrlCustom                      = 0x7f0800dd;
	public static final int PreferencesActivity_ShowToastOnTabSwitchPreferenceTitle  = 0x7f0800e3;
	public static final int PreferencesActivity_ShowToastOnTabSwitchPreferenceSummary= 0x7f0800e2;
	public static final int PreferencesActivity_StartPageCustomizationPreferenceTitle   = 0x7f0800e7;
	public static final int PreferencesActivity_StartPageCustomizationPreferenceSummary = 0x7f0800e6;
	public static final int PreferencesActivity_StartPageEnableBookmarksPreferenceTitle   = 0x7f0800e9;
	public static final int PreferencesActivity_StartPageEnableBookmarksPreferenceSummary = 0x7f0800e8;
	public static final int PreferencesActivity_StartPageEnableHistoryPreferenceTitle     = 0x7f0800eb;
	public static final int PreferencesActivity_StartPageEnableHistoryPreferenceSummary   = 0x7f0800ea;
	public static final int PreferencesActivity_StartPageEnableSearchPreferenceTitle   = 0x7f0800ed;
	public static final int PreferencesActivity_StartPageEnableSearchPreferenceSummary = 0x7f0800ec;
	public static final int PreferencesActivity_StartPageBookmarksLimitPreferenceTitle   = 0x7f0800e5;
	public static final int PreferencesActivity_StartPageBookmarksLimitPreferenceSummary = 0x7f0800e4;
	public static final int PreferencesActivity_StartPageHistoryLimitPreferenceTitle   = 0x7f0800ef;
	public static final int PreferencesActivity_StartPageHistoryLimitPreferenceSummary = 0x7f0800ee;
	/**
	 * SwitchTabBoth (0x7f0800f1), SwitchTabButtons (0x7f0800f2) and SwitchTabFling (0x7f0800f3)
	 * are declared in three separate blocks but hold consecutive values.
	 * SwitchTabsMethodPreferenceSummary follows at 0x7f0800f4.
	 */
	public static final int PreferencesActivity_SwitchTabBoth						   = 0x7f0800f1;
	public static final int PreferencesActivity_PrivacyPreferenceTitle             = 0x7f0800da;
	public static final int PreferencesActivity_PrivacyPreferenceSummary           = 0x7f0800d9;
	// ---------------------- PreferencesActivity -----------------------------
	public static final int PreferencesActivity_RestartDialogTitle	= 0x7f0800dc;
	/**
	 * The restart dialog's message (0x7f0800db) and title (0x7f0800dc) are separate IDs, so a
	 * dialog built from them needs both passed in. SummaryCannotBeUndone at 0x7f0800f0 is a third,
	 * unrelated entry.
	 */
	public static final int PreferencesActivity_RestartDialogMessage	= 0x7f0800db;
	public static final int PreferencesActivity_SummaryCannotBeUndone	= 0x7f0800f0;
	public static final int PreferencesActivity_PrivacyClearCacheTitle		= 0x7f0800d4;
	public static final int PreferencesActivity_PrivacyClearCookiesTitle	= 0x7f0800d5;
	public static final int PreferencesActivity_PrivacyClearFormDataTitle	= 0x7f0800d6;
	public static final int PreferencesActivity_PrivacyClearHistoryTitle		= 0x7f0800d8;
	public static final int PreferencesActivity_PrivacyClearHistoryBookmarksTitle	= 0x7f0800d7;
	public static final int PreferencesActivity_ToolsHistoryBookmarksPreferenceTitle 	= 0x7f0800f7;
	public static final int PreferencesActivity_ToolsHistoryBookmarksPreferenceSummary = 0x7f0800f6;
	// ---------------------- PreferencesActivity -----------------------------
	public static final int PreferencesActivity_MobileViewCategoryTitle                = 0x7f0800ce;
	public static final int PreferencesActivity_MobileViewListPreferenceTitle          = 0x7f0800d0;
	public static final int PreferencesActivity_MobileViewListPreferenceSummary        = 0x7f0800cf;
	// ---------------------- PreferencesActivity -----------------------------
	public static final int PreferencesActivity_BarDurationPreferenceTitle			   = 0x7f080097;
	public static final int PreferencesActivity_BarDurationPreferenceSummary		   = 0x7f080096;
	public static final int PreferencesActivity_BarDuration1sec						   = 0x7f080091;
	public static final int PreferencesActivity_BarDuration2sec						   = 0x7f080092;
	/**
	 * 4sec (0x7f080094) is declared before 3sec (0x7f080093), but the values for 1sec to 5sec
	 * still rise in step from 0x7f080091 to 0x7f080095. The preference's Summary and Title follow
	 * at 0x7f080096 and 0x7f080097.
	 */
	public static final int PreferencesActivity_BarDuration4sec						   = 0x7f080094;
	public static final int PreferencesActivity_BarDuration3sec					       = 0x7f080093;
	public static final int PreferencesActivity_BarDuration5sec					       = 0x7f080095;
	public static final int PreferencesActivity_SwitchTabButtons						  = 0x7f0800f2;
	// ---------------------- PreferencesActivity -----------------------------
	public static final int PreferencesActivity_EnablePluginsTitle            = 0x7f0800b5;
	public static final int PreferencesActivity_PluginsAlwaysOff            = 0x7f0800d1;
	/**
	 * The three plugin modes hold 0x7f0800d1 (AlwaysOff), 0x7f0800d2 (AlwaysOn) and 0x7f0800d3
	 * (OnDemand). EnablePluginsTitle, declared just above, sits elsewhere at 0x7f0800b5.
	 */
	public static final int PreferencesActivity_PluginsAlwaysOn            = 0x7f0800d2;
	public static final int PreferencesActivity_PluginsOnDemand            = 0x7f0800d3;
	public static final int PreferencesActivity_UIPreferenceTitle             = 0x7f0800f9;
	public static final int PreferencesActivity_UIPreferenceSummary           = 0x7f0800f8;
	public static final int PreferencesActivity_UserAgentPreferenceTitle   = 0x7f080102;
	public static final int PreferencesActivity_UserAgentPreferenceSummary = 0x7f080101;
	public static final int PreferencesActivity_UserAgentCustom            = 0x7f0800fe;
	public static final int PreferencesActivity_UserAgentDefault           = 0x7f0800ff;
	public static final int PreferencesActivity_UserAgentDesktop           = 0x7f080100;
	public static final int PreferencesActivity_VolumeKeysActionDefault    = 0x7f080103;
	public static final int PreferencesActivity_VolumeKeysActionScroll     = 0x7f080105;
	/**
	 * The five volume-key actions fill 0x7f080103 to 0x7f080107 in ASCII order: Default, History,
	 * Scroll, SwitchTabs, Zoom. The behaviour preference's Summary and Title follow at 0x7f080108
	 * and 0x7f080109.
	 */
	public static final int PreferencesActivity_VolumeKeysActionZoom       = 0x7f080107;
	public static final int PreferencesActivity_VolumeKeysActionHistory    = 0x7f080104;
	public static final int PreferencesActivity_VolumeKeysActionSwitchTabs = 0x7f080106;
	public static final int PreferencesActivity_VolumeKeysBehaviourPreferenceTitle   = 0x7f080109;
	public static final int PreferencesActivity_VolumeKeysBehaviourPreferenceSummary = 0x7f080108;
	public static final int PreferencesActivity_SwitchTabsMethodPreferenceTitle     = 0x7f0800f5;
	public static final int PreferencesActivity_SwitchTabsMethodPreferenceSummary   = 0x7f0800f4;
	public static final int PreferencesActivity_SwitchTabFling                      = 0x7f0800f3;
	// ---------------------- PreferencesActivity : (Weave)-----------------------------
	public static final int PreferencesActivity_UseWeavePreferenceTitle          = 0x7f0800fb;
	public static final int PreferencesActivity_UseWeavePreferenceSummary        = 0x7f0800fa;
	/**
	 * The Weave preference strings occupy 0x7f08010a to 0x7f080113, from WeaveKeySummary up to
	 * WeaveUsernameTitle. UseWeavePreferenceSummary and UseWeavePreferenceTitle are lower, at
	 * 0x7f0800fa and 0x7f0800fb, because "Use" sorts before "Weave".
	 */
	public static final int PreferencesActivity_WeavePreferenceTitle             = 0x7f08010f;
	public static final int PreferencesActivity_WeavePreferenceSummary           = 0x7f08010e;
	public static final int PreferencesActivity_WeaveUsernameTitle               = 0x7f080113;
	public static final int PreferencesActivity_WeaveUsernameSummary             = 0x7f080112;
	public static final int PreferencesActivity_WeavePasswordTitle               = 0x7f08010d;
	public static final int PreferencesActivity_WeavePasswordSummary             = 0x7f08010c;
	public static final int PreferencesActivity_WeaveKeyTitle                    = 0x7f08010b;
	public static final int PreferencesActivity_WeaveKeySummary                  = 0x7f08010a;
	public static final int PreferencesActivity_WeaveServerPreferenceTitle       = 0x7f080111;
	public static final int PreferencesActivity_WeaveServerPreferenceSummary     = 0x7f080110;	

	// ---------------------- HomepagePreferenceActivity ----------------------------
	public static final int HomepagePreferenceActivity_Prompt = 0x7f080066;
	public static final int HomepagePreferenceActivity_Title  = 0x7f080067;
	// ---------------------- PreferencesActivity:SearchUrlPreferenceActivity ----------------------------
	public static final int SearchUrlPreferenceActivity_Prompt = 0x7f08011f;
	public static final int SearchUrlPreferenceActivity_Title  = 0x7f080120;
	// ---------------------- PreferencesActivity:UserAgentPreferenceActivity ----------------------------
	public static final int UserAgentPreferenceActivity_Prompt = 0x7f080126;
	public static final int UserAgentPreferenceActivity_Title  = 0x7f080127;
	// ---------------------- PreferencesActivity:WeaveServerPreferenceActivity ----------------------------
	public static final int WeaveServerPreferenceActivity_Prompt = 0x7f080133;
	public static final int WeaveServerPreferenceActivity_Title  = 0x7f080134;
	/**
	 * CustomServer (0x7f080131) and DefaultServer (0x7f080132) precede this activity's Prompt
	 * (0x7f080133) and Title (0x7f080134). The WeaveSync block at the top of the class continues
	 * from 0x7f080135.
	 */
	public static final int WeaveServerPreferenceActivity_CustomServer  = 0x7f080131;
	public static final int WeaveServerPreferenceActivity_DefaultServer = 0x7f080132;

	// ---------------------         SearchDialog Services -----------------------------
	public static final int SearchDialog_Hint             = 0x7f08011e;
	// ---------------------      		ProxySettings-----------------------------
	public static final int ProxySettings_ProxySettingsEnabled             = 0x7f080118;
	public static final int ProxySettings_EnablingProxySettings            = 0x7f080114;
	/**
	 * The proxy messages fill 0x7f080114 to 0x7f080118: EnablingProxySettings, then the three
	 * Error entries (InternetNotReachable, ServerNotReachable, SettingsNotValid), and finally
	 * ProxySettingsEnabled.
	 */
	public static final int ProxySettings_ErrorProxySettingsNotValid       = 0x7f080117;
	public static final int ProxySettings_ErrorProxyInternetNotReachable   = 0x7f080115;
	public static final int ProxySettings_ErrorProxyServerNotReachable     = 0x7f080116;	
	
	// ---------------------         QuickAction -----------------------------
	public static final int QuickAction_Find             = 0x7f080119;
	public static final int QuickAction_Share            = 0x7f08011d;
	/**
	 * The QuickAction labels take 0x7f080119 to 0x7f08011d in the order Find, Home, MobileView,
	 * SelectText, Share. SearchDialog_Hint follows at 0x7f08011e.
	 */
	public static final int QuickAction_Home             = 0x7f08011a;
	public static final int QuickAction_MobileView       = 0x7f08011b;
	public static final int QuickAction_SelectText       = 0x7f08011c;
	
	// --------------------- BookmarkHistoryService Services ----------------------------
	public static final int BookmarksHistoryActivity_MenuCopyLinkUrl = 0x7f08000e;

	// --------------------- BookmarkHistoryService Services ( BookmarksListActivity ) ----------------------------
	public static final int BookmarksListActivity_AlphaSortMode         = 0x7f08000f;
	public static final int BookmarksListActivity_Empty                 = 0x7f080010;
	public static final int BookmarksListActivity_MenuAddBookmark       = 0x7f080011;
	public static final int BookmarksListActivity_MenuDeleteBookmark    = 0x7f080012;
	public static final int BookmarksListActivity_MenuEditBookmark      = 0x7f080013;
	/**
	 * The bookmark list strings run from AlphaSortMode at 0x7f08000f to Title at 0x7f080018.
	 * BookmarksHistoryActivity_MenuCopyLinkUrl sits just below at 0x7f08000e, and
	 * ChangelogActivity_Title just above at 0x7f080019.
	 */
	public static final int BookmarksListActivity_MenuOpenInTab         = 0x7f080014;
	public static final int BookmarksListActivity_MenuSortMode          = 0x7f080015;
	public static final int BookmarksListActivity_MostUsedSortMode      = 0x7f080016;
	public static final int BookmarksListActivity_RecentSortMode        = 0x7f080017;
	public static final int BookmarksListActivity_Title                 = 0x7f080018;
	
	// ---------------------- Changelog -----------------------------
	public static final int ChangelogActivity_Title                     = 0x7f080019;
	// --------------------- EditBookmarkActivity Services ----------------------------	
	public static final int EditBookmarkActivity_Title                  = 0x7f080055;
	public static final int EditBookmarkActivity_TitleAdd               = 0x7f080056;
	/**
	 * The EditBookmarkActivity entries fill 0x7f080055 to 0x7f080058. They follow
	 * DownloadNotification_DownloadStart (0x7f080054) and come before the Errors block at
	 * 0x7f080059.
	 */
	public static final int EditBookmarkActivity_TitleLabel             = 0x7f080057;
	public static final int EditBookmarkActivity_UrlLabel               = 0x7f080058;
	// --------------------- StartPage ----------------------------
	public static final int StartPage_Bookmarks        = 0x7f080121;
	public static final int StartPage_History          = 0x7f080122;
	/**
	 * The StartPage labels take 0x7f080121 to 0x7f080125. UserAgentPreferenceActivity_Prompt
	 * continues at 0x7f080126.
	 */
	public static final int StartPage_Search           = 0x7f080123;
	public static final int StartPage_SearchButton     = 0x7f080124;
	public static final int StartPage_Welcome          = 0x7f080125;
	
	// --------------------- AdBlockerWhiteListActivity Services ----------------------------	
	public static final int AdBlockerWhiteListActivity_AddMessage         = 0x7f080007;
	public static final int AdBlockerWhiteListActivity_ClearMessage       = 0x7f080008;
	public static final int AdBlockerWhiteListActivity_Empty              = 0x7f080009;
	public static final int AdBlockerWhiteListActivity_Title              = 0x7f08000a;	
	
	public static final int MobileViewListActivity_AddMessage   = 0x7f080086;
	/**
	 * The MobileViewListActivity strings occupy 0x7f080086 to 0x7f080089, directly below
	 * PreferencesActivity_AboutCategoryTitle at 0x7f08008a.
	 */
	public static final int MobileViewListActivity_ClearMessage = 0x7f080087;
	public static final int MobileViewListActivity_ListEmpty    = 0x7f080088;
	public static final int MobileViewListActivity_Title        = 0x7f080089;	
	// --------------------- HistoryListActivity Services ----------------------------
	public static final int HistoryListActivity_BookmarkAdded           = 0x7f08005c;
	public static final int HistoryListActivity_BookmarkRemoved         = 0x7f08005d;
	public static final int HistoryListActivity_LastMonth               = 0x7f08005e;
	public static final int HistoryListActivity_LastSevenDays           = 0x7f08005f;
	/**
	 * The history list strings fill 0x7f08005c to 0x7f080065 in ASCII order, from BookmarkAdded to
	 * Yesterday. LastMonth and LastSevenDays sit between them as 0x7f08005e and 0x7f08005f, so the
	 * numbers carry no time order.
	 */
	public static final int HistoryListActivity_MenuDelete              = 0x7f080060;
	public static final int HistoryListActivity_MenuOpenInTab           = 0x7f080061;
	public static final int HistoryListActivity_Older                   = 0x7f080062;
	public static final int HistoryListActivity_Title                   = 0x7f080063;
	public static final int HistoryListActivity_Today                   = 0x7f080064;
	public static final int HistoryListActivity_Yesterday               = 0x7f080065;
	
	public static final int DownloadListActivity_Aborted                 = 0x7f08004c;
	public static final int DownloadListActivity_Empty                   = 0x7f08004d;
	/**
	 * The DownloadListActivity entries take 0x7f08004c to 0x7f080050. The DownloadNotification
	 * entries declared further down continue at 0x7f080051 to 0x7f080054.
	 */
	public static final int DownloadListActivity_Finished                = 0x7f08004e;
	public static final int DownloadListActivity_RemoveCompletedDownloads  = 0x7f08004f;
	public static final int DownloadListActivity_Title                   = 0x7f080050;	
	
	// --------------------- HttpAuthenticationDialog ----------------------------
	public static final int HttpAuthenticationDialog_DialogTitle         = 0x7f080068;
	public static final int HttpAuthenticationDialog_Password            = 0x7f080069;
	public static final int HttpAuthenticationDialog_UserName            = 0x7f08006a;
	// --------------------- Commons Services ----------------------------
	public static final int Commons_All                      = 0x7f08001b;
	public static final int Commons_Bookmarks                = 0x7f08001c;
	/**
	 * Declared third in this block but numbered lowest (0x7f08001a), because "Add" sorts before
	 * "All" (0x7f08001b) and "Bookmarks" (0x7f08001c).
	 */
	public static final int Commons_Add						 = 0x7f08001a;
	public static final int Commons_Clear					 = 0x7f08001e;
	public static final int Commons_Cancel					 = 0x7f08001d;
	public static final int Commons_No						 = 0x7f080038;
	public static final int Commons_Ok						 = 0x7f08003a;
	public static final int Commons_Close					 = 0x7f08002a;
	public static final int Commons_Continue			     = 0x7f08002b;
	public static final int Commons_Proceed					 = 0x7f08003d;
	public static final int Commons_Yes						 = 0x7f080048;
	public static final int Commons_Delete					 = 0x7f08002c;
	
	/**
	 * 0x7f080047 follows Commons_SslWarningsHeader (0x7f080046). The DownloadNotification fields
	 * declared right after it belong to a different part of the range.
	 */
	public static final int Commons_UrlCopyToastMessage      = 0x7f080047;
	public static final int DownloadNotification_DownloadCanceled     = 0x7f080051;
	public static final int DownloadNotification_DownloadComplete     = 0x7f080052;
	public static final int DownloadNotification_DownloadInProgress   = 0x7f080053;
	public static final int DownloadNotification_DownloadStart        = 0x7f080054;
	
	public static final int Commons_ClearHistory              = 0x7f080022;
	public static final int Commons_ClearCookies              = 0x7f080020;
	public static final int Commons_ClearCache                = 0x7f08001f;
	public static final int Commons_ClearFormData             = 0x7f080021;
	/**
	 * "ClearH" sorts before "Cleari" because uppercase letters come first in ASCII. So the Clear*
	 * entries (0x7f08001f to 0x7f080023) all come before the Clearing* entries (0x7f080024 to
	 * 0x7f080029), whatever order they are declared in.
	 */
	public static final int Commons_ClearingCookies           = 0x7f080026;
	public static final int Commons_ClearingCache             = 0x7f080025;
	public static final int Commons_ClearingFormData          = 0x7f080027;
	public static final int Commons_ClearingHistory           = 0x7f080028;
	public static final int Commons_NoUndoMessage             = 0x7f080039;
	
	public static final int Commons_History                   = 0x7f08002e;
	public static final int Commons_ClearingHistoryBookmarks  = 0x7f080029;
	public static final int Commons_HistoryBookmarksFailedMessage                  = 0x7f080033;
	public static final int Commons_ClearingBookmarks                              = 0x7f080024;
	public static final int Commons_ClearHistoryBookmarks                          = 0x7f080023;
	public static final int Commons_HistoryBookmarksExportSDCardDoneTitle          = 0x7f080031;
	public static final int Commons_HistoryBookmarksImportSDCardFailedTitle        = 0x7f080034;
	public static final int Commons_HistoryBookmarksExportSDCardFailedTitle        = 0x7f080032;
	public static final int Commons_ImportHistoryBookmarksSource                   = 0x7f080035;
	public static final int Commons_ImportingHistoryBookmarks         = 0x7f080036;
	public static final int Commons_ExportingHistoryBookmarks         = 0x7f08002d;
	public static final int Commons_HistoryBookmarksExportSDCardDoneMessage        = 0x7f080030;
	public static final int Commons_HistoryBookmarksExportSDCardConfirmation       = 0x7f08002f;
	public static final int Commons_OperationCanBeLongMessage           = 0x7f08003b;
	public static final int Commons_PleaseWait                          = 0x7f08003c;
	public static final int Commons_JavaScriptDialog                    = 0x7f080037;
	
	public static final int Commons_SDCardErrorNoSDMsg          = 0x7f08003e;
	/**
	 * The SD-card messages take 0x7f08003e to 0x7f080040. The SSL entries continue directly at
	 * 0x7f080041.
	 */
	public static final int Commons_SDCardErrorSDUnavailable    = 0x7f08003f;
	public static final int Commons_SDCardErrorTitle            = 0x7f080040;
	
	public static final int Commons_SslWarning                   = 0x7f080045;
	public static final int Commons_SslExpired                   = 0x7f080041;
	/**
	 * The SSL strings fill 0x7f080041 to 0x7f080046: Expired, IDMismatch, NotYetValid, Untrusted,
	 * Warning, WarningsHeader.
	 */
	public static final int Commons_SslIDMismatch                = 0x7f080042;
	public static final int Commons_SslNotYetValid               = 0x7f080043;
	public static final int Commons_SslUntrusted                 = 0x7f080044;
	public static final int Commons_SslWarningsHeader            = 0x7f080046;
	// --------------------- Instapaper ----------------------------	
	public static final int instapaper_email                    = 0x7f08014b;
	public static final int instapaper                          = 0x7f08014a;
	/**
	 * 0x7f08014e is 2131231054, one below kaixin (2131231055), which is declared in decimal near
	 * the top of the class. The block starts at 0x7f080149 with
	 * instapager_email_or_password_incorrect, since "instapager" sorts before "instapaper".
	 */
	public static final int instapaper_pwd                      = 0x7f08014e;
	public static final int instapaper_login                    = 0x7f08014c;
	public static final int instapaper_logining                 = 0x7f08014d;
	public static final int instapager_email_or_password_incorrect             = 0x7f080149;
	/**
	 * Like every field here it is only an int ID, not text; any content has to be fetched through
	 * it. 0x7f0801d5 is 2131231189, between independent_flippers_pref_title (2131231188) and
	 * instructions (0x7f0801d6), well away from the other instapaper entries at 0x7f080149 to
	 * 0x7f08014e.
	 */
	public static final int instapager_login_html               = 0x7f0801d5;
	// --------------------- Main Acitivity Services ----------------------------
	public static final int ApplicationName             = 0x7f08000c;
	/**
	 * ApplicationName (0x7f08000c) and ApplicationNameUrl (0x7f08000d) sit next to each other,
	 * just after ApplicationDescription (0x7f08000b). app_name in the decimal block is a separate
	 * resource.
	 */
	public static final int ApplicationNameUrl          = 0x7f08000d;
	public static final int ApplicationDescription      = 0x7f08000b;
	public static final int Main_MenuAddBookmark		= 0x7f08006f;
	public static final int Main_MenuCopyLinkUrl		= 0x7f080072;

	public static final int Main_DownloadErrorMsg      = 0x7f08006b;
	public static final int Main_DownloadFinishedMsg   = 0x7f08006c;
	public static final int Main_DownloadStartedMsg    = 0x7f08006d;
	public static final int Main_FileChooserPrompt     = 0x7f08006e;
	public static final int Main_MenuCopyEmailUrl      = 0x7f080070;
	public static final int Main_MenuCopyImageUrl      = 0x7f080071;
	public static final int Main_MenuDownload          = 0x7f080073;
	public static final int Main_MenuDownloadImage     = 0x7f080074;
	public static final int Main_MenuExit              = 0x7f080075;
	public static final int Main_MenuOpen              = 0x7f080076;
	public static final int Main_MenuPreferences       = 0x7f080078;
	public static final int Main_MenuSendEmail         = 0x7f080079;
	public static final int Main_MenuShareEmailUrl     = 0x7f08007a;
	public static final int Main_MenuShareImageUrl     = 0x7f08007b;
	public static final int Main_MenuShareLinkUrl      = 0x7f08007c;
	public static final int Main_MenuShowBookmarks     = 0x7f08007d;
	public static final int Main_MenuShowDownloads     = 0x7f08007e;
	public static final int Main_MenuShowHistory       = 0x7f08007f;
	public static final int Main_ShareChooserTitle     = 0x7f080081;
	public static final int Main_ToastTabSwitchFullMessage     = 0x7f080082;
	public static final int Main_ToastTabSwitchMessage         = 0x7f080083;
	public static final int Main_VndErrorMessage               = 0x7f080084;
	public static final int Main_VndErrorTitle                 = 0x7f080085;
	public static final int Main_MenuViewImage 				   = 0x7f080080;
	/**
	 * The Main_ entries fill 0x7f08006b to 0x7f080085. MenuOpenNewTab (0x7f080077) and
	 * MenuViewImage (0x7f080080) are declared last but fall inside that run. VideoLoading,
	 * declared next, sits at 0x7f080128.
	 */
	public static final int Main_MenuOpenNewTab 			   = 0x7f080077;
	public static final int VideoLoading 					   = 0x7f080128;
	// ---------------------  WeaveBookmarksListActivity ----------------------------		
	public static final int WeaveBookmarksListActivity_EmptyFolderText           = 0x7f080129;
	/**
	 * The WeaveBookmarksListActivity strings occupy 0x7f080129 to 0x7f080130. That is just above
	 * VideoLoading (0x7f080128) and just below WeaveServerPreferenceActivity_CustomServer
	 * (0x7f080131).
	 */
	public static final int WeaveBookmarksListActivity_EmptyText                 = 0x7f08012a;
	public static final int WeaveBookmarksListActivity_MenuClear                 = 0x7f08012b;
	public static final int WeaveBookmarksListActivity_MenuSync                  = 0x7f08012c;
	public static final int WeaveBookmarksListActivity_SetupButton               = 0x7f08012d;
	public static final int WeaveBookmarksListActivity_SyncButton                = 0x7f08012e;
	public static final int WeaveBookmarksListActivity_Title                     = 0x7f08012f;
	public static final int WeaveBookmarksListActivity_WeaveRootFolder           = 0x7f080130;	
	
	// --------------------            Foundation Services ----------------------------
	public static final int DATE_FORMAT_ISO8601 = 0x7f08004b;
	/**
	 * Like DATE_FORMAT_ISO8601 just above, this is the int ID of a string resource, not the text
	 * itself. Code needing the actual value has to fetch it, for example with getString, before
	 * passing it to a formatter or a URL builder. 0x7f080049 and 0x7f08004a sit directly above
	 * DownloadListActivity_Aborted at 0x7f08004c.
	 */
	public static final int Constants_SearchUrlGoogle = 0x7f080049;
	public static final int Constants_SearchUrlWikipedia = 0x7f08004a;

	// --------------------- Errors ----------------------------
	public static final int Errors_WeaveAuthFailedMessage          = 0x7f080059;
	/**
	 * The three Errors entries take 0x7f080059 to 0x7f08005b. HistoryListActivity_BookmarkAdded
	 * follows at 0x7f08005c.
	 */
	public static final int Errors_WeaveSyncFailedMessage          = 0x7f08005a;
	public static final int Errors_WeaveSyncFailedTitle            = 0x7f08005b;
	
	
	// ------------------------- UM -------------------------
	public static final int UMToast_IsUpdating=  			0x7f0801a2;
	
	  public static final int UMBreak_Network=            	0x7f08019b;

	  public static final int UMGprsCondition=              0x7f08019d;

	  public static final int UMIgnore=                     0x7f08019e;
	  
	  /**
	   * 0x7f0801b8 sits apart from the other UM fields, which fill 0x7f08019a to 0x7f0801a6. It is
	   * one below about_text (2131231161, or 0x7f0801b9).
	   */
	  public static final int UMUpdateCheck=    			0x7f0801b8;

	  public static final int UMNotNow=                     0x7f0801a0;

	  public static final int UMTargetSize=           		0x7f0801a1;

	  public static final int UMUpdateContent=              0x7f0801a3;

	  public static final int UMNewVersion=      			0x7f08019f;

	  public static final int UMUpdateNow=         			0x7f0801a4;

	  public static final int UMDialog_InstallAPK=                 						0x7f08019c;
	  
	  public static final int UMAppUpdate=    				0x7f08019a;

	  public static final int UMUpdateSize=   				0x7f0801a5;

	public static final int UMUpdateTitle =0x7f0801a6;

	// ---------------------------- baidu tieba------------
	public static final int baidutieba = 0x7f0801be;
	/**
	 * 0x7f0801bf is 2131231167. Together with baidutieba (0x7f0801be) it sits between app_name
	 * (2131231165) and change_table_button_label (2131231168), which shows the hex and decimal
	 * constants interleaving in one sequence.
	 */
	public static final int baidutieba_client_inavailable = 0x7f0801bf;
	/**
	 * 0x7f0801dd is 2131231197: score is 2131231196 and show_fps_pref_title is 2131231198, so this
	 * value falls between them, matching the ASCII order of the three names.
	 */
	public static final int share_to_baidutieba = 0x7f0801dd;
    //----------music----pref---------
	public static final int music_pref_title = 0x7f0801d9;
	public static final int sound_pref_title = 0x7f0801e0;

	//--------score game---------------
	public static final int new_game = 0x7f0801da;
	public static final int go_on = 0x7f0801c8;
	public static final int game_over = 0x7f0801c4;
	public static final int high_score = 0x7f0801d0;
	/**
	 * 0x7f080205 is the highest hex value in the class, or 2131231237. Only zoom_pref_title, at
	 * 2131231238 (0x7f080206), is higher. Every value here is below 0x7fffffff, so all are
	 * positive ints.
	 */
	public static final int you_win = 0x7f080205;
	public static final int instructions = 0x7f0801d6;
	public static final int preferences_button_label = 0x7f0801db;
	public static final int help_button_label = 0x7f0801cc;
	/**
	 * 0x7f0801cb is 2131231179, between hello (0x7f0801ca) and help_button_label (0x7f0801cc),
	 * which are declared in separate places.
	 */
	public static final int hello_world  = 0x7f0801cb;//hello_world
	
	//---------------drop down list---------------
	public static final int drop_down_list_header_default_text = 0x7f080196;
	public static final int drop_down_list_header_loading_text = 0x7f080197;
	
	public static final int drop_down_list_header_pull_text = 0x7f080198;
	/**
	 * The footer texts (0x7f080193 to 0x7f080195) have lower values than the header texts
	 * (0x7f080196 to 0x7f080199), because "footer" sorts before "header".
	 */
	public static final int drop_down_list_footer_default_text = 0x7f080193;
	public static final int drop_down_list_footer_loading_text = 0x7f080194;
	public static final int drop_down_list_header_release_text = 0x7f080199;
	public static final int drop_down_list_footer_no_more_text = 0x7f080195;
	
	//---umeng----
	public static final int umeng_fb_title    =  		0x7f080192;
    
    /**
     * Each field is an int ID; any text, format pattern or placeholder lives in the resource it
     * names, not in this class. The umeng_fb_ entries are split between 0x7f080189 to 0x7f080192
     * and 0x7f0801b5 to 0x7f0801b7, plus umeng_fb_powered_by at 0x7f080202.
     */
    public static final int umeng_fb_reply_content_default=0x7f08018e;
    
    public static final int umeng_fb_reply_content_hint=0x7f08018f;
    
    public static final int umeng_fb_send=     					0x7f080191;
    
    public static final int umeng_fb_reply_date_default=     	0x7f080190;
    
    public static final int umeng_fb_contact_title=     		0x7f0801b5;
    
    public static final int umeng_fb_contact_update_at=     	0x7f08018c;
    
    public static final int umeng_fb_back=     					0x7f080189;
    
    public static final int umeng_fb_contact_info=     			0x7f08018a;
    
    public static final int umeng_fb_contact_info_hint=     	0x7f08018b;
    
    public static final int umeng_fb_notification_content_formatter_multiple_msg=     0x7f0801b6;
    
    public static final int umeng_fb_notification_content_formatter_single_msg=     0x7f0801b7;
    
    public static final int umeng_fb_notification_ticker_text=     0x7f08018d;
    
    public static final int umeng_fb_powered_by=     			0x7f080202;
    
    public static final int umeng_common_action_cancel=     	0x7f0801a7;
    public static final int umeng_common_action_continue=     	0x7f0801a8;
    /**
     * The umeng_common_ entries fill 0x7f0801a7 to 0x7f0801b4 in ASCII order. umeng_common_icon,
     * declared among them, sits apart at 0x7f080201.
     */
    public static final int umeng_common_action_info_exist=     0x7f0801a9;
    public static final int umeng_common_action_pause=     		0x7f0801aa;
    public static final int umeng_common_download_failed=     	0x7f0801ab;
    public static final int umeng_common_download_finish=     	0x7f0801ac;
    public static final int umeng_common_download_notification_prefix=     0x7f0801ad;
    /**
     * 0x7f080201 is 2131231233, directly after title_activity_xie_cheng (2131231232). Despite its
     * name it is a string resource ID, like every other field in this class.
     */
    public static final int umeng_common_icon=     				0x7f080201;
    public static final int umeng_common_info_interrupt=     	0x7f0801ae;
    public static final int umeng_common_network_break_alert=   0x7f0801af;
    public static final int umeng_common_patch_finish=     		0x7f0801b0;
    public static final int umeng_common_pause_notification_prefix=     0x7f0801b1;
    public static final int umeng_common_silent_download_finish=     0x7f0801b2;
    public static final int umeng_common_start_download_notification=     0x7f0801b3;
    public static final int umeng_common_start_patch_notification=     0x7f0801b4;
    
    /**
     * 0x7f0801ea is 2131231210, one below title_activity_compatible (2131231211) and one above
     * table4_rules (2131231209), since "tb" sorts between "table" and "title".
     */
    public static final int tb_munion_tip_download_prefix=     0x7f0801ea;

	// Instagram
	public static final int instagram = 0x7f080147; // R.string.instagram
	
    /**
     * 0x7f0801ca is 2131231178, one above header (2131231177) and one below hello_world
     * (0x7f0801cb), so "hello" and "hello_world" are two separate resources with adjacent IDs.
     */
    public static final int hello = 0x7f0801ca;
}
