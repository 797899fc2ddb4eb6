/*
 * Holds Hijri month names, short month names, day names and short day names in "ar" and "en"
 * tables, and exposes one active set of four arrays. The constructor fills the tables and selects
 * the "ar" set. SetLanguage either reselects from the tables by code or installs arrays the caller
 * supplies, and the Get methods return whichever arrays were selected last. One shared object is
 * kept in _Instance.
 */
package com.libs.calendars;

import java.util.Hashtable;

public class CalendarLocale {
	/**
	 * Created when the class loads, so the shared object starts on "ar" until SetLanguage is
	 * called on it.
	 */
	public static CalendarLocale _Instance = new CalendarLocale();

	/**
	 * Keyed by language code; each value has twelve entries in month order, with the "en" list
	 * running from Muharram to Dhu al-Hijjah. The day tables hold seven entries, and the "en"
	 * lists start on Sunday.
	 */
	private Hashtable<String, String[]> _MonthNames = new Hashtable<String, String[]>();
	private Hashtable<String, String[]> _MonthShortNames = new Hashtable<String, String[]>();
	private Hashtable<String, String[]> _DayNames = new Hashtable<String, String[]>();
	private Hashtable<String, String[]> _DayShorNames = new Hashtable<String, String[]>();
	private String _Language = "ar";

	/**
	 * The active arrays are the same array objects stored in the tables, and the Get methods
	 * return them directly. A caller that edits a returned array changes what later Get calls
	 * return.
	 */
	private String[] _MonthNamesArray;
	private String[] _MonthShortNamesArray;
	private String[] _DayNamesArray;
	private String[] _DayShorNamesArray;

	public CalendarLocale() {
		_MonthNames = new Hashtable<String, String[]>();
		_MonthShortNames = new Hashtable<String, String[]>();
		_DayNames = new Hashtable<String, String[]>();
		_DayShorNames = new Hashtable<String, String[]>();

		_MonthNames.put("ar", new String[]{

				"\ufffd\ufffd\ufffd\ufffd\ufffd", "\ufffd\ufffd\ufffd",
				"\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd",
				"\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd",
				"\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd",
				"\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd", "\ufffd\ufffd\ufffd",
				"\ufffd\ufffd\ufffd\ufffd\ufffd", "\ufffd\ufffd\ufffd\ufffd\ufffd", "\ufffd\ufffd\ufffd\ufffd\ufffd",
				"\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd", "\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd"});
		_MonthNames.put("en", new String[]{

				"Muharram", "Safar", "Rabi' I", "Rabi' II", "Jumada I", "Jumada II", "Rajab", "Sha'aban", "Ramadan", "Shawwal", "Dhu al-Qi'dah", "Dhu al-Hijjah"});

		_MonthShortNames.put("ar", new String[]{

				"\ufffd\ufffd", "\ufffd\ufffd", "\ufffd1", "\ufffd2", "\ufffd1", "\ufffd2", "\ufffd\ufffd",
				"\ufffd\ufffd", "\ufffd\ufffd", "\ufffd\ufffd", "\ufffd\ufffd", "\ufffd\ufffd"});
		_MonthShortNames.put("en", new String[]{

				"Muh", "Saf", "Rb1", "Rb2", "Jm1", "Jm2", "Raj", "Shb", "Rmd", "Shw", "DhQ", "DhH"});

		_DayNames.put("ar", new String[]{

				"\ufffd\ufffd\ufffd\ufffd\ufffd", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd",
				"\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd",
				"\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd",
				"\ufffd\ufffd\ufffd\ufffd\ufffd"});
		_DayNames.put("en", new String[]{

				"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"});

		_DayShorNames.put("ar", new String[]{

				"\ufffd\ufffd\ufffd", "\ufffd\ufffd\ufffd\ufffd\ufffd",
				"\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd",
				"\ufffd\ufffd\ufffd\ufffd", "\ufffd\ufffd\ufffd\ufffd", "\ufffd\ufffd\ufffd"});
		_DayShorNames.put("en", new String[]{

				"Sun", "Mon", "Tue", "Wed", "Thur", "Fri", "Sat"});

		// Must come after the puts above, or the active arrays would be null.
		_MonthNamesArray = _MonthNames.get(_Language);
		_MonthShortNamesArray = _MonthShortNames.get(_Language);
		_DayNamesArray = _DayNames.get(_Language);
		_DayShorNamesArray = _DayShorNames.get(_Language);
	}

	/**
	 * An instance method that returns the static shared object, so it needs an existing
	 * CalendarLocale to be called on.
	 */
	public CalendarLocale GetInstance() {
		return _Instance;
	}

	/**
	 * Hashtable.get returns null for a code that is not in the tables, such as "fr", so all four
	 * active arrays become null. A null code makes Hashtable throw NullPointerException.
	 */
	public void SetLanguage(String Language) {
		_Language = Language;
		_MonthNamesArray = _MonthNames.get(_Language);
		_MonthShortNamesArray = _MonthShortNames.get(_Language);
		_DayNamesArray = _DayNames.get(_Language);
		_DayShorNamesArray = _DayShorNames.get(_Language);
	}

	/**
	 * Stores the caller's arrays directly as the active set and leaves _Language and the tables as
	 * they were, so GetLanguage still reports the previous code.
	 */
	public void SetLanguage(String Language, String[] MonthNamesArray, String[] MonthShortNamesArray, String[] DayNamesArray,
						   String[] DayShorNamesArray) {
		_MonthNamesArray = MonthNamesArray;
		_MonthShortNamesArray = MonthShortNamesArray;
		_DayNamesArray = DayNamesArray;
		_DayShorNamesArray = DayShorNamesArray;
	}

	public String GetLanguage() {
		return _Language;
	}

	public String[] GetMonthNamesArray() {
		return _MonthNamesArray;
	}

	public String[] GetMonthShortNamesArray() {
		return _MonthShortNamesArray;
	}

	public String[] GetDayNamesArray() {
		return _DayNamesArray;
	}

	public String[] GetDayShorNamesArray() {
		return _DayShorNamesArray;
	}
}
