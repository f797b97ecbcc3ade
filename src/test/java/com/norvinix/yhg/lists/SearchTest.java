/*
 * Exercises the search screen reached from the goods tab's search icon. Hot words and history
 * words are read from their tag layouts, typing a keyword lists matches at once, and the search
 * button records the keyword in a history shown newest first. The first back clears the query and
 * shows the history panel again, a second back leaves the screen, and the clear button empties the
 * history. Because the history lives on the phone, the history test clears it before relying on
 * its contents.
 */
package com.norvinix.yhg.lists;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvinix.yhg.TestShop;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** SouSuoActivity: hot words, typed keywords, the history kept on the phone, nothing found. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @BeforeClass
    public static void server() {
        TestShop.start();
    }


    /**
     * Logs in as the customer, opens the goods tab and taps its search icon, waiting after each
     * step so the next view exists.
     */
    private static Shop search() {
        Shop shop = new Shop().login("13900000001", "shop001");
        shop.phone.tap("商品");
        shop.phone.waitIdle();
        shop.phone.tap("search");
        shop.phone.waitIdle();
        return shop;
    }

    /**
     * Reads the adapter_text label of each direct child of the tag layout with the given id, in
     * child order; an empty layout gives an empty list.
     */
    private static List<String> tags(Shop shop, String id) {
        ViewGroup list = (ViewGroup) shop.phone.find(id);
        List<String> tags = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View tag = list.getChildAt(i).findViewById(com.norvinix.yhg.R.id.adapter_text);
            tags.add(((TextView) tag).getText().toString());
        }
        return tags;
    }

    @Test
    public void historyIsKeptNewestFirstUntilCleared() {
        Shop shop = search();
        // Clears any history left on the phone, so the later history holds only this test's
        // keywords.
        shop.phone.tap("seek_close");
        shop.phone.waitIdle(); // ButterKnife takes the next click only after its re-enable runs
        assertEquals(asList("复方氨酚烷胺片", "对乙酰氨基酚片", "感冒清热颗粒", "板蓝根颗粒", "阿莫西林胶囊",
                "奥美拉唑肠溶胶囊", "藿香正气水", "复方丹参滴丸", "金银花", "黄芪"), tags(shop, "seek_sv_customlv2"));
        // Typing alone lists results once the phone is idle; the search button below is what
        // records the keyword.
        shop.phone.type("et_search", "感冒");
        shop.phone.waitIdle();
        assertEquals(asList("感冒清热颗粒"), shop.names("my_list_view"));
        shop.phone.tap("base_top_seek");
        shop.phone.waitIdle();
        shop.phone.back(); // clears the query
        assertEquals("", shop.phone.text("et_search"));
        assertTrue(shop.phone.find("seek_sv_linearlayout").isShown());
        shop.phone.type("et_search", "胶囊");
        shop.phone.tap("base_top_seek");
        shop.phone.waitIdle();
        // The keyword matches seven goods.
        assertEquals(7, shop.names("my_list_view").size());
        shop.phone.back();
        shop.phone.back(); // closes the search
        assertEquals("MainActivity", shop.screen());
        shop.phone.tap("search");
        shop.phone.waitIdle();
        // The newer keyword comes first.
        assertEquals(asList("胶囊", "感冒"), tags(shop, "seek_sv_customlv1"));
        // Tapping a history word fills the box and searches it, just as typing does.
        shop.phone.tap("感冒"); // a history word
        shop.phone.waitIdle();
        assertEquals("感冒", shop.phone.text("et_search"));
        assertEquals(asList("感冒清热颗粒"), shop.names("my_list_view"));
        shop.phone.back();
        shop.phone.tap("seek_close");
        shop.phone.waitIdle(); // ButterKnife takes the next click only after its re-enable runs
        // After clearing, the history layout has no children.
        assertEquals(asList(), tags(shop, "seek_sv_customlv1"));
    }

    @Test
    public void aHotWordSearchesGoesIntoHistoryAndAResultOpensItsGoods() {
        Shop shop = search();
        // The hot word is tapped by its text; it fills the box and searches like a typed word.
        shop.phone.tap("板蓝根颗粒");
        shop.phone.waitIdle();
        assertEquals("板蓝根颗粒", shop.phone.text("et_search"));
        assertEquals(asList("板蓝根颗粒"), shop.names("my_list_view"));
        shop.phone.tap("my_list_view", 0);
        assertEquals("ProductDetailActivity", shop.screen());
        assertEquals("106", shop.phone.top().getIntent().getStringExtra("id"));
        shop.phone.back();
        shop.phone.back(); // clears the query
        shop.phone.back(); // closes the search
        shop.phone.tap("search");
        shop.phone.waitIdle();
        // The hot word was recorded in the history even though the search button was never tapped.
        assertEquals(asList("板蓝根颗粒"), tags(shop, "seek_sv_customlv1"));
    }

    @Test
    public void aKeywordThatFindsNothing() {
        Shop shop = search();
        shop.phone.type("et_search", "没有这个");
        shop.phone.waitIdle();
        assertEquals("未找到数据", shop.phone.lastToast());
        // When nothing is found, the history panel is hidden as well.
        assertFalse(shop.phone.find("seek_sv_history").isShown());
    }
}
