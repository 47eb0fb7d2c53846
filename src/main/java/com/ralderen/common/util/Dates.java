package com.ralderen.common.util;

import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.Range;
import org.apache.commons.lang3.time.DateUtils;

/**
 * 日期相关的帮助方法
 */
public class Dates {

    /**
     * 日期自增到相对于给定时间的上限。譬如2015年8月29日11:23，自增到天时，变为2015年8月29日23:59:59.999，自增到年时，变为2015年12月31日23:59:59.999。
     *
     * @param date  日期
     * @param field 日历字段
     * @return 新的本地日期
     */
    public static Date ceiling(Date date, int field) {
        // DateUtils.ceiling rounds up to the start of the next unit, so subtracting 1 ms gives the
        // last millisecond of the current unit.
        Date ceilingTime = DateUtils.ceiling(date, field);
        // 上限定义为下一个值的前一个毫秒位
        ceilingTime.setTime(ceilingTime.getTime() - 1);
        return ceilingTime;
    }

    public static Calendar ceiling(Calendar date, int field) {
        Calendar ceilingTime = DateUtils.ceiling(date, field);
        // This follows the same rule as the Date version: it steps back 1 ms from the start of the
        // next unit.
        ceilingTime.add(Calendar.MILLISECOND, -1);
        return ceilingTime;
    }

    /**
     * This shifts by amount units and then takes that unit's end. For example, 2015-08-29 11:23
     * with DAY_OF_MONTH and 2 gives 2015-08-31 23:59:59.999.
     */
    public static Date differCeiling(Date date, int field, int amount) {
        Calendar shifted = Calendar.getInstance();
        shifted.setTime(date);
        shifted.add(field, amount);
        return Dates.ceiling(shifted.getTime(), field);
    }

    /**
     * 生成一个指定字段的精确范围
     *
     * @param min   最小值
     * @param max   最大值
     * @param field 字段，一般为年、月、日、时、分、秒
     * @return 精确范围
     */
    public static Range<Date> exactRange(Date min, Date max, int field) {
        // Both ends are inclusive. It runs from the start of min's unit to the last millisecond of
        // max's unit.
        return Range.between(DateUtils.truncate(min, field), ceiling(max, field));
    }

    /**
     * 生成一个指定字段的精确范围
     *
     * @param date   最小值
     * @param field  字段，一般为年、月、日、时、分、秒
     * @param amount 相对于最小值在该字段上的偏移量
     * @return 精确范围
     */
    public static Range<Date> differExactRange(Date date, int field, int amount) {
        return exactRange(date, differCeiling(date, field, amount), field);
    }
}
