/*
 * Lazily created singleton over a private SharedPreferences file, with typed getters and setters.
 * getInstance opens the file on first use. Each put goes through one shared editor and commits at
 * once.
 */
package com.apps.dateconverter.common;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceManager {
	private String preferenceString = "com.apps.dateconverter.common.Settings";
	private SharedPreferences prefrence;
	public static SharedPreferenceManager instance;
	private SharedPreferences.Editor editor;
	private Context context;
	private SharedPreferenceManager() {
	}

	public static SharedPreferenceManager getInstance(Context context) {
		if (instance == null) {
			instance = new SharedPreferenceManager();
		}
		// The context is replaced on every call, but the file is opened only once, with the first
		// context seen.
		instance.context = context;
		if (instance.prefrence == null) {
			instance.init();
		}
		return instance;
	}

	private void init() {
		prefrence = context.getSharedPreferences(preferenceString, Context.MODE_PRIVATE);
		// One editor is kept for the instance's whole life and reused by every put.
		editor = prefrence.edit();

	}

	public String getString(String key) {
		return prefrence.getString(key, null);
	}

	public String getString(String key, String defaultValue) {
		return prefrence.getString(key, defaultValue);
	}

	public void putString(String key, String value) {
		editor.putString(key, value);
		// commit blocks until the write finishes; its success flag is not checked.
		editor.commit();
	}

	public long getLong(String key) {
		// A missing key reads as -1.
		return prefrence.getLong(key, -1);
	}

	public void putLong(String key, long value) {
		editor.putLong(key, value);
		editor.commit();
	}

	public float getFloat(String key) {
		// A missing key reads as -1.0f.
		return prefrence.getFloat(key, -1);
	}

	public void putFloat(String key, float value) {
		editor.putFloat(key, value);
		editor.commit();
	}

	public int getInt(String key) {
		// A missing key reads as 0, which cannot be told apart from a stored 0.
		return prefrence.getInt(key, 0);
	}

	public void putInteger(String key, int value) {
		editor.putInt(key, value);
		editor.commit();
	}

	public SharedPreferences getPrefernce() {
		return prefrence;
	}

	public boolean getBoolean(String key, boolean defaultValue) {
		return prefrence.getBoolean(key, defaultValue);
	}

	public void putBoolean(String key, boolean value) {
		editor.putBoolean(key, value);
		editor.commit();
	}

}
