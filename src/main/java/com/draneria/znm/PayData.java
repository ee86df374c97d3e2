/*
 * Maps a purchase key such as "gold_1" or "Hero_3" to a display name or to the payment code each
 * channel method expects. Every method is static and stateless, and callers pass the same key
 * string to whichever lookup they need. The key sets differ between methods, so a key known to one
 * lookup can give null from another. Lookups are exact and case-sensitive: "hero_1" matches
 * nothing.
 */
package com.draneria.znm;

import java.util.HashMap;
import java.util.Map;

public class PayData {
    /**
     * Returns the Chinese display label for a purchase key, or null for a key not put below, such
     * as "Hero_8".
     */
    public static String getName(String k)
    {
        // The map is rebuilt on every call and then thrown away, so adding a product means one
        // more put here and in each channel method that should sell it.
        Map<String,String> paydata  = new HashMap<String,String>();
        paydata.put("gold_1","2700金币");
        paydata.put("gold_2","8888金币");
        paydata.put("gold_3","15888金币");
        paydata.put("gold_01","888金币");
        paydata.put("life_1","体力补满");
        paydata.put("lifeTop","体力上限");
        paydata.put("Ticket_car","交通关卡购买车票");
        paydata.put("gold_0","900金币");
        paydata.put("randgold","金币礼包");
        paydata.put("revival","关卡失败复活");
        paydata.put("Hero_1","主角形象心心相印");
        paydata.put("Hero_2","主角形象雏菊");
        paydata.put("Hero_3","主角形象魔法少女");
        paydata.put("Hero_4","主角形象福星高照");
        paydata.put("Hero_5","主角形象外星MM");
        paydata.put("Hero_6","主角形象马上有钱");
        paydata.put("lifeTopTop","体力上限从8点增至10点");
        paydata.put("faultreward","关卡补偿礼包");
        paydata.put("shuijing_2","20水晶");
        paydata.put("shuijing_18","190水晶");
        paydata.put("shuijing_29","320水晶");
        paydata.put("Hero_7","主角形象容错高手");
        paydata.put("gift_01","豪华礼包");
        paydata.put("Preference_01","特惠晶石礼包");
        paydata.put("special_price_gift","每日特价礼包");
        paydata.put("Hero_11","萤火虫");

        return paydata.get(k);
    }
    /**
     * Returns the index for the QQ channel; unlike the string lookups it yields an Integer, and
     * for keys such as "gold_01", "Hero_7" or "Hero_11" it yields null.
     */
    public static Integer getQQPayIndex(String name)
    {
        Map<String,Integer> paydata  = new HashMap<String,Integer>();
        paydata.put("gold_1", 3);
        paydata.put("gold_2", 4);
        paydata.put("gold_3", 5);
        paydata.put("life_1", 6);
        paydata.put("lifeTop", 7);
        paydata.put("Ticket_car", 9);
        paydata.put("gold_0", 2);
        paydata.put("randgold", 1);
        paydata.put("revival", 10);
        paydata.put("Hero_1", 11);
        // Several keys share an index: "Hero_1" and "Hero_2" both give 11, "gold_1" and
        // "faultreward" both give 3, so an index cannot be mapped back to one key.
        paydata.put("Hero_2", 11);
        paydata.put("Hero_3", 15);
        paydata.put("Hero_4", 15);
        paydata.put("Hero_5", 16);
        paydata.put("Hero_6", 16);
        paydata.put("lifeTopTop", 8);
        paydata.put("faultreward", 3);
        paydata.put("shuijing_2", 20);
        paydata.put("shuijing_18", 190);
        paydata.put("shuijing_29", 320);
        paydata.put("gift_01", 1);

        // A null result unboxed to int by a caller throws NullPointerException, so callers must
        // check for null before using the index as a primitive.
        return paydata.get(name);
    }
    /**
     * Returns a three-digit string code; "gold_01" has no entry here and gives null, although
     * getUnicomPaycode has one.
     */
    public static String getCmGamePaycode(String name)
    {
        Map<String,String> paydata  = new HashMap<String,String>();
        paydata.put("gold_1", "001");
        paydata.put("gold_2", "002");
        paydata.put("gold_3", "003");
        paydata.put("life_1", "004");
        paydata.put("lifeTop", "005");
        paydata.put("Ticket_car", "006");
        paydata.put("gold_0", "008");
        paydata.put("randgold", "007");
        paydata.put("revival", "009");
        paydata.put("Hero_1", "012");
        paydata.put("Hero_2", "013");
        paydata.put("Hero_3", "014");
        paydata.put("Hero_4", "015");
        paydata.put("Hero_5", "016");
        paydata.put("Hero_6", "017");
        paydata.put("lifeTopTop", "011");
        paydata.put("faultreward", "010");
        paydata.put("shuijing_2", "020");
        paydata.put("shuijing_18", "021");
        paydata.put("shuijing_29", "022");
        paydata.put("Hero_7", "023");
        paydata.put("gift_01", "024");
        paydata.put("Hero_11", "029");
        paydata.put("Preference_01","027");
        paydata.put("special_price_gift","028");

        return paydata.get(name);
    }
    /**
     * Returns the empty string for every name, null included, so callers cannot tell a known key
     * from an unknown one through this method.
     */
    public static String getCmccmmPaycode(String name)
    {
        return "";
    }

