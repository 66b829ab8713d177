/*
 * Holds shared date formats and helpers that turn Unix seconds, the current time and message
 * timestamps into display strings. Each DateFormat constant is a single SimpleDateFormat shared by
 * all callers, and SimpleDateFormat is not thread-safe, so each constant should be used from one
 * thread at a time. format(Date, String) builds a new formatter on each call instead.
 */
package com.braretia.android.util;

import com.blankj.utilcode.util.TimeUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {

	public static final DateFormat YEAR_DT_FORMAT = new SimpleDateFormat("yyyy",
            Locale.getDefault());
	public static final DateFormat MONTH_DT_FORMAT = new SimpleDateFormat("MM",
			Locale.getDefault());
	public static final DateFormat ONEDAY_DT_FORMAT = new SimpleDateFormat("dd",
			Locale.getDefault());
	public static final DateFormat DETAIL_HOUR_MIN_SEC = new SimpleDateFormat("HH:mm:ss",
			Locale.getDefault());
	public static final DateFormat DAY_EEE_FORMAT = new SimpleDateFormat(
			"yyyy-MM-dd EEE", Locale.getDefault());
	public static final DateFormat TIME_MM_FORMAT = new SimpleDateFormat("HH:mm",
			Locale.getDefault());
	public static final DateFormat DATE_TIME_FORMAT = new SimpleDateFormat(
			"yyyyMMddHHmmss", Locale.getDefault());
	public static final DateFormat TIME_SHORT_FORMAT = new SimpleDateFormat(
			"HHmmss", Locale.getDefault());
	public static final DateFormat MONTH_FORMAT = new SimpleDateFormat("yyyy-MM",
			Locale.getDefault());
	public static final DateFormat MONTH_SHORT_FORMAT = new SimpleDateFormat("yyyyMM",
			Locale.getDefault());
	//日期
	public static final DateFormat DAY_EIGHT_FORMAT = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm", Locale.getDefault());
	public static final DateFormat DAY_DT_FORMAT = new SimpleDateFormat("yyyy-MM-dd",
			Locale.getDefault());
	public static final DateFormat DAYMORE_DT_FORMAT = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss",
			Locale.getDefault());
	public static final DateFormat DAY_HM_DT_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm",
			Locale.getDefault());

	public static final DateFormat CN_DAY_TIME_FORMAT = new SimpleDateFormat(
			"MM月dd日 HH:mm", Locale.getDefault());

	public static final DateFormat CN_DATE_FORMAT = new SimpleDateFormat(
            "yyyy年MM月dd日", Locale.getDefault());
	private static final String FORMAT_CNDAY = "MM月dd日";

	public static final String FORMAT_TIME_SHORT = "HH:mm";
	private static final String FORMAT_LONG = "yyyy-MM-dd HH:mm:ss";


    public static final DateFormat hhSS = new SimpleDateFormat("HH:mm",
            Locale.getDefault());

	public static String formatUnixTime(long unix_time) {
		return TimeUtils.millis2String(unix_time * 1000,DAY_DT_FORMAT);
	}

	/**
	 * Multiplying by 1000L widens the seconds to long first; in int arithmetic, 2,000,000,000
	 * seconds times 1000 would overflow.
	 */
	public static String formatUnixTime(int unix_time) {
		return TimeUtils.millis2String(unix_time * 1000L,DAY_DT_FORMAT);
	}

	public static String formatUnixTime(int unix_time, DateFormat df) {
		return TimeUtils.millis2String(unix_time * 1000L,df);
	}

	public static String formatUnixTime(long unix_time, DateFormat df) {
		return TimeUtils.millis2String(unix_time * 1000,df);
	}

	public static long long2String(long unix_time){
		// The full long value is divided into seconds; every
		// branch returns the same seconds value.
		long t_sec = unix_time / 1000;
		// For example, 125000 ms gives t_sec 125 and t_min 2, and 125 is returned.
		long t_min = t_sec / 60;
		if (t_min < 10) {
			return t_sec;
		} else if(t_sec < 10) {
			return t_sec;
		}
		return t_sec;
	}

	public static int unixTime() {
		return (int) (System.currentTimeMillis() / 1000);
	}

	public static long msTime() {
		// nanoTime counts nanoseconds from an arbitrary origin, so the value is only good for
		// measuring intervals, not as a clock time or as milliseconds.
		return System.nanoTime();
	}
	public static String getCurrentTime() {

		// Yields 14 digits running from year to second, with no separators.
		return  TimeUtils.getNowString(DATE_TIME_FORMAT);
	}



	/**
	 * 消息时间格式化
	 */
	public static String getMsgFormatTime(long times) {
		// times is in milliseconds.
		Date curDate = new Date();
		Date oldDate = new Date(times);
		// 以天为单位的时间差
		long dDiff = TimeUtils.getTimeSpan(curDate,oldDate,86400000);
		// The span counts whole 86400000 ms periods, not calendar days: a message sent 9 hours ago
		// gives 0 and shows its clock time, even if it was sent on the previous date.
		if (dDiff < 1 ) {
			int hour = oldDate.getHours();
			String ampm = "";
			// Hour buckets: 0–4 凌晨, 5–10 早上, 11–12 中午, 13–17 下午, 18–23 晚上; a message sent at 14:30
			// shows as "下午 14:30".
			if (hour >= 18) {
				ampm = "晚上";
			} else if (hour >= 13) {
				ampm = "下午";
			} else if (hour >= 11) {
				ampm = "中午";
			} else if (hour >= 5) {
				ampm = "早上";
			} else {
				ampm = "凌晨";
			}
			return ampm + " " + format(oldDate, FORMAT_TIME_SHORT);
		} else if (dDiff == 1) { // 昨天
			return "昨天";
		} else if (dDiff <= 7) { //周几
			// Spans of 2 to 7 days show the weekday; an index outside the Calendar constants gives
			// an empty string.
			int dValue = TimeUtils.getWeekIndex(oldDate);
			String weekDays;
			switch (dValue){
				case Calendar.MONDAY:
					weekDays = "周一";
					break;
				case Calendar.TUESDAY:
					weekDays = "周二";
					break;
				case Calendar.WEDNESDAY:
					weekDays = "周三";
					break;
				case Calendar.THURSDAY:
					weekDays = "周四";
					break;
				case Calendar.FRIDAY:
					weekDays = "周五";
					break;
				case Calendar.SATURDAY:
					weekDays = "周六";
					break;
				case Calendar.SUNDAY:
					weekDays = "周日";
					break;
				default:
				{
					weekDays = "";
				}
			}
			return weekDays;
		} else { // 其他时期
			// Beyond 7 days, only the month and day are shown, without the year.
			return format(oldDate, FORMAT_CNDAY);
		}
	}

	/**
	 * 以指定格式格式化日期
	 *
	 * @return String
	 */
	public static String format(Date date, String pattern) {
		// Uses Locale.CHINA, whereas the shared constants use the device's default locale; a null
		// date gives an empty string.
		return date != null ? new SimpleDateFormat(pattern, Locale.CHINA)
				.format(date) : "";
	}
	public static String format(Date date, DateFormat dataFormat){
		return date != null ? dataFormat.format(date) : "";
	}

	/**
	 * 使用预设格式格式化日期
	 *
	 * @param date 日期
	 * @return String
	 */
	public static String format(Date date) {
		// The default pattern is yyyy-MM-dd HH:mm:ss.
		return format(date, getDatePattern());
	}
	public static String getDatePattern() {
		return FORMAT_LONG;
	}

}
