/*
 * Copies records field by field between the local entity types in the GreenDao package and the
 * request and response beans in the net package, in both directions. The getNet methods turn
 * numbers and create or open or close times into text. The getLocal methods parse that text back
 * through StringUtils. The list methods run the matching single-item method over each element,
 * keep the input order, and return a new empty list when checkList finds null or empty input. The
 * class keeps no state, so its methods can be called in any order and from any number of places.
 */
package com.lanvetix.utils;

import com.evdetix.lib_common.bean.CommonUserInfo;
import com.evdetix.lib_common.utils.StringUtils;
import com.lanvetix.GreenDao.EbookLine;
import com.lanvetix.GreenDao.IdeaBook;
import com.lanvetix.GreenDao.Nice;
import com.lanvetix.GreenDao.ShuQianBook;
import com.lanvetix.GreenDao.UserBehavior;
import com.lanvetix.net.bean.UserReadBehavior;
import com.lanvetix.net.req.BookmarkReq;
import com.lanvetix.net.req.IdeaReq;
import com.lanvetix.net.req.LineReq;
import com.lanvetix.net.req.NiceReq;
import com.lanvetix.net.resp.ReadBehaviorResp;
import com.lanvetix.net.resp.UserBehaviorResp;

import java.util.ArrayList;
import java.util.List;

/**
 * The class has no fields, so one instance can be shared freely. Every single-item converter reads
 * from its argument on its first assignment, so a null argument throws NullPointerException
 * instead of producing an empty bean.
 */
public class FormatDataHelper {

    /**
     * Builds a new BookmarkReq from a stored bookmark. Numeric fields (location, the three
     * indices, paragraph_char_start and status) become text through String.valueOf, so a location
     * of 120 is sent as "120". That is the text getLocalBookmark later hands to
     * StringUtils.parseInt. Text fields such as content, range and paragraph_start are copied
     * unchanged.
     */
    public BookmarkReq getNetBookmark(ShuQianBook shuQianBook) {
        BookmarkReq bookmarkReq = new BookmarkReq();
        // If getBook_id or getCreater returns a boxed value that is null, String.valueOf gives the
        // text "null" rather than throwing, and that text is sent as the id.
        bookmarkReq.setSerialId(String.valueOf(shuQianBook.getBook_id()));
        bookmarkReq.setBookmarkId(shuQianBook.getBookmark_id());
        bookmarkReq.setContent(shuQianBook.getContent());
        bookmarkReq.setChapter(shuQianBook.getChapter());
        bookmarkReq.setChapterName(shuQianBook.getChapter_name());
        bookmarkReq.setRange(shuQianBook.getRange());
        bookmarkReq.setLocation(String.valueOf(shuQianBook.getLocation()));
        bookmarkReq.setUserId(String.valueOf(shuQianBook.getCreater()));
        // The stored create_time goes through StringUtils.getTimeForMillisecond, and the result
        // becomes text by concatenation. getLocalBookmark undoes this with parseLong followed by
        // getTimeForYMDHM, so changing one helper without the other breaks the round trip for
        // create time.
        bookmarkReq.setCreateTime(StringUtils.getTimeForMillisecond(shuQianBook.getCreate_time()) + "");
        bookmarkReq.setParagraphIndex(String.valueOf(shuQianBook.getParagraphIndex()));
        bookmarkReq.setElementIndex(String.valueOf(shuQianBook.getElementIndex()));
        bookmarkReq.setCharIndex(String.valueOf(shuQianBook.getCharIndex()));
        bookmarkReq.setParagraphStart(shuQianBook.getParagraph_start());
        bookmarkReq.setParagraphCharStart(String.valueOf(shuQianBook.getParagraph_char_start()));
        bookmarkReq.setParagraphCharStartContent(shuQianBook.getParagraph_char_start_content());
        // The local device_type travels in the bean's client field. Every getLocal method that
        // sets device_type copies it back from client.
        bookmarkReq.setClient(shuQianBook.getDevice_type());
        bookmarkReq.setStatus(String.valueOf(shuQianBook.getStatus()));

        return bookmarkReq;
    }

