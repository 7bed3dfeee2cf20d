/*
 * Maps array names to int identifiers that run from 0x7f070000 to 0x7f070013, one per constant in
 * listed order, each a compile-time constant inlined into the code that reads it.
 */
package com.jalmemex.newsubway;

public final class R$array {
	/**
	 * Most names come in adjacent Entries/Values pairs whose values differ by one, for example
	 * 0x7f070000 and 0x7f070001 here.
	 */
	public static final int BarDurationEntries=0x7f070000;
	public static final int BarDurationValues=0x7f070001;
	public static final int BookmarksDatabaseEntries=0x7f070002;
	public static final int BookmarksDatabaseValues=0x7f070003;
	public static final int BubblePositionEntries=0x7f070004;
	public static final int BubblePositionValues=0x7f070005;
	public static final int DefaultZoomEntries=0x7f070006;
	public static final int DefaultZoomValues=0x7f070007;
	/**
	 * HomepageValues has no Entries partner in this class.
	 */
	public static final int HomepageValues=0x7f070008;
	public static final int PluginsEntries=0x7f070009;
	public static final int PluginsValues=0x7f07000a;
	public static final int SearchUrlValues=0x7f07000b;
	public static final int SwitchTabsMethodEntries=0x7f07000c;
	public static final int SwitchTabsMethodValues=0x7f07000d;
	public static final int UserAgentValues=0x7f07000e;
	public static final int VolumeKeysActionEntries=0x7f07000f;
	public static final int VolumeKeysActionValues=0x7f070010;
	public static final int WeaveServerValues=0x7f070011;
	public static final int homepage_tab_icons=0x7f070012;
	public static final int homepage_tab_titles=0x7f070013;
	public R$array() {}
}
