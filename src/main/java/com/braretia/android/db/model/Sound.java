package com.braretia.android.db.model;

import java.io.Serializable;

public class Sound implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private boolean sound;
    private boolean vibate;
    private int soundId;

    public Sound() {
    }

    public Sound(Long id, boolean sound, boolean vibate, int soundId) {
        this.id = id;
        this.sound = sound;
        this.vibate = vibate;
        this.soundId = soundId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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
}
