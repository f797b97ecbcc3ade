/*
 * Holds one search-history row; it is built either whole through the three-argument constructor or
 * empty and then filled through the setters.
 */
package com.norvinix.yhg.net.bean;

/**
 * One row of the local search history table (userId, heUserId, imageName = the search text).
 */
public class SouSuoHistory {
    private String userId;
    private String heUserId;
    private String imageName;

    /**
     * Starts with all three fields null; the setters then fill them one by one.
     */
    public SouSuoHistory() {
    }

    public SouSuoHistory(String userId, String heUserId, String imageName) {
        this.userId = userId;
        this.heUserId = heUserId;
        this.imageName = imageName;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setHeUserId(String heUserId) {
        this.heUserId = heUserId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Only the image name has a getter, so this string is the one place where userId and heUserId
     * can be read back.
     */
    @Override
    public String toString() {
        return "SouSuoHistory{userId='" + userId + "', heUserId='" + heUserId + "', imageName='" + imageName + "'}";
    }
}
