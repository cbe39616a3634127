package com.evdetix.app.fragment.discovers;

/**
 * Type codes to match against DiscoverWrap.getItemType, which parses the type string sent by the
 * server. The 16x codes mark special rows that are handled separately.
 */
public interface DiscoverConstant {
    int SPACE = 30;//模块直接间距
    int TOP = 0;//最顶部
    //特殊行单独处理的type
    int SPECIAL_MORE_TYPE = 163;//特殊行更多
    int SPECIAL_CLASSIFY_TYPE = 161;//特殊行分类
    int LEADER_BOARD_TYPE = 162;//排行榜

    //item height
    int CLASSIFY_ITEM_HEIGHT = 130;
    int SPECIAL_CLASSIFY_ITEM_HEIGHT = 108;
    int SPECIAL_ITEM_HEIGHT = 120;
    int TOPIC_ITEM_HEIGHT = 170;
    int PERSON_ITEM_HEIGHT = 112;
    int LEADER_BOARD_ITEM_HEIGHT = 80;
    int ACTIVITY_POSITION_ITEM_HEIGHT = 60;


    int HOT_CLASSIFY_TYPE = 109;//热门分类
    //jump type
    int TOPIC_TYPE = 101;
    int PERSON_TYPE = 150;
    int ACTIVITY_POSITION_TYPE = 165;

    //item type
    int AUDIO_BOOK_TYPE = 2;//有声书
    int SAY_BOOK_TYPE = 3;//说书
    int INTENSIVE_TYPE = 4;//精讲
    int COURSES_TYPE = 5;//课程
    int E_BOOK_TYPE = 6;//电子书
}