    /**
     * Builds a new ShuQianBook from a bookmark bean, the reverse of getNetBookmark. Each textual
     * number is passed to StringUtils.parseInt or parseLong, so whatever those helpers return for
     * null or malformed text is what gets stored.
     */
    public ShuQianBook getLocalBookmark(BookmarkReq bookmarkReq) {
        ShuQianBook shuQianBook = new ShuQianBook();
        shuQianBook.setBook_id(bookmarkReq.getSerialId());
        shuQianBook.setBookmark_id(bookmarkReq.getBookmarkId());
        shuQianBook.setContent(bookmarkReq.getContent());
        shuQianBook.setChapter(bookmarkReq.getChapter());
        shuQianBook.setChapter_name(bookmarkReq.getChapterName());
        shuQianBook.setRange(bookmarkReq.getRange());
        // Reverses the outbound create time. The text is read as a long by parseLong, and that
        // long is handed to getTimeForYMDHM, whose result is stored in create_time.
        shuQianBook.setCreate_time(StringUtils.getTimeForYMDHM(StringUtils.parseLong(bookmarkReq.getCreateTime())));
        shuQianBook.setLocation(StringUtils.parseInt(bookmarkReq.getLocation()));
        // userId is stored into creater as it comes, the reverse of the String.valueOf applied to
        // getCreater on the way out.
        shuQianBook.setCreater(bookmarkReq.getUserId());
        shuQianBook.setParagraphIndex(StringUtils.parseInt(bookmarkReq.getParagraphIndex()));
        shuQianBook.setElementIndex(StringUtils.parseInt(bookmarkReq.getElementIndex()));
        shuQianBook.setCharIndex(StringUtils.parseInt(bookmarkReq.getCharIndex()));
        shuQianBook.setElementIndex(StringUtils.parseInt(bookmarkReq.getElementIndex()));
        shuQianBook.setParagraph_start(bookmarkReq.getParagraphStart());
        shuQianBook.setParagraph_char_start(StringUtils.parseInt(bookmarkReq.getParagraphCharStart()));
        shuQianBook.setParagraph_char_start_content(bookmarkReq.getParagraphCharStartContent());
        shuQianBook.setDevice_type(bookmarkReq.getClient());
        shuQianBook.setStatus(StringUtils.parseInt(bookmarkReq.getStatus()));

        return shuQianBook;
    }

    /**
     * Builds a new IdeaReq from a stored idea. The local id, idea id, line id, parent id and
     * permission are copied unchanged. Book id, creator, location, the indices,
     * paragraph_char_start and status become text, using String.valueOf or concatenation with "".
     */
    public IdeaReq getNetIdea(IdeaBook ideaBook) {
        IdeaReq ideaReq = new IdeaReq();
        ideaReq.setId(ideaBook.getId());
        ideaReq.setSerialId("" + ideaBook.getBook_id());
        ideaReq.setIdeaId(ideaBook.getIdea_id());
        ideaReq.setLineId(ideaBook.getLine_id());
        ideaReq.setUserId("" + ideaBook.getCreater());
        ideaReq.setNickname(ideaBook.getName());
        ideaReq.setAvatar(ideaBook.getImage_url());
        ideaReq.setBookContent(ideaBook.getBook_content());
        ideaReq.setIdeaContent(ideaBook.getIdea_content());
        ideaReq.setChapter(ideaBook.getChapter());
        ideaReq.setChapterName(ideaBook.getChapter_name());
        // chapterSrc and the whole-page flag are specific to ideas and are copied unchanged in
        // both directions.
        ideaReq.setChapterSrc(ideaBook.getChapterSrc());
        ideaReq.setRange(ideaBook.getRange());
        ideaReq.setLocation(String.valueOf(ideaBook.getLocation()));
        // is_parent goes to the bean's parent field and parent_id to parentId; getLocalIdea maps
        // them back the same way.
        ideaReq.setParent(ideaBook.getIs_parent());
        ideaReq.setParentId(ideaBook.getParent_id());
        ideaReq.setPermission(ideaBook.getPermission());
        // Create time takes the same getTimeForMillisecond path as bookmarks, so getLocalIdea must
        // reverse it with parseLong and getTimeForYMDHM.
        ideaReq.setCreateTime(StringUtils.getTimeForMillisecond(ideaBook.getCreate_time()) + "");
        ideaReq.setWholePage(ideaBook.getIs_whole_page());
        ideaReq.setParagraphIndex(String.valueOf(ideaBook.getParagraphIndex()));
        ideaReq.setElementIndex(String.valueOf(ideaBook.getElementIndex()));
        ideaReq.setCharIndex(String.valueOf(ideaBook.getCharIndex()));
        ideaReq.setParagraphStart(ideaBook.getParagraph_start());
        ideaReq.setParagraphCharStart(ideaBook.getParagraph_char_start() + "");
        ideaReq.setParagraphCharStartContent(ideaBook.getParagraph_char_start_content());
        ideaReq.setClient(ideaBook.getDevice_type());
        ideaReq.setStatus(String.valueOf(ideaBook.getStatus()));

        return ideaReq;
    }

