package com.evdetix.app.ebook.ui.view;

/**
 * Reader settings: page-turn modes 1 to 3, plus font size, line, paragraph and margin spacing
 * values.
 */
public interface EbookConfigConstant {
    /**平移**/
    int shift = 1;

    /**仿真**/
    int curl = 2;

    /**覆盖**/
    int slide = 3;

    /**字体大**/
    int fontSizeBig = 24;

    /**字体默认**/
    int fontSizeNormal = 20;

    /**字体小**/
    int fontSizeSmall = 16;

    /**行间距大**/
    int lineSpaceBig = 18;
    /**行间距中**/
    int lineSpaceNormal = 16;
    int materialsLineSpaceNormal = 26;

    /**行间距小**/
    int lineSpaceSmall = 14;

    /**段落间距 中**/
    int segmentSpaceNormal = 15;
    /**
     * String form of the normal paragraph spacing, with an em unit.
     */
    String segmentSpaceNormalUnit = "1.5em";

    /**段落间距 大**/
    int segmentSpaceBig = 16;
    /**段落间距 小**/
    int segmentSpaceSmall = 14;

    /**页边距 中**/
    int pageSpaceNormal = 26;
    /**页边距 大**/
    int pageSpaceBig = 32;
    /**页边距 小**/
    int pageSpaceSmall = 20;

    /**页边距 可见内容**/
    int pageSpaceAlwaysContent = 16;

    /**页边距 头部**/
    int pageSpaceAlwaysHeader = 24;

}
