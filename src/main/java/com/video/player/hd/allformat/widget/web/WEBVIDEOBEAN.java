/*
 * Holds five string fields describing a web page video, each with a plain getter and setter and no
 * validation. Every field is null until its setter is called. Because the class implements
 * Serializable and declares no serialVersionUID, Java computes a default ID from the class shape,
 * so adding or renaming fields changes what older serialized instances deserialize against.
 */
package com.video.player.hd.allformat.widget.web;

import java.io.Serializable;

public class WEBVIDEOBEAN implements Serializable {
    private String currentSrc;
    private String poster;
    private String src;
    private String title;
    private String videosTitle;


    public String getCurrentSrc() {
        return currentSrc;
    }

    public String getPoster() {
        return poster;
    }

    public String getSrc() {
        return src;
    }

    public String getTitle() {
        return title;
    }

    public String getVideosTitle() {
        return videosTitle;
    }

    public void setCurrentSrc(String currentSrc) {
        this.currentSrc = currentSrc;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideosTitle(String videosTitle) {
        this.videosTitle = videosTitle;
    }
}