    /**
     * Builds a new IdeaBook from an idea bean. Besides the fields that getNetIdea sends, it also
     * reads counters, flags and the author's display data, which only travel in this direction.
     */
    public IdeaBook getLocalIdea(IdeaReq ideaReq) {
        IdeaBook ideaBook = new IdeaBook();
        ideaBook.setId(ideaReq.getId());
        ideaBook.setBook_id(ideaReq.getSerialId());
        ideaBook.setIdea_id(ideaReq.getIdeaId());
        ideaBook.setLine_id(ideaReq.getLineId());
        ideaBook.setCreater(ideaReq.getUserId());
        ideaBook.setName(ideaReq.getNickname());
        ideaBook.setImage_url(ideaReq.getAvatar());
        ideaBook.setBook_content(ideaReq.getBookContent());
        ideaBook.setIdea_content(ideaReq.getIdeaContent());
        ideaBook.setChapter(ideaReq.getChapter());
        ideaBook.setChapter_name(ideaReq.getChapterName());
        ideaBook.setChapterSrc(ideaReq.getChapterSrc());
        ideaBook.setRange(ideaReq.getRange());
        ideaBook.setLocation(StringUtils.parseInt(ideaReq.getLocation()));
        ideaBook.setParent_id(ideaReq.getParentId());
        ideaBook.setIs_parent(ideaReq.getParent());
        ideaBook.setPermission(ideaReq.getPermission());
        ideaBook.setCreate_time(StringUtils.getTimeForYMDHM(StringUtils.parseLong(ideaReq.getCreateTime())));
        ideaBook.setIs_whole_page(ideaReq.getWholePage());
        ideaBook.setParagraphIndex(StringUtils.parseInt(ideaReq.getParagraphIndex()));
        ideaBook.setElementIndex(StringUtils.parseInt(ideaReq.getElementIndex()));
        ideaBook.setCharIndex(StringUtils.parseInt(ideaReq.getCharIndex()));
        ideaBook.setParagraph_char_start(StringUtils.parseInt(ideaReq.getParagraphCharStart()));
        ideaBook.setParagraph_start(ideaReq.getParagraphStart());
        ideaBook.setParagraph_char_start_content(ideaReq.getParagraphCharStartContent());
        ideaBook.setDevice_type(ideaReq.getClient());
        ideaBook.setStatus(StringUtils.parseInt(ideaReq.getStatus()));
        // The comment count, nice count, mynice and createryes are parsed from text, and
        // showDelete is copied as is. getNetIdea sends none of these, so they are set only when an
        // idea is built from a bean.
        ideaBook.setCommentCount(StringUtils.parseInt(ideaReq.getCommentCount()));
        ideaBook.setNiceCount(StringUtils.parseInt(ideaReq.getNiceCount()));
        ideaBook.setMynice(StringUtils.parseInt(ideaReq.getMynice()));
        ideaBook.setCreateryes(StringUtils.parseInt(ideaReq.getCreateryes()));
        ideaBook.setShowDelete(ideaReq.getShowDelete());
        // commonUserInfo is optional on the bean. Without this check, an idea with no user info
        // would throw on getLevelPic, and the three display fields are simply left unset instead.
        if (ideaReq.getCommonUserInfo() != null) {
            CommonUserInfo commonUserInfo = ideaReq.getCommonUserInfo();
            ideaBook.setLevelPic(commonUserInfo.getLevelPic());
            // The VIP icon is preferred. Only when getUserVipIcon is null does the plain userVip
            // value fill the same field, so the stored value is one or the other, never both.
            ideaBook.setUserVip(commonUserInfo.getUserVipIcon() == null ?
                    commonUserInfo.getUserVip() : commonUserInfo.getUserVipIcon());
            ideaBook.setLevelPicJumpTo(commonUserInfo.getLevelPicJumpTo());
        }

        return ideaBook;
    }

