/*
 * Chat message fixed at construction. type says who sent it and imageId picks the avatar.
 */
package com.allavia.iudvbz.model;

/**
 * A chat message: type 0 from the service, 1 from the user; imageId is the avatar.
 */
public class OnlinesServiceBean {
    private String content;
    private int type;
    private int imageId;

    public OnlinesServiceBean(String content, int type, int imageId) {
        this.content = content;
        this.type = type;
        this.imageId = imageId;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    public int getImageId() {
        return imageId;
    }
}
