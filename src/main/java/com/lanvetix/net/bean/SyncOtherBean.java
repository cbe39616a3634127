/*
 * Response payload of the other-user sync calls, holding idea and line lists plus a lastTime
 * string.
 */
package com.lanvetix.net.bean;

import com.lanvetix.net.req.IdeaReq;
import com.lanvetix.net.req.LineReq;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SyncOtherBean implements Serializable {
    private List<IdeaReq> ideaList;
    private List<LineReq> lineList;
    private String lastTime;

    public List<IdeaReq> getIdeaList() {
        // A null list or lastTime reads as a new empty list or "", so a response lacking them
        // looks like an empty one; the setters store the reference given.
        return ideaList == null ? new ArrayList<>() : ideaList;
    }

    public List<LineReq> getLineList() {
        return lineList == null ? new ArrayList<>() : lineList;
    }

    public void setLineList(List<LineReq> lineList) {
        this.lineList = lineList;
    }

    public void setIdeaList(List<IdeaReq> ideaList) {
        this.ideaList = ideaList;
    }

    public String getLastTime() {
        return lastTime == null ? "" : lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }
}
