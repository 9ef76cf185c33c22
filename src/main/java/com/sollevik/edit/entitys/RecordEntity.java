package com.sollevik.edit.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

import lombok.Data;

/**
 * A saved work: the file a tool wrote, its tool tag (function) and kind (type).
 */
@Data
@Entity
public class RecordEntity implements Serializable {

    /**
     * Boxed so that a null id lets Room generate the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private Long _id;

    private String path;
    private String name;
    private String path_2;
    private String type;
    private String function;
    private long createTime;
    private String text;
    private String translateText;
    private String duration;
}
