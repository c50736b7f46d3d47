/*
 * Formats a date as a relative English time label: the parent SimpleDateFormat renders three
 * space-separated parts, which format splits and recombines by how far the date is from now. A
 * period-of-day word is placed before the clock part in every case, closer dates drop more of the
 * date, and the result is finally wrapped in mFormat.
 */
package com.belsavo.siji.utils;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DynamicTimeFormat extends SimpleDateFormat {

    /**
     * Used both for the pattern's symbols and for the String.format calls.
     */
    private static Locale locale = Locale.ENGLISH;

    private static String[] weeks = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};
    /**
     * Indexed by hour / 6 + 1 for every hour except 12, which takes index 0.
     */
    private static String[] moments = {"noon", "before dawn", "morning", "afternoon", "night"};

    // 外层格式，%s 为生成的时间文本
    private String mFormat = "%s";

    public DynamicTimeFormat(String today, String yesterday, String others) {
        // Joins the three pieces with single spaces; format splits on spaces, so no piece may
        // contain a space itself. The first piece becomes time[0], used only when the year
        // differs, the second time[1], the third time[2], the clock part.
        super(String.format(locale, "%s %s %s", today, yesterday, others), locale);
    }

    public DynamicTimeFormat() {
        // Calls the four-argument constructor with a year, month-day and hour:minute pattern and a
        // plain %s wrapper.
        this("%s", "yyyy年", "M月d日", "HH:mm");
    }

    public DynamicTimeFormat(String format) {
        this();
        mFormat = format;
    }

    public DynamicTimeFormat(String format, String today, String yesterday, String others) {
        this(today, yesterday, others);
        mFormat = format;
    }

    @Override
    public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos) {
        StringBuffer buffer = super.format(date, toAppendTo, pos);
        // The parent's calendar field holds the date just formatted, so it must be read after
        // super.format.
        Calendar target = calendar;
        Calendar now = Calendar.getInstance();

        int hour = target.get(Calendar.HOUR_OF_DAY);
        String[] time = buffer.toString().split(" ");
        // Example: hour 14 gives 14 / 6 + 1 = 3, "afternoon"; hour 12 would also give 3 but is set
        // to "noon".
        String ampm = (hour == 12 ? moments[0] : moments[hour / 6 + 1]); // 时段
        String abbrZhDate = ampm + " " + time[2]; // 时段加时间
        String fullZhDate = time[1] + " " + abbrZhDate; // 月日加时段和时间
        String fullChrDate = time[0] + fullZhDate; // 含年份的完整日期
        // Clears the whole buffer, including anything toAppendTo held before, so only the label
        // built below remains.
        buffer.delete(0, buffer.length());

        if (now.get(Calendar.YEAR) != target.get(Calendar.YEAR)) {
            buffer.append(fullChrDate);
        } else if (now.get(Calendar.MONTH) != target.get(Calendar.MONTH)) {
            buffer.append(fullZhDate);
        } else {
            // Reached only within the same year and month; a negative difference, meaning a later
            // day, falls to default.
            switch (now.get(Calendar.DAY_OF_MONTH) - target.get(Calendar.DAY_OF_MONTH)) {
                case 1:
                    buffer.append("yesterday ").append(abbrZhDate);
                    break;
                case 2:
                    buffer.append("The day before yesterday ").append(abbrZhDate);
                    break;
                case 0:
                    buffer.append(abbrZhDate);
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                    // Three to six days back gets a weekday name only in the same week of the
                    // month and not on Sunday; weeks is indexed from Sunday = 1, so an earlier day
                    // at 14:30 gives for example "Tuesday afternoon 14:30".
                    if (target.get(Calendar.WEEK_OF_MONTH) == now.get(Calendar.WEEK_OF_MONTH)) {
                        if (target.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                            buffer.append(fullZhDate);
                        } else {
                            buffer.append(weeks[target.get(Calendar.DAY_OF_WEEK) - 1]).append(' ').append(abbrZhDate);
                        }
                    } else {
                        buffer.append(fullZhDate);
                    }
                    break;
                default:
                    buffer.append(fullZhDate);
                    break;
            }
        }

        // Appends the label wrapped in mFormat, then deletes the unwrapped copy in front; with
        // mFormat "%s" the label "noon 12:05" comes back unchanged.
        int length = buffer.length();
        buffer.append(String.format(locale, mFormat, buffer.toString()));
        buffer.delete(0, length);
        return buffer;
    }
}
