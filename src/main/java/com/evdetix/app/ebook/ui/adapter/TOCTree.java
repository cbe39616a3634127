/*
 * Table-of-contents node built on ZLTree. It holds a display title, an optional link to a
 * paragraph in a text model, and a chapter source path. setText normalises the title's whitespace
 * with trim before storing it.
 */
package com.evdetix.app.ebook.ui.adapter;

public class TOCTree extends ZLTree<TOCTree> {
	private String myText;
	private Reference myReference;
	private String src;//章节src

	protected TOCTree() {
	}

	public TOCTree(TOCTree parent) {
		super(parent);
	}

	public final String getText() {
		return myText;
	}

    /**
     * Compacts spaces and tabs in place. Leading and trailing runs are removed and each inner run
     * becomes a single space; other whitespace, such as newlines, is kept. For example, "  a\t b "
     * becomes "a b", and "a\tb" becomes "a b". len counts the characters dropped so far, which is
     * how far later characters shift left.
     */
    private static String trim(String str) {
        final char[] data = str.toCharArray();
        int len = 0;
        int spaceCounter = 0;
        boolean removed = false;
        char lastChar = ' ';
        for (int i = 0; i < data.length; ++i) {
            final char ch = data[i];
            if ((ch != ' ') && (ch != '\t')) {
                if (spaceCounter > 0) {
                    if (spaceCounter == i) {
                        len += spaceCounter;
                        removed = true;
                    } else {
                        spaceCounter--;
                        len += spaceCounter;
                        if ((len > 0) || (lastChar == '\t')) {
                            data[i - len - 1] = ' ';
                            removed = true;
                        }
                    }
                    spaceCounter = 0;
                }
                if (len > 0) {
                    data[i - len] = data[i];
                }
            } else {
                spaceCounter++;
                lastChar = ch;
            }
        }
        if (spaceCounter > 0) {
            len += spaceCounter;
            removed = true;
        }
        // Returns the original instance when nothing was changed.
        return removed ? new String(data, 0, data.length - len) : str;
    }

    public final void setText(String text) {
        myText = text != null ? trim(text) : null;
    }

	public Reference getReference() {
		return myReference;
	}

	/**
	 * Pairs the model with a paragraph index, replacing any earlier reference.
	 */
	public void setReference(ZLTextModel model, int paragraphNumber) {
		myReference = new Reference(paragraphNumber, model);
	}

    public String getSrc() {
        // Never returns null: an unset src reads as an empty string.
        return src == null ? "" : src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public static class Reference {
		public final ZLTextModel Model;
		public final int ParagraphIndex;

		public Reference(int paragraphIndex, ZLTextModel model) {
			ParagraphIndex = paragraphIndex;
			Model = model;
		}
	}
}
