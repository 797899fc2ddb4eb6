/*
 * Holds two string constants, each prefixed with the package name.
 */
package com.apps.dateconverter.common;

public final class Constant {
    public static final String LANG_KEY = "com.apps.dateconverter.common.LANG_KEY";
    public static final String COPY_LANG = "com.apps.dateconverter.common.COPY_LANG";
}
