/*
 * Integer result codes for the authorize library: 1000 marks success, and the 2000 range numbers
 * each failure kind, from bad parameters to missing initialization, permission or device data.
 */
package com.sunmi.authorizelibrary.constants;

public class ErrorCode {
    /** 请求成功 */
    public static final int IS_SUCCESS = 1000;
    /** 入参异常 */
    public static final int PARAMS_ILLEGAL_ARGUMENT = 2000;
    /** 请求异常 */
    public static final int REQUEST_EXCEPTION = 2001;
    /** HTTP未知错误 */
    public static final int HTTP_UNKNOWN_ERROR = 2002;
    /** SDK未初始化 */
    public static final int SDK_NOT_INIT = 2003;
    /** 权限未授予 */
    public static final int ERR_PERMISSION_NOT_GRANTED = 2004;
    /** 设备信息为null */
    public static final int ERR_DEVICE_INFO_NULL = 2005;
}
