package com.galrivio.common.utility;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.TimeZone;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 *  <pre>
 *  ClassName   	: TimeProcess.java
 *  Description 	: DB Server 시간을 Local 시간관련 Process
 *  </pre>
 */
public class TimeProcess {
	
	/**
	 * The single instance is created eagerly when the class loads.
	 */
	private static TimeProcess instance   = new TimeProcess();

    private String localTimeZone;
    
    private long lastRequestTime;
    
    private TimeProcess() {
        initialize();
    }
    
    /**
     * TimeProcess의 인스턴스를 반환
     * 
     * @return TimeProcess
     */
    public static TimeProcess getInstance() {
        return instance;
    }
    
    /**
     * 초기화 설정
     */
    private void initialize() {
        int offset = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
        this.localTimeZone = String.format("GMT%s%02d:%02d", (offset < 0) ? "-" : "+", Math.abs(offset) / 60, Math.abs(offset) % 60);
    }

    /**
     * Local 시간대에 맞는 시간을 반환한다.
     * <p>DB와 시간대가 다른 경우 시간대 차이만큼 시간을 조정한다.</p>
     * 
     * @param fromTimeZone Local 시간대
     * @return String   Local 시간대의 날자
     */
    public String getSystemDate(String fromTimeZone) {
    	
		try {
			// When the zones are equal, the DB string is returned unchanged, with no conversion.
			if (this.localTimeZone.equals(fromTimeZone)) {
				return this.getDBSystemDate();
			}
			else {
				Calendar time = this.calculateTimeZoneGap(this.getDBSystemDate(), fromTimeZone);
				return CalendarUtility.calendarToString(time, "yyyyMMddHHmmssSSS").substring(0, 16);
			}
		}
		catch(NamingException e) {
			// Checked exceptions are wrapped so callers only see their text.
			throw new RuntimeException(e.toString());
		}
		catch (SQLException e) {
			throw new RuntimeException(e.toString());
		}
    }
    
    /**
     * 시스템의 날자을 가져온다.
     * 
     * @return String	시스템 날자
     * @throws SQLException 쿼리 실행시 오류가 발생할 경우
     */
    private String getDBSystemDate() throws SQLException, NamingException {
    	
		Connection con       = null;
		PreparedStatement pstmt = null;
		ResultSet      rs		= null;
		StringBuffer   query  = new StringBuffer();
		
		query.append("SELECT TO_CHAR(sysdate, 'YYYYMMDDHH24MISSSS') "); 
		query.append("AS system_date from dual");

		try {
			String poolName = "\ufffd\ufffd\ufffd\ufffd\ufffd\u063e\ufffd \ufffd\u0270\ufffd";
			con = ((DataSource) new InitialContext().lookup(poolName)).getConnection();

			pstmt = con.prepareStatement(query.toString());
			rs    = pstmt.executeQuery();
	
			if (rs.next()) {
				return rs.getString(1);
			}
			else {
				throw new SQLException("Can't select system date.");
			}
		}
		finally {
			// Close failures, and resources never opened, are ignored so the remaining resources
			// still get closed and the first exception reaches the caller.
			try { rs.close();  } catch (Exception e) {}
			try { pstmt.close();  } catch (Exception e) { }
			try { con.close(); } catch (Exception e) { }
		}
    }
    
    /**
     * Local 시간대로 시간을 조정한다.
     * 
     * @param systemDate    조정할 시간
     * @param fromTimeZone  조정할 시간대
     * @return              조정된 시간
     */
    private Calendar calculateTimeZoneGap(String systemDate, String fromTimeZone) {
    	
    	Calendar calendar = Calendar.getInstance();
    	
		// Positions 0-13 are read as yyyyMMddHHmmss. One is subtracted from the month because
		// Calendar months start at 0.
		int year   = Integer.parseInt(systemDate.substring(0, 4));
		int month  = Integer.parseInt(systemDate.substring(4, 6)) - 1;
		int day    = Integer.parseInt(systemDate.substring(6, 8));
		int hour   = Integer.parseInt(systemDate.substring(8, 10));
		int minute = Integer.parseInt(systemDate.substring(10, 12));
		int second = Integer.parseInt(systemDate.substring(12, 14));
		int millisecond = Integer.parseInt(systemDate.substring(14));
		
		calendar.set(year, month, day, hour, minute, second);
		calendar.set(Calendar.MILLISECOND, 0);
		calendar.add(Calendar.MILLISECOND, millisecond);
		
		// 차이값 계산
		int toMinute   = Integer.parseInt(localTimeZone.substring(4, 6)) * 60 + Integer.parseInt(localTimeZone.substring(7));
		int fromMinute = Integer.parseInt(fromTimeZone.substring(4, 6)) * 60 + Integer.parseInt(fromTimeZone.substring(7));
		
		if (localTimeZone.substring(3, 4).equals("-")) {
			toMinute = toMinute * -1;
		}
		
		if (fromTimeZone.substring(3, 4).equals("-")) {
			fromMinute = fromMinute * -1;
		}
	    
	    // The shift is from-zone minus local. With local "GMT+09:00" and from "GMT-05:00", -300 -
	    // 540 = -840 minutes, which moves the time back 14 hours.
	    calendar.add(Calendar.MINUTE, fromMinute - toMinute);
	    return calendar;
    }
}
