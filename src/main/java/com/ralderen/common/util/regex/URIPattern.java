/*
 * Turns a URI rule made of `*` and `**` tiers into a Java regular expression once, at
 * construction, then checks each URI against the whole expression. The rule is first validated
 * against PATTERN_EXP. Each tier found by PATTERN is then swapped for its regex from URI_JAVA, and
 * other tiers are copied as they are.
 */
package com.ralderen.common.util.regex;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 用于进行URI的规则匹配，其中规则表达式可以包括<code>*</code>表示一级由字母或数字组成的目录和<code>**</code>表示任意级子目录。
 * 例如<code>/app/*</code>可以匹配<code>/app/b1</code>，但是不可以匹配<code>/app/b1/b2</code>；而<code>/app/**</code>可以匹配<code>/app</code>及其下任意级的子目录。
 */
public class URIPattern {

	private final static String EXACT_CHAR = "[a-zA-Z0-9]";
	private final static String WILDCARD_CHAR = "\\*";
	private final static String WILDCARD_CHARS = WILDCARD_CHAR + WILDCARD_CHAR;
	private final static String TIER_EXP = String.format("/(%s+|%s|%s)", EXACT_CHAR, WILDCARD_CHARS, WILDCARD_CHAR);
	private final static String TIERS_EXP = String.format("(%s)+", TIER_EXP);
	private final static String SUBFIX_EXP = "(\\.[a-zA-Z]+)?";
	private final static String PATTERN_EXP = String.format("^%s%s$", TIERS_EXP, SUBFIX_EXP);
	private final static Pattern PATTERN = Pattern.compile(TIER_EXP);
	private final static Map<String, String> URI_JAVA = new HashMap<String, String>();
	static {
		URI_JAVA.put("*", "/" + EXACT_CHAR + "+");
		URI_JAVA.put("**", "(" + URI_JAVA.get("*") + ")*");
	}

	private static String convert(String exp) {
		if (!exp.matches(PATTERN_EXP))
			throw new IllegalArgumentException(String.format("%s不是URI规则表达式，应该是%s格式的", exp, PATTERN_EXP));
		Matcher m = PATTERN.matcher(exp);
		StringBuffer sb = new StringBuffer();
		while (m.find()) {
			String group = m.group(), tier = m.group(1);
			// Literal tiers such as `/app` are not keys here and keep their text; only `*` and
			// `**` are replaced.
			if (URI_JAVA.containsKey(tier))
				group = URI_JAVA.get(tier);
			m.appendReplacement(sb, group);
		}
		m.appendTail(sb);
		// The suffix's dot is the only one in the pattern; it is matched literally.
		return sb.toString().replace(".", "\\.");
	}

	private String javaPattern;

	public URIPattern(String exp) {
		this.javaPattern = convert(exp);
	}

	public boolean matches(String uri) {
		return uri.matches(javaPattern);
	}

	public static boolean matches(String exp, String uri) {
		return new URIPattern(exp).matches(uri);
	}
}
