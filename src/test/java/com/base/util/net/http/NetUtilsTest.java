/*
 * Robolectric tests of NetUtils that check fare bands by distance and city, and route distance
 * summed from the bundled station database. They also check best-word selection from a voice
 * recognition JSON, city code lookup from the saved area, and pinyin spellings of station names.
 */
package com.base.util.net.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.jalmemex.newsubway.UserPreferences;
import com.jalmemex.newsubway.database.DatabaseLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static int fare(int metres, String area) {
        // Only distance and area drive the fare in these checks, so the other arguments are passed
        // as null or zero.
        return NetUtils.getPrice(null, null, 0, null, metres, area);
    }

    @Test
    public void beijingFareBands() {
        // Each pair is metres and expected fare on both sides of a band edge. For example, 6000 m
        // costs 3 and 6001 m costs 4, so each edge still belongs to the cheaper band.
        int[][] cases = { { 6000, 3 }, { 6001, 4 }, { 12000, 4 }, { 12001, 5 }, { 22000, 5 }, { 22001, 6 },
                { 32000, 6 }, { 32001, 7 }, { 52000, 7 }, { 52001, 8 } };
        for (int[] c : cases) {
            assertEquals("metres " + c[0], c[1], fare(c[0], "北京"));
        }
    }

    @Test
    public void shanghaiFareBandsAndNoRulesElsewhere() {
        int[][] cases = { { 6000, 3 }, { 6001, 4 }, { 16000, 4 }, { 16001, 5 } };
        for (int[] c : cases) {
            assertEquals("metres " + c[0], c[1], fare(c[0], "上海"));
        }
        // A city with no fare rules yields 0 rather than an error.
        assertEquals(0, fare(10000, "广州"));
    }

    @Test
    public void distanceSumsNeighboursOfTheRouteInTheBundledDatabase() {
        // Opening and closing the loader prepares the bundled database before getDistance reads
        // it.
        DatabaseLoader loader = new DatabaseLoader(context);
        loader.open();
        loader.close();
        // Each expected value is the two gaps between consecutive stations added together.
        assertEquals(2340 + 1440, NetUtils.getDistance("'东单','建国门','永安里'"));
        assertEquals(3022 + 18322, NetUtils.getDistance("'东直门','三元桥','T3航站楼'"));
    }

    @Test
    public void voiceResultTakesTheBestWordOfEachSlot() {
        String json = "{\"ws\":[{\"cw\":[{\"w\":\"东单\",\"sc\":40},{\"w\":\"东四\",\"sc\":80}]},"
                + "{\"cw\":[{\"w\":\"到\",\"sc\":0}]},{\"cw\":[{\"w\":\"国贸\",\"sc\":0}]}]}";
        // In each slot the word with the highest sc wins, so 东四 (80) beats 东单 (40); an empty ws
        // list yields the no-match message.
        assertEquals("东四到国贸", NetUtils.parseVoiceResult(json));
        assertEquals("没有匹配结果.", NetUtils.parseVoiceResult("{\"ws\":[]}"));
    }

    @Test
    public void cityCodeComesFromTheBundledMaps() {
        UserPreferences.getInstance(context).setString("AREA", "上海");
        assertEquals("sh", NetUtils.getCityCode(context));
        UserPreferences.getInstance(context).setString("AREA", "北京");
        assertEquals("bj", NetUtils.getCityCode(context));
    }

    @Test
    public void pinyinAndInitialsCoverEveryReading() {
        // A character with two readings yields both spellings, and the initials list follows them.
        assertTrue(NetUtils.toPinyinList("长椿街").contains("changchunjie"));
        assertTrue(NetUtils.toPinyinList("长椿街").contains("zhangchunjie"));
        assertTrue(NetUtils.toPinyinInitials("长椿街").contains("ccj"));
    }
}
