package com.evdetix.app.ebook.help

/**
 * What each header/footer slot of a page shows. A slot holds one of the tip ids below; headerMode
 * and footerMode say whether the header and footer are shown (0 auto, 1 shown, 2 hidden).
 */
object ReadTipConfig {
    const val none = 0
    const val chapterTitle = 1
    const val time = 2
    const val battery = 3
    const val page = 4
    const val totalProgress = 5
    const val pageAndTotal = 6
    const val bookName = 7
    const val timeBattery = 8

    var headerMode = 1
    var footerMode = 1
    var tipHeaderLeft = chapterTitle
    var tipHeaderMiddle = none
    var tipHeaderRight = none
    var tipFooterLeft = none
    var tipFooterMiddle = none
    var tipFooterRight = pageAndTotal
    /** 0: the tips take the text colour. */
    var tipColor = 0
}
