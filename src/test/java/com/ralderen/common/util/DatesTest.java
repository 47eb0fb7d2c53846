/*
 * Checks the date helpers against local-time dates built from cleared calendars. Most expected
 * values are the last millisecond of a day, from dayEnd. The Date and Calendar forms of ceiling
 * are both checked against the same dates.
 */
package com.ralderen.common.util;

import static java.util.Calendar.*;
import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.Range;
import org.junit.Test;

public class DatesTest {

    private static Calendar calendar(int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        // Without clear, the current seconds and milliseconds would remain and equality checks
        // against exact instants would fail.
        c.clear();
        c.set(year, month, day, hour, minute);
        return c;
    }

    private static Date date(int year, int month, int day, int hour, int minute) {
        return calendar(year, month, day, hour, minute).getTime();
    }

    /** 23:59:59.999 of the given day. */
    private static Date dayEnd(int year, int month, int day) {
        Calendar c = calendar(year, month, day, 23, 59);
        c.set(SECOND, 59);
        c.set(MILLISECOND, 999);
        return c.getTime();
    }

    @Test
    public void ceilingGivesLastMillisecondOfTheUnit() {
        assertEquals(dayEnd(2015, AUGUST, 29), Dates.ceiling(date(2015, AUGUST, 29, 11, 23), DAY_OF_MONTH));
        assertEquals(dayEnd(2015, DECEMBER, 31), Dates.ceiling(date(2015, AUGUST, 29, 11, 23), YEAR));
        // A date at the start of its unit stays in that unit.
        assertEquals(dayEnd(2015, AUGUST, 29), Dates.ceiling(date(2015, AUGUST, 29, 0, 0), DAY_OF_MONTH));

        // The Calendar overload must reach the same instants as the Date overload above.
        assertEquals(dayEnd(2015, AUGUST, 29), Dates.ceiling(calendar(2015, AUGUST, 29, 11, 23), DAY_OF_MONTH).getTime());
        assertEquals(dayEnd(2015, DECEMBER, 31), Dates.ceiling(calendar(2015, AUGUST, 29, 11, 23), YEAR).getTime());
        assertEquals(dayEnd(2015, AUGUST, 29), Dates.ceiling(calendar(2015, AUGUST, 29, 0, 0), DAY_OF_MONTH).getTime());
    }

    @Test
    public void differCeilingShiftsThenTakesTheUnitsEnd() {
        // 29 August plus 2 days is 31 August, and the ceiling moves it to 23:59:59.999.
        assertEquals(dayEnd(2015, AUGUST, 31), Dates.differCeiling(date(2015, AUGUST, 29, 11, 23), DAY_OF_MONTH, 2));
    }

    @Test
    public void exactRangeRunsFromStartOfMinUnitToEndOfMaxUnit() {
        // The earlier date is rounded down to the start of its day and the later one up to that
        // day's last millisecond.
        Range<Date> range = Dates.exactRange(date(2015, AUGUST, 29, 11, 23), date(2015, SEPTEMBER, 2, 8, 0), DAY_OF_MONTH);
        assertEquals(date(2015, AUGUST, 29, 0, 0), range.getMinimum());
        assertEquals(dayEnd(2015, SEPTEMBER, 2), range.getMaximum());
    }

    @Test
    public void differExactRangeCoversTheShiftedUnits() {
        // The range starts at the beginning of the given date's month (August) and ends at the
        // last millisecond of the month one later (September).
        Range<Date> range = Dates.differExactRange(date(2015, AUGUST, 29, 0, 0), MONTH, 1);
        assertEquals(date(2015, AUGUST, 1, 0, 0), range.getMinimum());
        assertEquals(dayEnd(2015, SEPTEMBER, 30), range.getMaximum());
    }
}
