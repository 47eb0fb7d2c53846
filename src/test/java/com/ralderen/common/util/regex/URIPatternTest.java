/*
 * Checks URI pattern matching through both the instance and the static forms. A single star spans
 * one segment, a double star any number including none, and the dot before a suffix is literal.
 * Malformed expressions make the constructor throw IllegalArgumentException.
 */
package com.ralderen.common.util.regex;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class URIPatternTest {

	@Test
	public void singleStarMatchesOneTier() {
		URIPattern pattern = new URIPattern("/app/*");
		assertTrue(pattern.matches("/app/b1"));
		assertFalse(pattern.matches("/app/b1/b2"));
		// "/app" lacks the one segment that the star requires.
		assertFalse(pattern.matches("/app"));
	}

	@Test
	public void doubleStarMatchesAnyNumberOfTiers() {
		assertTrue(URIPattern.matches("/app/**", "/app"));
		assertTrue(URIPattern.matches("/app/**", "/app/b1/b2"));
		assertFalse(URIPattern.matches("/app/**", "/other/b1"));
	}

	@Test
	public void suffixDotIsMatchedLiterally() {
		assertTrue(URIPattern.matches("/app/*.html", "/app/index.html"));
		assertFalse(URIPattern.matches("/app/*.html", "/app/indexXhtml"));
		URIPattern pattern = new URIPattern("/**.css");
		assertTrue(pattern.matches("/a/b/site.css"));
		assertFalse(pattern.matches("/a/b/sitecss"));
	}

	@Test
	public void malformedExpressionIsRejected() {
		for (String exp : new String[] { "app/*", "" }) {
			try {
				new URIPattern(exp);
				// Reached only when the constructor accepts the expression. The AssertionError is
				// not caught by the handler below, so the test fails.
				throw new AssertionError("accepted " + exp);
			} catch (IllegalArgumentException expected) {
			}
		}
	}
}
