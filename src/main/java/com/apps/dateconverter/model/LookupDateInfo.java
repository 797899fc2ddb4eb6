/*
 * Plain holder for one date written three ways, Miladi, Hijri and UmAlQura, each as separate day,
 * month and year strings. It has one get and one set method per field and no logic linking the
 * three calendars.
 */
package com.apps.dateconverter.model;

public class LookupDateInfo {

    /**
     * All nine fields are strings, stored as given, with no parsing, no range check and no
     * conversion between the calendars.
     */
    private String MiladiDay;
    private String MiladiMonth;
    private String MiladiYear;
    private String HijriDay;
    private String HijriMonth;
    private String HijriYear;
    private String UmAlQuraDay;
    private String UmAlQuraMonth;
    private String UmAlQuraYear;

    /**
     * Arguments map to fields in the order shown, and null arguments stay null, unlike with the
     * no-argument constructor.
     */
    public LookupDateInfo(String miladiDay,
                          String miladiMonth,
                          String miladiYear,
                          String hijriDay,
                          String hijriMonth,
                          String hijriYear,
                          String umAlQuraDay,
                          String umAlQuraMonth,
                          String umAlQuraYear) {
        this.MiladiDay = miladiDay;
        this.MiladiMonth = miladiMonth;
        this.MiladiYear = miladiYear;
        this.HijriDay = hijriDay;
        this.HijriMonth = hijriMonth;
        this.HijriYear = hijriYear;
        this.UmAlQuraDay = umAlQuraDay;
        this.UmAlQuraMonth = umAlQuraMonth;
        this.UmAlQuraYear = umAlQuraYear;
    }

    /**
     * Starts every field as an empty string, so the getters return empty text rather than null
     * until a setter runs.
     */
    public LookupDateInfo() {
        this.MiladiDay = "";
        this.MiladiMonth = "";
        this.MiladiYear = "";
        this.HijriDay = "";
        this.HijriMonth = "";
        this.HijriYear = "";
        this.UmAlQuraDay = "";
        this.UmAlQuraMonth = "";
        this.UmAlQuraYear = "";
    }

    /**
     * Accessors start with a capital Get and Set, so JavaBeans introspection, which looks for
     * lowercase get and set prefixes, will not treat them as properties.
     */
    public String GetMiladiDay() {
        return MiladiDay;
    }

    /**
     * Setters accept null, so nothing stops a field from going back to null.
     */
    public void SetMiladiDay(String miladiDay) {
        this.MiladiDay = miladiDay;
    }

    public String GetMiladiMonth() {
        return MiladiMonth;
    }

    public void SetMiladiMonth(String miladiMonth) {
        this.MiladiMonth = miladiMonth;
    }

    public String GetMiladiYear() {
        return MiladiYear;
    }

    public void SetMiladiYear(String miladiYear) {
        this.MiladiYear = miladiYear;
    }

    public String GetHijriDay() {
        return HijriDay;
    }

    public void SetHijriDay(String hijriDay) {
        this.HijriDay = hijriDay;
    }

    public String GetHijriMonth() {
        return HijriMonth;
    }

    public void SetHijriMonth(String hijriMonth) {
        this.HijriMonth = hijriMonth;
    }

    public String GetHijriYear() {
        return HijriYear;
    }

    public void SetHijriYear(String hijriYear) {
        this.HijriYear = hijriYear;
    }

    public String GetUmAlQuraDay() {
        return UmAlQuraDay;
    }

    public void SetUmAlQuraDay(String umAlQuraDay) {
        this.UmAlQuraDay = umAlQuraDay;
    }

    public String GetUmAlQuraMonth() {
        return UmAlQuraMonth;
    }

    public void SetUmAlQuraMonth(String umAlQuraMonth) {
        this.UmAlQuraMonth = umAlQuraMonth;
    }

    public String GetUmAlQuraYear() {
        return UmAlQuraYear;
    }

    public void SetUmAlQuraYear(String umAlQuraYear) {
        this.UmAlQuraYear = umAlQuraYear;
    }
}
