/*
 * Holds a message, a lock flag and a curPosition int. Only the message comes from the constructor,
 * so lock starts false and curPosition starts at 0.
 */
package com.evdetix.app.event;


public class EbookReadEvent {

    public EbookReadEvent(String msg) {
        this.msg = msg;
    }
    private String msg;
    private boolean lock;
    private int curPosition;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isLock() {
        return lock;
    }

    /**
     * Returns the same value as isLock, under a get-style name.
     */
    public boolean getLock() {
        return lock;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public int getCurPosition() {
        return curPosition;
    }

    public void setCurPosition(int curPosition) {
        this.curPosition = curPosition;
    }
}
