/*
 * Data holder for one entry with name, integer code, description, photo and release time; every
 * field but the code is a String.
 */
package com.news.nanjing.ctu.data;

public class SpecialMenuData {

    private String specialName;
    /**
     * Primitive int, so an unset code reads 0 and cannot be told apart from a real 0.
     */
    private int specialCode;
    private String specialDesc;
    /**
     * Held as a plain String; nothing here checks its form.
     */
    private String photo;
    /**
     * Time kept as text; no parsing happens in this class.
     */
    private String releaseTime;

    public String getSpecialName() {
        return specialName;
    }

    public void setSpecialName(String specialName) {
        this.specialName = specialName;
    }

    public int getSpecialCode() {
        return specialCode;
    }

    public void setSpecialCode(int specialCode) {
        this.specialCode = specialCode;
    }

    public String getSpecialDesc() {
        return specialDesc;
    }

    public void setSpecialDesc(String specialDesc) {
        this.specialDesc = specialDesc;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }
}