    /**
     * Builds a new LineReq from a stored highlighted line. This is the widest mapping here,
     * carrying both start and end positions as well as the my-prefixed text, style and timestamp
     * fields. Every numeric field becomes text through concatenation or String.valueOf.
     */
    public LineReq getNetLine(EbookLine line) {
        LineReq lineReq = new LineReq();
        lineReq.setSerialId(line.getBook_id() + "");
        lineReq.setLineId(line.getLine_id());
        lineReq.setContent(line.getContent());
        lineReq.setChapter(line.getChapter());
        lineReq.setChapterName(line.getChapter_name());
        lineReq.setRange(line.getRange());
        lineReq.setType(line.getType() + "");
        lineReq.setColor(line.getColor() + "");
        lineReq.setLocation(line.getLocation() + "");
        lineReq.setParagraphStart(line.getParagraph_start());
        // paragraph_end becomes text, while paragraph_char_end on the next line is passed across
        // unchanged. The two end fields therefore have different types on the bean, and
        // getLocalLine mirrors this by parsing only paragraph_end.
        lineReq.setParagraphEnd(line.getParagraph_end() + "");
        lineReq.setParagraphCharStart(line.getParagraph_char_start() + "");
        lineReq.setParagraphCharEnd(line.getParagraph_char_end());
        lineReq.setParagraphCharStartContent(line.getParagraph_char_start_content());
        lineReq.setUid(line.getUid());
        lineReq.setMyId(line.getMyId() + "");
        lineReq.setMyVersionUid(line.getMyVersionUid());
        lineReq.setFbBookId(line.getFbBook_id() + "");
        lineReq.setBookTitle(line.getBookTitle());
        lineReq.setMyText(line.getMyText());
        lineReq.setMyOriginalText(line.getMyOriginalText());
        // These three timestamps are made text directly, without the getTimeForMillisecond
        // conversion used for create time. getLocalLine therefore only parses them and never
        // reformats them.
        lineReq.setCreationTimestamp(line.getCreationTimestamp() + "");
        lineReq.setMyModificationTimestamp(line.getMyModificationTimestamp() + "");
        lineReq.setMyAccessTimestamp(line.getMyAccessTimestamp() + "");
        lineReq.setMyLength(line.getMyLength() + "");
        lineReq.setMyStyleId(line.getMyStyleId() + "");
        lineReq.setModelId(line.getModelId());
        lineReq.setVisible(line.getIsVisible() + "");
        lineReq.setParagraphIndex(String.valueOf(line.getParagraphIndex()));
        lineReq.setElementIndex(String.valueOf(line.getElementIndex()));
        lineReq.setCharIndex(String.valueOf(line.getCharIndex()));
        // The end paragraph, element and char indices mark where the line stops, alongside the
        // start indices just above. They are sent as text the same way as the start indices.
        lineReq.setEndParagraphIndex(String.valueOf(line.getEndParagraphIndex()));
        lineReq.setEndElementIndex(String.valueOf(line.getEndElementIndex()));
        lineReq.setEndCharIndex(String.valueOf(line.getEndCharIndex()));
        lineReq.setUserId(line.getCreater() + "");
        lineReq.setCreateTime(StringUtils.getTimeForMillisecond(line.getCreate_time()) + "");
        lineReq.setClient(line.getDevice_type());
        lineReq.setStatus(String.valueOf(line.getStatus()));

        return lineReq;
    }

