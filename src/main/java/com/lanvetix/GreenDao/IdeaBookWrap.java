/*
 * Pairs an IdeaBook with three flags, hasIdea, hasLine and isLine, which it only stores and
 * returns.
 */
package com.lanvetix.GreenDao;

public class IdeaBookWrap {
    private IdeaBook ideaBook;
    private boolean hasLine;
    private boolean hasIdea;
    /** 是否是线 */
    private boolean isLine;

    /**
     * Takes hasIdea before hasLine, the reverse of the field order, so swapping the two arguments
     * silently swaps the flags.
     */
    public IdeaBookWrap(IdeaBook ideaBook, boolean hasIdea, boolean hasLine, boolean isLine) {
        this.ideaBook = ideaBook;
        this.hasIdea = hasIdea;
        this.hasLine = hasLine;
        this.isLine = isLine;
    }

    public IdeaBook getIdeaBook() {
        return ideaBook;
    }

    public void setIdeaBook(IdeaBook ideaBook) {
        this.ideaBook = ideaBook;
    }

    public boolean isLine() {
        return isLine;
    }

    public void setLine(boolean line) {
        isLine = line;
    }

    public boolean isHasLine() {
        return hasLine;
    }

    public void setHasLine(boolean hasLine) {
        this.hasLine = hasLine;
    }

    public boolean isHasIdea() {
        return hasIdea;
    }

    public void setHasIdea(boolean hasIdea) {
        this.hasIdea = hasIdea;
    }
}
