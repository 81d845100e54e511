/*
 * Holds one app's package name, label, icon bitmap and AppTypeEnum kind, plus two flags: running
 * and hide-notification checked. The constructor sets the four identity fields and they have no
 * setters, while the flags can be changed later. toString joins the fields into one line for
 * logging.
 */
package com.manage.file.db.bean;

import android.graphics.Bitmap;

import evlenia.StringCipher;

public class AppInfoOfRun {

    private String packageName;
    private CharSequence name;
    private Bitmap icon;
    private AppTypeEnum type;

    /**
     * Starts true, so a newly built entry counts as running until setRunning(false) is called.
     */
    private boolean isRunning = true;
    /**
     * Starts false until setHideNotiChecked changes it.
     */
    private boolean hideNotiChecked;

    public AppInfoOfRun(String packageName, CharSequence name, Bitmap icon, AppTypeEnum type) {
        this.packageName = packageName;
        this.name = name;
        this.icon = icon;
        this.type = type;
    }

    public boolean isHideNotiChecked() {
        return hideNotiChecked;
    }

    public void setHideNotiChecked(boolean hideNotiChecked) {
        this.hideNotiChecked = hideNotiChecked;
    }

    public boolean isRunning() {
        return isRunning;
    }

    public void setRunning(boolean running) {
        isRunning = running;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public CharSequence getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public AppTypeEnum getType() {
        return type;
    }

    @Override
    public String toString() {
        // Each field follows a label returned by StringCipher.decode, and packageName and name get
        // a closing apostrophe; isRunning is left out of the text.
        final StringBuilder sb = new StringBuilder(
                StringCipher.decode(new byte[]{}, new byte[]{}));
        sb.append(packageName).append('\'');
        sb.append(StringCipher.decode(new byte[]{}, new byte[]{}))
                .append(name).append('\'');
        sb.append(StringCipher.decode(new byte[]{}, new byte[]{}))
                .append(icon);
        sb.append(StringCipher.decode(new byte[]{}, new byte[]{}))
                .append(type);
        sb.append(StringCipher.decode(new byte[]{}, new byte[]{}))
                .append(hideNotiChecked);
        sb.append('}');
        return sb.toString();
    }
}