    /**
     * Builds a new EbookLine from a line bean. Text is parsed back into numbers for type, color,
     * location, positions, length, style id, visibility and status, and create time is rebuilt
     * through parseLong and getTimeForYMDHM.
     */
    public EbookLine getLocalLine(LineReq lineReq) {
        EbookLine ebookLine = new EbookLine();
        ebookLine.setBook_id(lineReq.getSerialId());
        ebookLine.setLine_id(lineReq.getLineId());
        ebookLine.setContent(lineReq.getContent());
        ebookLine.setChapter(lineReq.getChapter());
        ebookLine.setChapter_name(lineReq.getChapterName());
        ebookLine.setRange(lineReq.getRange());
        ebookLine.setType(StringUtils.parseInt(lineReq.getType()));
        ebookLine.setColor(StringUtils.parseInt(lineReq.getColor()));
        ebookLine.setLocation(StringUtils.parseInt(lineReq.getLocation()));
        ebookLine.setParagraph_start(lineReq.getParagraphStart());
        ebookLine.setParagraph_end(StringUtils.parseInt(lineReq.getParagraphEnd()));
        ebookLine.setParagraph_char_start(StringUtils.parseInt(lineReq.getParagraphCharStart()));
        ebookLine.setParagraph_char_start_content(lineReq.getParagraphCharStartContent());
        ebookLine.setParagraph_char_end(lineReq.getParagraphCharEnd());
        ebookLine.setUid(lineReq.getUid());
        ebookLine.setMyId(lineReq.getMyId());
        ebookLine.setMyVersionUid(lineReq.getMyVersionUid());
        ebookLine.setFbBook_id(lineReq.getFbBookId());
        ebookLine.setBookTitle(lineReq.getBookTitle());
        ebookLine.setMyText(lineReq.getMyText());
        ebookLine.setMyOriginalText(lineReq.getMyOriginalText());
        // creationTimestamp is parsed with parseLong, but the modification and access timestamps
        // just below go through parseInt. So the setters on EbookLine take different numeric types
        // for these three values.
        ebookLine.setCreationTimestamp(StringUtils.parseLong(lineReq.getCreationTimestamp()));
        ebookLine.setMyModificationTimestamp(StringUtils.parseInt(lineReq.getMyModificationTimestamp()));
        ebookLine.setMyAccessTimestamp(StringUtils.parseInt(lineReq.getMyAccessTimestamp()));
        ebookLine.setMyLength(StringUtils.parseInt(lineReq.getMyLength()));
        ebookLine.setMyStyleId(StringUtils.parseInt(lineReq.getMyStyleId()));
        ebookLine.setModelId(lineReq.getModelId());
        ebookLine.setIsVisible(StringUtils.parseInt(lineReq.getVisible()));
        ebookLine.setParagraphIndex(StringUtils.parseInt(lineReq.getParagraphIndex()));
        ebookLine.setElementIndex(StringUtils.parseInt(lineReq.getElementIndex()));
        ebookLine.setCharIndex(StringUtils.parseInt(lineReq.getCharIndex()));
        ebookLine.setEndParagraphIndex(StringUtils.parseInt(lineReq.getEndParagraphIndex()));
        ebookLine.setEndElementIndex(StringUtils.parseInt(lineReq.getEndElementIndex()));
        ebookLine.setEndCharIndex(StringUtils.parseInt(lineReq.getEndCharIndex()));
        ebookLine.setCreater(lineReq.getUserId());
        ebookLine.setStatus(StringUtils.parseInt(lineReq.getStatus()));
        // Create time is rebuilt the same way as for bookmarks and ideas. Device type is copied
        // back from client just after, before the new line is returned.
        ebookLine.setCreate_time(StringUtils.getTimeForYMDHM(StringUtils.parseLong(lineReq.getCreateTime())));

        ebookLine.setDevice_type(lineReq.getClient());
        return ebookLine;
    }

    /**
     * Builds a new NiceReq from a stored nice record. Book id, idNum, user id, create time and
     * status are turned into text, while the idea id and nice id are copied unchanged.
     */
    public NiceReq getNetNice(Nice nice) {
        NiceReq niceReq = new NiceReq();
        niceReq.setSerialId(String.valueOf(nice.getBook_id()));
        // idNum is sent as text, and getLocalNice reads it back with parseLong.
        niceReq.setIdNum(String.valueOf(nice.getIdNum()));
        niceReq.setIdeaId(nice.getIdea_id());
        niceReq.setNiceId(nice.getNice_id());
        niceReq.setUserId(String.valueOf(nice.getUser_id()));
        niceReq.setCreateTime(String.valueOf(StringUtils.getTimeForMillisecond(nice.getCreate_time())));
        niceReq.setClient(nice.getDevice_type());
        niceReq.setStatus(String.valueOf(nice.getStatus()));

        return niceReq;
    }

