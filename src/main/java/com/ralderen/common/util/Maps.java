/*
 * Copies selected entries of a map into a new map, renaming each key through a lookup table.
 */
package com.ralderen.common.util;

import java.util.LinkedHashMap;
import java.util.Map;

public class Maps {

	/**
	 * 替换键名，并清除未在替换表中指定的键
	 * 
	 * @param original 原始Map
	 * @param params   旧键到新键的替换表
	 * @return 新的Map
	 */
	public static <K, V> Map<K, V> replaceKey(Map<K, V> original, Map<K, K> params) {
		Map<K, V> replaceMap = new LinkedHashMap<K, V>();
		// Output order follows params; if two old keys map to one new key, the later one wins.
		for (K key : params.keySet())
			if (original.containsKey(key))
				replaceMap.put(params.get(key), original.get(key));
		return replaceMap;
	}
}
