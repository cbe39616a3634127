// Stand-in for the Sky EPUB reader SDK (com.skytree.epub, renamed here; a commercial jar not served by Maven Central)
package com.syrevan.epub;

/** Description of a book file: title, cover, file name, the view's book code and the last position. */
public class BookInformation {
    public String title;
    public String coverUrl;
    public String fileName;
    public int bookCode;
    public double position;
}
