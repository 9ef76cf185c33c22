package com.sollevik.edit.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class AudioDraftEntity {

    /**
     * Boxed Long so that a null id lets Room generate the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public Long _id;

    public String name;
    public String cover;

    public long createTime;
    public long updateTime;

}
