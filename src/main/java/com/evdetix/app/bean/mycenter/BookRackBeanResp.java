/*
 * Holds a list of BooksBean entries along with an int rank; each nested BooksBean describes one
 * book by isbn13, int id, name and piiic.
 */
package com.evdetix.app.bean.mycenter;

import com.evdetix.app.base.BaseBean;
import java.util.List;

public class BookRackBeanResp extends BaseBean {
    /**
     * Stored as given; the list is null until setBooks runs, so callers iterating it need a null
     * check.
     */
    private List<BooksBean> books;
    private int rank;

    public List<BooksBean> getBooks() {
        return books;
    }

    public void setBooks(List<BooksBean> books) {
        this.books = books;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    /**
     * Static nested, so instances can be created without an enclosing BookRackBeanResp; id is an
     * int here while isbn13 stays a String and so keeps any leading zeros.
     */
    public static class BooksBean extends BaseBean {
        private String isbn13;
        private int id;
        private String name;
        private String piiic;

        public String getIsbn13() {
            return isbn13;
        }

        public void setIsbn13(String isbn13) {
            this.isbn13 = isbn13;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPiiic() {
            return piiic;
        }

        public void setPiiic(String piiic) {
            this.piiic = piiic;
        }
    }
}
