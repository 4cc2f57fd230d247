/*
 * Request body for an application to list a service on the hotline page. It holds contact details,
 * the institution's name, phone, photo, location and licence, the start and end times, and an int
 * hotline type. Every field can be set but not read back. The times are plain strings, so their
 * format is whatever the caller supplies.
 */
package com.news.nanjing.ctu.bean.RequestBean;

/**
 * 便民热线入驻申请
 */
public class ReInService {

    private String contact;
    private String content;
    private String startTime;
    private String endTime;
    private int hotlineType;
    /**
     * Identifies the user by userId, unlike the other requests that carry a tokenId.
     */
    private String userId;
    private String name;
    private String institutionsName;
    private String hotlinePhone;
    private String businessLicense;
    private String location;
    private String institutionsPhoto;

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setHotlineType(int hotlineType) {
        this.hotlineType = hotlineType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setInstitutionsName(String institutionsName) {
        this.institutionsName = institutionsName;
    }

    public void setHotlinePhone(String hotlinePhone) {
        this.hotlinePhone = hotlinePhone;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setInstitutionsPhoto(String institutionsPhoto) {
        this.institutionsPhoto = institutionsPhoto;
    }
}
