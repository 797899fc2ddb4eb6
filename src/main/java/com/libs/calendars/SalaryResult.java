/*
 * A plain holder that pairs a sign name with a flag saying whether a date matched, as
 * HijriSignsSalaryHelper.isSalaryDate builds it; the name is empty when the flag is false.
 */
package com.libs.calendars;

public class SalaryResult {
    private String signName = null;
    private boolean isSalary = false;

    public SalaryResult(String signName, boolean isSalary) {
        this.signName = signName;
        this.isSalary = isSalary;
    }

    public String getSignName() {
        return signName;
    }

    public void setSignName(String signName) {
        this.signName = signName;
    }

    public boolean isSalary() {
        return isSalary;
    }

    public void setSalary(boolean isSalary) {
        this.isSalary = isSalary;
    }
}