    /**
     * Builds a new Nice from a nice bean. It copies the bean's id into the record and parses idNum
     * and status. Create time goes through parseLong and getTimeForYMDHM like the other records.
     */
    public Nice getLocalNice(NiceReq niceReq) {
        Nice nice = new Nice();
        nice.setBook_id(niceReq.getSerialId());
        nice.setId(niceReq.getId());
        nice.setIdNum(StringUtils.parseLong(niceReq.getIdNum()));
        nice.setUser_id(niceReq.getUserId());
        nice.setIdea_id(niceReq.getIdeaId());
        nice.setNice_id(niceReq.getNiceId());
        nice.setCreate_time(StringUtils.getTimeForYMDHM(StringUtils.parseLong(niceReq.getCreateTime())));
        nice.setDevice_type(niceReq.getClient());
        nice.setStatus(StringUtils.parseInt(niceReq.getStatus()));
        return nice;
    }

    /**
     * Builds a new UserReadBehavior from a read-behavior bean, parsing chapter, positions and
     * location-in-chapter from text. Open and close times are rebuilt from text that holds the
     * output of getTimeForMillisecond.
     */
    public UserReadBehavior getLocalUserReadBehavior(ReadBehaviorResp readBehaviorResp) {
        UserReadBehavior userReadBehavior = new UserReadBehavior();
        userReadBehavior.setBook_id(readBehaviorResp.getSerialId());
        userReadBehavior.setChapter(StringUtils.parseInt(readBehaviorResp.getChapter()));
        userReadBehavior.setChapterName(readBehaviorResp.getChapterName());
        userReadBehavior.setCharIndex(StringUtils.parseInt(readBehaviorResp.getCharIndex()));
        // Close time and open time (two lines down) both take the parseLong then getTimeForYMDHM
        // path, matching how getNetReadBehavior turns them into text.
        userReadBehavior.setClose_time(StringUtils.getTimeForYMDHM(StringUtils.parseLong(readBehaviorResp.getCloseTime())));
        userReadBehavior.setDevice_type(readBehaviorResp.getClient());
        userReadBehavior.setElementIndex(StringUtils.parseInt(readBehaviorResp.getElementIndex()));
        userReadBehavior.setLocationInChapterContent(StringUtils.parseInt(readBehaviorResp.getLocationInChapterContent()));
        userReadBehavior.setOpen_time(StringUtils.getTimeForYMDHM(StringUtils.parseLong(readBehaviorResp.getOpenTime())));
        // total_time, read_time and read_progress are copied unchanged in both directions, so the
        // bean and the record share a type for each of them.
        userReadBehavior.setTotal_time(readBehaviorResp.getTotalTime());
        userReadBehavior.setParagraphIndex(StringUtils.parseInt(readBehaviorResp.getParagraphIndex()));
        userReadBehavior.setParagraph_char_start(StringUtils.parseInt(readBehaviorResp.getParagraphCharStart()));
        userReadBehavior.setParagraph_char_start_content(readBehaviorResp.getParagraphCharStartContent());
        userReadBehavior.setParagraph_start(readBehaviorResp.getParagraphStart());
        userReadBehavior.setRead_progress(readBehaviorResp.getReadProgress());
        userReadBehavior.setRead_time(readBehaviorResp.getReadTime());
        userReadBehavior.setUser_id(readBehaviorResp.getUserId());
        return userReadBehavior;
    }

    /**
     * Builds a new ReadBehaviorResp from a reading session. Unlike getLocalUserReadBehavior, it
     * also sends the record's id and status as text. Open and close times pass through
     * getTimeForMillisecond before becoming text.
     */
    public ReadBehaviorResp getNetReadBehavior(UserReadBehavior userReadBehavior) {
        ReadBehaviorResp readBehaviorResp = new ReadBehaviorResp();
        readBehaviorResp.setId(String.valueOf(userReadBehavior.getId()));
        readBehaviorResp.setSerialId(String.valueOf(userReadBehavior.getBook_id()));
        readBehaviorResp.setChapter(String.valueOf(userReadBehavior.getChapter()));
        readBehaviorResp.setChapterName(userReadBehavior.getChapterName());
        readBehaviorResp.setUserId(String.valueOf(userReadBehavior.getUser_id()));
        readBehaviorResp.setCloseTime(String.valueOf(StringUtils.getTimeForMillisecond(userReadBehavior.getClose_time())));
        readBehaviorResp.setOpenTime(String.valueOf(StringUtils.getTimeForMillisecond(userReadBehavior.getOpen_time())));
        readBehaviorResp.setClient(userReadBehavior.getDevice_type());
        readBehaviorResp.setElementIndex(String.valueOf(userReadBehavior.getElementIndex()));
        readBehaviorResp.setParagraphIndex(String.valueOf(userReadBehavior.getParagraphIndex()));
        readBehaviorResp.setCharIndex(String.valueOf(userReadBehavior.getCharIndex()));
        readBehaviorResp.setParagraphStart(userReadBehavior.getParagraph_start());
        readBehaviorResp.setTotalTime(userReadBehavior.getTotal_time());
        readBehaviorResp.setReadTime(userReadBehavior.getRead_time());
        readBehaviorResp.setReadProgress(userReadBehavior.getRead_progress());
        readBehaviorResp.setParagraphCharStart(userReadBehavior.getParagraph_char_start() + "");
        readBehaviorResp.setParagraphCharStartContent(userReadBehavior.getParagraph_char_start_content());
        readBehaviorResp.setLocationInChapterContent(String.valueOf(userReadBehavior.getLocationInChapterContent()));
        readBehaviorResp.setStatus(String.valueOf(userReadBehavior.getStatus()));
        return readBehaviorResp;
    }

