/*
 * Builds a new mutable HashMap holding exactly one Integer-to-String pair.
 */
package com.norvinix.yhg.utils;

import java.util.HashMap;
import java.util.Map;

public class MapUtil {
    //创建只含一个元素的Map
    public static Map<Integer,String>createSingeleMap (Integer key, String value){
        Map<Integer,String> map = new HashMap<>();
        map.put(key,value);
        return map;
    }


}
