/*
 * Checks that key renaming follows the table's order, skips table entries missing from the source,
 * and drops source keys without a table entry.
 */
package com.ralderen.common.util;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class MapsTest {

	@Test
	public void replaceKeyRenamesInTableOrderAndDropsOthers() {
		Map<String, Integer> original = new LinkedHashMap<String, Integer>();
		original.put("a", 1);
		original.put("b", 2);
		original.put("c", 3);
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("c", "z");
		params.put("missing", "m");
		params.put("a", "x");

		Map<String, Integer> replaced = Maps.replaceKey(original, params);
		// "b" has no table entry and "missing" is absent from the source, so only z and then x
		// remain, in table order.
		assertEquals("[z, x]", new ArrayList<String>(replaced.keySet()).toString());
		assertEquals(Integer.valueOf(3), replaced.get("z"));
		assertEquals(Integer.valueOf(1), replaced.get("x"));
	}
}