    /**
     * Builds a new UserBehavior from a reader-settings bean. Font size, the three spacings, color
     * mode, paging mode and status are parsed from text, while the user id and client are copied
     * unchanged.
     */
    public UserBehavior getLocalUserBehavior(UserBehaviorResp userBehaviorResp) {
        UserBehavior userBehavior = new UserBehavior();
        userBehavior.setUser_id(userBehaviorResp.getUserId());
        userBehavior.setFont_size(StringUtils.parseInt(userBehaviorResp.getFontSize()));
        userBehavior.setLine_spacing(StringUtils.parseInt(userBehaviorResp.getLineSpacing()));
        userBehavior.setParagraphs_spacing(StringUtils.parseInt(userBehaviorResp.getParagraphsSpacing()));
        userBehavior.setPage_spacing(StringUtils.parseInt(userBehaviorResp.getPageSpacing()));
        userBehavior.setColor_mode(StringUtils.parseInt(userBehaviorResp.getColorMode()));
        userBehavior.setPaging_mode(StringUtils.parseInt(userBehaviorResp.getPagingMode()));
        userBehavior.setStatus(StringUtils.parseInt(userBehaviorResp.getStatus()));
        userBehavior.setDevice_type(userBehaviorResp.getClient());
        return userBehavior;
    }

    /**
     * Builds a new UserBehaviorResp from stored reader settings, turning every numeric setting
     * into text with String.valueOf. This is the reverse of getLocalUserBehavior.
     */
    public UserBehaviorResp getNetUserBehavior(UserBehavior userBehavior) {
        UserBehaviorResp userBehaviorResp = new UserBehaviorResp();
        userBehaviorResp.setUserId(String.valueOf(userBehavior.getUser_id()));
        userBehaviorResp.setFontSize(String.valueOf(userBehavior.getFont_size()));
        userBehaviorResp.setLineSpacing(String.valueOf(userBehavior.getLine_spacing()));
        userBehaviorResp.setPageSpacing(String.valueOf(userBehavior.getPage_spacing()));
        userBehaviorResp.setParagraphsSpacing(String.valueOf(userBehavior.getParagraphs_spacing()));
        userBehaviorResp.setColorMode(String.valueOf(userBehavior.getColor_mode()));
        userBehaviorResp.setPagingMode(String.valueOf(userBehavior.getPaging_mode()));
        userBehaviorResp.setStatus(String.valueOf(userBehavior.getStatus()));
        userBehaviorResp.setClient(userBehavior.getDevice_type());
        return userBehaviorResp;
    }

    /**
     * Converts each bookmark with getNetBookmark into a new list of the same size and order. A
     * null or empty input gives a fresh empty list, never null. A null element inside the list
     * makes getNetBookmark throw.
     */
    public List<BookmarkReq> getNetBookmarkList(List<ShuQianBook> shuQianBooks) {
        if (checkList(shuQianBooks)) return new ArrayList<>();

        List<BookmarkReq> bookmarkReqs = new ArrayList<>(shuQianBooks.size());
        for (ShuQianBook shuQianBook : shuQianBooks) {
            bookmarkReqs.add(getNetBookmark(shuQianBook));
        }
        return bookmarkReqs;
    }

