/*
 * Checks two utility rules against fixed inputs: how DynamicTimeFormat words a time relative to
 * now, and how JSONUtils turns JSON text into string maps and lists of maps.
 */
package com.belsavo.siji.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belsavo.siji.ServerTestBase;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Map;

/** The rules the screens rest on: DynamicTimeFormat and JSONUtils. */
public class UtilsTest extends ServerTestBase {
    /** DynamicTimeFormat's today, yesterday and other-year forms, the part of day, and the wrapping format. */
    @Test
    public void dynamicTimeFormat() {
        // Starts from the current moment, so the first two checks fall on today, whose expected
        // text has no date part.
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 12);
        day.set(Calendar.MINUTE, 5);
        assertEquals("noon 12:05", new DynamicTimeFormat().format(day.getTime()));
        day.set(Calendar.HOUR_OF_DAY, 3);
        // The constructor's pattern wraps the whole result through its %s, so 03:05 gives the
        // prefix, then the part of day and the time.
        assertEquals("更新于 before dawn 03:05", new DynamicTimeFormat("更新于 %s").format(day.getTime()));
        day.add(Calendar.DAY_OF_MONTH, -1);
        day.set(Calendar.HOUR_OF_DAY, 15);
        Calendar now = Calendar.getInstance();
        // Yesterday can fall in the previous month or year, on the 1st of a month or on 1 January,
        // where the date form changes; the expected prefix is chosen the same way so the test
        // passes on any day.
        String yesterday = day.get(Calendar.YEAR) != now.get(Calendar.YEAR) ? "yyyy年M月d日 "
                : day.get(Calendar.MONTH) != now.get(Calendar.MONTH) ? "M月d日 " : "'yesterday' ";
        assertEquals(new SimpleDateFormat(yesterday).format(day.getTime()) + "afternoon 15:05",
                new DynamicTimeFormat().format(day.getTime()));
        // GregorianCalendar months count from zero, so 2 is March; a past year gives the full
        // year-month-day form.
        assertEquals("2020年3月5日 night 19:30", new DynamicTimeFormat().format(new GregorianCalendar(2020, 2, 5, 19, 30).getTime()));
        assertEquals("2020年3月5日 morning 08:00", new DynamicTimeFormat().format(new GregorianCalendar(2020, 2, 5, 8, 0).getTime()));
    }

    /** Rule: JSONUtils gives nested objects and arrays as JSON text that parses again, JSON null as "null", and null for a non-list. */
    @Test
    public void jsonUtils() {
        // Every value comes back as a string: the number 1 as "1", and the nested object and array
        // as their JSON text.
        Map<String, String> map = JSONUtils.parseKeyAndValueToMap(
                "{\"code\":1,\"data\":{\"preview\":\"http://h/files/a.png\",\"n\":null},\"list\":[{\"id\":\"7\"},{\"id\":8}]}");
        assertEquals("1", map.get("code"));
        Map<String, String> data = JSONUtils.parseKeyAndValueToMap(map.get("data"));
        assertEquals("http://h/files/a.png", data.get("preview"));
        // JSON null is kept as the text "null" rather than as a missing key, so it can be passed
        // on to the list parser below.
        assertEquals("null", data.get("n"));
        ArrayList<Map<String, String>> list = JSONUtils.parseKeyAndValueToMapList(map.get("list"));
        // The string "7" and the number 8 both read back as plain text.
        assertEquals("7,8", list.get(0).get("id") + "," + list.get(1).get("id"));
        // The list parser returns null for an object's text and for "null", while the map parser
        // gives an empty map for an array's text.
        assertNull(JSONUtils.parseKeyAndValueToMapList(map.get("data")));
        assertNull(JSONUtils.parseKeyAndValueToMapList(data.get("n")));
        assertTrue(JSONUtils.parseKeyAndValueToMap("[1]").isEmpty());
    }
}
