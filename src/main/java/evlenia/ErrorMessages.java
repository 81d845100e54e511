/*
 * Holds user-facing error message strings as public static fields that are not final, so any code
 * can reassign them.
 */
package evlenia;

/**
 * 错误信息汇总
 */
public class ErrorMessages {
    public static String templateMismatch = "联盟下发的模版数据不匹配";
    public static String riaidModelEmpty = "riaidModel解析为空";
    public static String pageDataEmpty = "页面数据为空";
    public static String initFailed = "ADBrowser 初始化失败，context或view为空";
    public static String adAlreadyShown = "广告已经展示过，就不能再次使用了";
}
