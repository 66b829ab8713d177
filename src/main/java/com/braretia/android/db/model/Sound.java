package com.braretia.android.db.model;

import java.io.Serializable;

public class Sound implements Serializable {
    private static final long serialVersionUID = 1L;
    private boolean sound;
    private boolean vibate;
    private int soundId;
    private Long id;

    public Sound() {
    }

    public boolean getSound() {
        return sound;
    }

    public void setSound(boolean sound) {
        this.sound = sound;
    }

    public boolean getVibate() {
        return vibate;
    }

    public void setVibate(boolean vibate) {
        this.vibate = vibate;
    }

    public int getSoundId() {
        return soundId;
    }

    public void setSoundId(int soundId) {
        this.soundId = soundId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
