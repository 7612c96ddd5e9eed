/*
 * Formats a Calendar's instant as text with a SimpleDateFormat pattern, in the calendar's own time
 * zone rather than the JVM default.
 */
package com.galrivio.common.utility;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 *  <pre>
 *  ClassName   	: CalendarUtility.java
 *  Description 	: Calendar 변환 유틸리티
 *  </pre>
 */
public class CalendarUtility {

	/**
	 * 기본 생성자를 방지한다.
	 */
	private CalendarUtility() {
	}
	
	/**
	 *  <pre>
	 *	메소드 이름: calendarToString
	 *	메소드 설명: Calendar 시간을 SimpleDateFormat pattern 문자열로 변환
	 *	파라메터: Calendar, String
	 *	리턴: String
	 * 	</pre>
	 */
	public static String calendarToString(Calendar calendar, String pattern) {
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		// Without this step the same instant would print in the JVM default zone, and its hour
		// could differ from the calendar's.
		sdf.setTimeZone(calendar.getTimeZone());
		return sdf.format(calendar.getTime());
	}
}
