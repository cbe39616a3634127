package com.lanvetix.conststr;

/**
 *Description: 电子书静态类
 **/
public class EBookInterface {
    /**
     * 提交评论
     */
    public static String COMMIT_COMMET = "COMMIT_COMMET";
    /**
     * 删除评论
     */
    public static String DELETE_COMMENT = "DELETE_COMMENT";
}