    /**
     * Uses the same codes as getCmGamePaycode up to "Hero_6", but later keys differ: "shuijing_2"
     * gives "019" here and "020" there.
     */
    public static String getUnicomPaycode(String name)
    {
        Map<String,String> paydata  = new HashMap<String,String>();
        paydata.put("gold_01", "018");
        paydata.put("gold_1", "001");
        paydata.put("gold_2", "002");
        paydata.put("gold_3", "003");
        paydata.put("life_1", "004");
        paydata.put("lifeTop", "005");
        paydata.put("Ticket_car", "006");
        paydata.put("gold_0", "008");
        paydata.put("randgold", "007");
        paydata.put("revival", "009");
        paydata.put("Hero_1", "012");
        paydata.put("Hero_2", "013");
        paydata.put("Hero_3", "014");
        paydata.put("Hero_4", "015");
        paydata.put("Hero_5", "016");
        paydata.put("Hero_6", "017");
        paydata.put("lifeTopTop", "011");
        paydata.put("faultreward", "010");
        paydata.put("shuijing_2", "019");
        paydata.put("shuijing_18", "020");
        paydata.put("shuijing_29", "021");
        paydata.put("Hero_7", "022");
        paydata.put("gift_01", "025");
        paydata.put("Hero_11", "030");
        paydata.put("Preference_01","028");
        paydata.put("special_price_gift","029");

        return paydata.get(name);
    }

    // isOwn is not consulted; the same codes are returned in every case
    public static String gettelecomPaycode(String name,Boolean isOwn)
    {
        // "gold_1" and "Hero_1" through "Hero_5" have no entry, so those keys return null from
        // this method.
        Map<String,String> paydata  = new HashMap<String,String>();
        paydata.put("gold_01", "TOOL2");
        paydata.put("gold_2", "TOOL17");
        // Codes are opaque strings; most take the "TOOL" form, but a few are all digits, so
        // callers must not parse them by format.
        paydata.put("gold_3", "158616");
        paydata.put("life_1", "TOOL7");
        paydata.put("lifeTop", "TOOL15");
        paydata.put("Ticket_car", "TOOL8");
        paydata.put("gold_0", "131170");
        paydata.put("randgold", "TOOL1");
        paydata.put("revival", "TOOL3");
        paydata.put("Hero_6", "TOOL11");
        paydata.put("lifeTopTop", "TOOL10");
        paydata.put("faultreward", "TOOL5");
        paydata.put("shuijing_2", "TOOL4");
        paydata.put("shuijing_18", "TOOL13");
        paydata.put("shuijing_29", "TOOL14");
        paydata.put("Hero_7", "TOOL9");
        // "gift_01" and "gold_01" both map to "TOOL2", so the code alone does not show which of
        // the two was bought.
        paydata.put("gift_01", "TOOL2");
        paydata.put("Hero_11", "TOOL18");
        paydata.put("Preference_01","TOOL6");
        paydata.put("special_price_gift","TOOL16");

        return paydata.get(name);
    }


}
