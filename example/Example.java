/*
 * Builds a fixed local date and prints its day and year ceilings and the range from it to the end
 * of the day two days later. It then renames map keys through a lookup table and prints the
 * result. Last, it prints whether each of six URI patterns matches a path.
 */
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import com.ralderen.common.util.Dates;
import com.ralderen.common.util.Maps;
import com.ralderen.common.util.regex.URIPattern;

/**
 * Calls the library as a user would and prints each result.
 */
public class Example {

	public static void main(String[] args) {
		Calendar calendar = Calendar.getInstance();
		// Clearing zeroes the seconds and milliseconds, so the date is exactly 11:23:00.000 and
		// each run prints the same values.
		calendar.clear();
		calendar.set(2015, Calendar.AUGUST, 29, 11, 23);
		Date date = calendar.getTime();
		System.out.println("ceiling by day:   " + Dates.ceiling(date, Calendar.DAY_OF_MONTH));
		System.out.println("ceiling by year:  " + Dates.ceiling(date, Calendar.YEAR));
		// Shifting 29 August by 2 days gives 31 August 23:59:59.999, and the range starts at 29
		// August 00:00.
		System.out.println("exactRange by day: " + Dates.exactRange(date, Dates.differCeiling(date, Calendar.DAY_OF_MONTH, 2),
				Calendar.DAY_OF_MONTH));

		Map<String, Integer> original = new LinkedHashMap<String, Integer>();
		original.put("id", 7);
		original.put("name", 42);
		original.put("secret", 0);
		Map<String, String> table = new LinkedHashMap<String, String>();
		table.put("name", "title");
		table.put("id", "key");
		// Only keys named in the table survive, in table order, so this prints {title=42, key=7}
		// and drops "secret".
		System.out.println("replaceKey:       " + Maps.replaceKey(original, table));

		String[][] cases = { { "/app/*", "/app/b1" }, { "/app/*", "/app/b1/b2" }, { "/app/**", "/app" },
				{ "/app/**", "/app/b1/b2" }, { "/app/*.html", "/app/index.html" },
				{ "/app/*.html", "/app/indexXhtml" } };
		// A single star spans one segment, so "/app/b1/b2" fails it. A double star also matches
		// "/app" itself. The dot is literal, so "indexXhtml" fails.
		for (String[] c : cases)
			System.out.println("URIPattern " + c[0] + " matches " + c[1] + ": " + URIPattern.matches(c[0], c[1]));
	}
}
