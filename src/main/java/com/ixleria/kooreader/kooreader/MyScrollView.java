/*
 * Holds a previous, current and next text page over a text model, and works out column width and
 * text colours from the view options. setModel must run before the other methods, since it sets
 * the options, reader and cursor manager they read. It clears all three pages, puts the current
 * page at paragraph 0 when the model has paragraphs, and resets the view widget.
 */
package com.ixleria.kooreader.kooreader;

import com.ixleria.klibrary.core.application.ZLApplication;
import com.ixleria.klibrary.core.util.ZLColor;
import com.ixleria.klibrary.core.view.DummyPaintContext;
import com.ixleria.klibrary.core.view.ZLPaintContext;
import com.ixleria.klibrary.text.model.ZLTextModel;
import com.ixleria.klibrary.text.view.CursorManager;
import com.ixleria.klibrary.text.view.ZLTextHyperlink;
import com.ixleria.klibrary.text.view.ZLTextPage;
import com.ixleria.kooreader.kooreader.options.ColorProfile;
import com.ixleria.kooreader.kooreader.options.ViewOptions;

public class MyScrollView {

    private ZLTextPage myPreviousPage = new ZLTextPage();
    public ZLTextPage myCurrentPage = new ZLTextPage();
    private ZLTextPage myNextPage = new ZLTextPage();
    private ZLTextModel myModel;
    private CursorManager myCursorManager;
    private BookElementManagerScroll myBookElementManager;

    private KooReaderApp myReader;
    private ViewOptions myViewOptions;

    public ZLApplication Application;

    private ZLPaintContext myViewContext = new DummyPaintContext();

    public synchronized void setModel(KooReaderApp app, final ZLTextModel model, ZLApplication appli) {
        Application = appli;
        myReader = app;
        myViewOptions = app.ViewOptions;
        myBookElementManager = new BookElementManagerScroll(this);
        // With a null model the cursor manager stays null, so the paragraph-count guard below must
        // keep it from being used.
        myCursorManager = model != null ? new CursorManager(model, myBookElementManager) : null;
        myModel = model;

        myCurrentPage.reset();
        myPreviousPage.reset();
        myNextPage.reset();

        if (myModel != null && myModel.getParagraphsNumber() > 0) {
            myCurrentPage.moveStartCursor(myCursorManager.get(0));
        }

        // This runs only after all three pages are reset, so the widget is reset against the
        // cleared pages.
        Application.getViewWidget().reset();
    }

    public int getTextColumnWidth() {
        // Two columns are used only when the context is at least as wide as it is tall and
        // TwoColumnView is on; otherwise there is one column.
        final int columns = getContextHeight() > getContextWidth() || !myViewOptions.TwoColumnView.getValue() ? 1 : 2;
        if (columns == 1) {
            return getContextWidth() - getLeftMargin() - getRightMargin();
        } else {
            // For example, width 1000, margins 20 and 20, spacing 40 gives (1000-20-40-20)/2 =
            // 460; integer division drops any odd remainder.
            return (getContextWidth() - getLeftMargin() - getSpaceBetweenColumns() - getRightMargin()) / 2;
        }
    }

    public final int getContextHeight() {
        return myViewContext.getHeight();
    }

    public int getLeftMargin() {
        return myViewOptions.LeftMargin.getValue();
    }

    public int getRightMargin() {
        return myViewOptions.RightMargin.getValue();
    }

    public int getSpaceBetweenColumns() {
        return myViewOptions.SpaceBetweenColumns.getValue();
    }

    public final int getContextWidth() {
        return myViewContext.getWidth();
    }

    public ZLColor getTextColor(ZLTextHyperlink hyperlink) {
        final ColorProfile colorProfile = myViewOptions.getColorProfile();
        // Only type 1 links get a link colour, visited or not; every other type gets the regular
        // text colour.
        if (hyperlink.Type == 1) {
            return myReader.Collection.isHyperlinkVisited(myReader.getCurrentBook(), hyperlink.Id) ?
                    colorProfile.VisitedHyperlinkTextOption.getValue() :
                    colorProfile.HyperlinkTextOption.getValue();
        } else {
            return colorProfile.RegularTextOption.getValue();
        }
    }

}