    /**
     * Same pattern for ideas: one IdeaReq per IdeaBook, in input order, through getNetIdea.
     */
    public List<IdeaReq> getNetIdeaList(List<IdeaBook> ideaBooks) {
        if (checkList(ideaBooks)) return new ArrayList<>();

        List<IdeaReq> bookmarkReqs = new ArrayList<>(ideaBooks.size());
        for (IdeaBook ideaBook : ideaBooks) {
            bookmarkReqs.add(getNetIdea(ideaBook));
        }
        return bookmarkReqs;
    }

    /**
     * Same pattern for highlighted lines through getNetLine. The result list is sized to the
     * input, so it never grows during the loop.
     */
    public List<LineReq> getNetLineList(List<EbookLine> ebookLines) {
        if (checkList(ebookLines)) return new ArrayList<>();

        List<LineReq> bookmarkReqs = new ArrayList<>(ebookLines.size());
        for (EbookLine ebookLine : ebookLines) {
            bookmarkReqs.add(getNetLine(ebookLine));
        }
        return bookmarkReqs;
    }

    /**
     * Same pattern for nice records through getNetNice.
     */
    public List<NiceReq> getNetNiceList(List<Nice> nices) {
        if (checkList(nices)) return new ArrayList<>();

        List<NiceReq> bookmarkReqs = new ArrayList<>(nices.size());
        for (Nice nice : nices) {
            bookmarkReqs.add(getNetNice(nice));
        }
        return bookmarkReqs;
    }

    /**
     * Same pattern for reading sessions through getNetReadBehavior. There is no matching local
     * list method here, so inbound sessions are converted one at a time with
     * getLocalUserReadBehavior.
     */
    public List<ReadBehaviorResp> getNetReadBehaviorList(List<UserReadBehavior> userReadBehaviors) {
        if (checkList(userReadBehaviors)) return new ArrayList<>();

        List<ReadBehaviorResp> bookmarkReqs = new ArrayList<>(userReadBehaviors.size());
        for (UserReadBehavior userReadBehavior : userReadBehaviors) {
            bookmarkReqs.add(getNetReadBehavior(userReadBehavior));
        }
        return bookmarkReqs;
    }


    /**
     * Converts a list of bookmark beans back to ShuQianBook records in input order. An empty or
     * null list gives a new empty list the caller may modify.
     */
    public List<ShuQianBook> getLocalBookmarkList(List<BookmarkReq> bookmarkReqs) {
        if (checkList(bookmarkReqs)) return new ArrayList<>();

        List<ShuQianBook> shuQianBooks = new ArrayList<>(bookmarkReqs.size());
        for (BookmarkReq bookmarkReq : bookmarkReqs) {
            shuQianBooks.add(getLocalBookmark(bookmarkReq));
        }
        return shuQianBooks;
    }

    /**
     * Same pattern for idea beans through getLocalIdea. Each element's optional user info is
     * handled inside that method.
     */
    public List<IdeaBook> getLocalIdeaList(List<IdeaReq> ideaReqs) {
        if (checkList(ideaReqs)) return new ArrayList<>();

        List<IdeaBook> ideaBooks = new ArrayList<>(ideaReqs.size());
        for (IdeaReq ideaReq : ideaReqs) {
            ideaBooks.add(getLocalIdea(ideaReq));
        }
        return ideaBooks;
    }

    /**
     * Same pattern for line beans through getLocalLine.
     */
    public List<EbookLine> getLocalLineList(List<LineReq> lineReqs) {
        if (checkList(lineReqs)) return new ArrayList<>();

        List<EbookLine> ebookLines = new ArrayList<>(lineReqs.size());
        for (LineReq lineReq : lineReqs) {
            ebookLines.add(getLocalLine(lineReq));
        }
        return ebookLines;
    }

    /**
     * Same pattern for nice beans through getLocalNice.
     */
    public List<Nice> getLocalNiceList(List<NiceReq> niceReqs) {
        if (checkList(niceReqs)) return new ArrayList<>();

        List<Nice> nices = new ArrayList<>(niceReqs.size());
        for (NiceReq niceReq : niceReqs) {
            nices.add(getLocalNice(niceReq));
        }
        return nices;
    }


    /**
     * Returns true for a null list or one of size zero. Every list converter above relies on this
     * to return early with a new empty list. The parameter is a raw List, so it accepts every
     * element type the converters use.
     */
    private boolean checkList(List list) {
        if (list == null || list.size() == 0) {
            return true;
        } else {
            return false;
        }
    }

}
