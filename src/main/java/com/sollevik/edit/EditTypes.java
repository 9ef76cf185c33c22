/*
 * Integer codes for audio edit modes; the values skip 2, so they cannot be used as contiguous
 * indexes.
 */
package com.sollevik.edit;

public class EditTypes {


    /**
     * 用户原始操作音频
     */
    public static final int MODE_ORIGINAL = 0;

    /**
     * 音频转换
     */
    public static final int MODE_CONVERT = 1;

    /**
     * 音频合并
     */
    public static final int MODE_MERGE = 3;

    /**
     * 音频裁剪
     */
    public static final int MODE_CROP = 4;

    /**
     * 音频提取
     */
    public static final int MODE_EXTRACT = 5;

    /**
     * 音频拆分
     */
    public static final int MODE_SPLIT = 6;

}
